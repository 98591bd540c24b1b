#!/usr/bin/env bash
# Pre-step before Maven: puts the AARs' classes.jar on Maven's class paths (as the jars their
# POMs name), compiles src/main/res with the AARs' resources through Debian's aapt into R and the
# resource package that Robolectric loads, and writes each library's R from its R.txt.
set -euo pipefail
cd "$(dirname "$0")/.."
ROOT=$PWD
REPO=${MAVEN_REPO:-$HOME/.m2/repository}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f $FRAMEWORK ] || ! command -v unzip >/dev/null || ! command -v zip >/dev/null; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res unzip zip >/dev/null
fi

# 1. The build extension that makes type aar a jar on the class path.
EXT=$REPO/com/obvanor/build/aar-handler/1.0
mkdir -p $EXT
rm -f $EXT/aar-handler-1.0.jar && (cd build/aar-handler && zip -qr $EXT/aar-handler-1.0.jar META-INF)
cat > $EXT/aar-handler-1.0.pom <<POM
<project><modelVersion>4.0.0</modelVersion><groupId>com.obvanor.build</groupId><artifactId>aar-handler</artifactId><version>1.0</version></project>
POM

# 2. Every jar Maven can't find is an AAR's: fetch the AARs and install their classes.jar.
mkdir -p target/aar
list() { mvn -B dependency:list -DincludeScope=test -DoutputFile=$ROOT/target/deps.txt > target/deps.log 2>&1; }
if ! list; then
  missing=$(grep 'could not be resolved' target/deps.log | grep -oE '[A-Za-z0-9_.-]+:[A-Za-z0-9_.-]+:jar:[A-Za-z0-9_.-]+' | grep -v '^com.obvanor:' | sort -u)
  [ -n "$missing" ] || { cat target/deps.log; exit 1; }
  { echo '<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>aar-fetch</artifactId><version>1</version><dependencies>'
    for m in $missing; do IFS=: read -r g a t v <<< "$m"
      echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>aar</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
    done
    echo '</dependencies></project>'; } > target/aar/pom.xml
  mvn -B -q -f target/aar/pom.xml dependency:resolve > target/aar/fetch.log 2>&1 || { cat target/aar/fetch.log; exit 1; }
  for m in $missing; do IFS=: read -r g a t v <<< "$m"
    d=$REPO/${g//.//}/$a/$v
    unzip -p $d/$a-$v.aar classes.jar > $d/$a-$v.jar
  done
  list || { cat target/deps.log; exit 1; }
fi

# 3. Each AAR on the class paths: its res (AAPT2-only forms rewritten for aapt) and its R.txt.
resdirs=()
rm -rf target/aar/lib && mkdir -p target/aar/lib
for m in $(grep -oE '^ +[^ ]+' target/deps.txt | tr -d ' '); do IFS=: read -r g a t v s <<< "$m"
  f=$REPO/${g//.//}/$a/$v/$a-$v.aar
  [ -f "$f" ] || continue
  d=target/aar/lib/$g-$a; mkdir -p $d
  unzip -qo "$f" 'res/*' R.txt AndroidManifest.xml -d $d 2>/dev/null || true
  if [ -d $d/res ] && [ -n "$(ls -A $d/res)" ]; then
    find $d/res -path '*values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"( /|/)>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")[^>]*format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    find $d/res -path '*layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    resdirs+=(-S $d/res)
  fi
done

# 4. aapt: R for com.obvanor and com.obvanor.auth, and the resource package.
rm -rf target/generated-sources/r && mkdir -p target/generated-sources/r target/robolectric/com/android/tools
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
  -I $FRAMEWORK -A src/main/assets -J target/generated-sources/r --extra-packages com.obvanor.auth \
  --output-text-symbols target -F target/resources.ap_

# 5. Each library's R, from its R.txt with the app's values.
for d in target/aar/lib/*; do
  [ -s $d/R.txt ] || continue
  pkg=$(grep -oE 'package="[^"]+"' $d/AndroidManifest.xml | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && [ ! -f target/generated-sources/r/${pkg//.//}/R.java ] || continue
  mkdir -p target/generated-sources/r/${pkg//.//}
  awk -v pkg=$pkg 'NR == FNR { k = $2 " " $3; $1 = $2 = $3 = ""; val[k] = substr($0, 4); next }
    { k = $2 " " $3; if (!(k in val)) next
      if ($2 != type) { if (type != "") print "  }"; type = $2; print "  public static final class " type " {" }
      print "    public static final " $1 " " $3 " = " val[k] ";" }
    BEGIN { print "package " pkg ";\npublic final class R {" } END { if (type != "") print "  }"; print "}" }' \
    target/R.txt $d/R.txt > target/generated-sources/r/${pkg//.//}/R.java
done

# 6. Where Robolectric finds the manifest and the resources.
cat > target/robolectric/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$ROOT/target/resources.ap_
android_custom_package=com.obvanor
PROPS
