#!/usr/bin/env bash
# Starts the app as its users would here: the server stand-in on loopback port 8089, then the app
# in Robolectric (src/launcher). What the first screen shows is left in target/first-screen.txt.
set -euo pipefail
cd "$(dirname "$0")/.."
bash build/prepare.sh
mvn -B -q test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/classpath.txt
java -cp "target/test-classes:target/classes:$(cat target/classpath.txt)" com.obvanor.server.StandInServer 8089 &
server=$!
trap 'kill $server' EXIT
mvn -B -q surefire:test -Dtest=Launcher -Dobvanor.server=http://127.0.0.1:8089/
cat target/first-screen.txt
