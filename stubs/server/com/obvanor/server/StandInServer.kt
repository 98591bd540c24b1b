// Stand-in for the app's server, which can't be had here: the calls the app's interactors make
// (guest and social sign-in, the signed-in profile, photo upload and serving) and a WebSocket,
// kept in memory, on okhttp's MockWebServer on a loopback port.
package com.obvanor.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.net.InetAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

class StandInServer : Dispatcher() {

    private val server = MockWebServer()
    private val gson = Gson()
    private val profiles = ConcurrentHashMap<String, JsonObject>()
    private val tokens = ConcurrentHashMap<String, String>()
    private val socialAccounts = ConcurrentHashMap<String, String>()
    private val photos = ConcurrentHashMap<String, ByteArray>()
    private val sockets = CopyOnWriteArrayList<WebSocket>()

    /** What arrived over the WebSocket. */
    val received = CopyOnWriteArrayList<String>()

    /** When set, every HTTP request is answered with this code. */
    @Volatile
    var refuseWith: Int? = null

    fun start(port: Int = 0): String {
        server.setDispatcher(this)
        server.start(InetAddress.getLoopbackAddress(), port)
        return server.url("/").toString()
    }

    fun stop() = server.shutdown()

    /** Serves a JPEG under /photos/, as the server does a user's upload; gives its URL. */
    fun putPhoto(jpeg: ByteArray): String {
        val id = UUID.randomUUID().toString()
        photos[id] = jpeg
        return server.url("/photos/$id.jpg").toString()
    }

    fun photo(url: String): ByteArray? = photos[url.substringAfterLast('/').removeSuffix(".jpg")]

    /** The profile of a social account ("GOOGLE" or "FACEBOOK" and its id), or null. */
    fun socialProfile(social: String, id: String): JsonObject? = socialAccounts["$social:$id"]?.let(profiles::get)

    /** Sends a message to every open WebSocket, in the app's format. */
    fun send(name: String, data: Any) {
        val message = JsonObject().apply { addProperty("name", name); add("data", gson.toJsonTree(data)) }.toString()
        sockets.forEach { it.send(message) }
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        if ("websocket".equals(request.getHeader("Upgrade"), ignoreCase = true)) {
            return MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                override fun onOpen(webSocket: WebSocket, response: Response) {
                    sockets.add(webSocket)
                }

                override fun onMessage(webSocket: WebSocket, text: String) {
                    received.add(text)
                }
            })
        }
        refuseWith?.let { return MockResponse().setResponseCode(it) }
        val path = request.path.substringBefore('?')
        val method = request.method
        if (method == "GET" && path.startsWith("/photos/")) {
            val jpeg = photo(path) ?: return MockResponse().setResponseCode(404)
            return MockResponse().setHeader("Content-Type", "image/jpeg").setBody(Buffer().write(jpeg))
        }
        if (method == "POST" && path == "/auth/guest") {
            val body = json(request)
            return signIn(newProfile(body.get("name").asString).apply { add("guestImage", body.get("image")) })
        }
        if (method == "POST" && path == "/auth/social") {
            val body = json(request)
            val key = "${body.get("social").asString}:${body.get("id").asString}"
            val profile = socialAccounts[key]?.let(profiles::get)
                ?: newProfile(body.get("name").asString).also {
                    it.add("photoUrl", body.get("photoUrl"))
                    socialAccounts[key] = it.get("id").asString
                }
            return signIn(profile)
        }
        val profile = request.getHeader("Authorization")?.removePrefix("Bearer ")?.let(tokens::get)?.let(profiles::get)
            ?: return MockResponse().setResponseCode(401)
        when {
            method == "GET" && path == "/profile" -> {
            }
            method == "PATCH" && path == "/profile" -> json(request).entrySet()
                .filter { !it.value.isJsonNull }
                .forEach { profile.add(it.key, it.value) }
            method == "POST" && path == "/profile/photo" -> {
                profile.addProperty("photoUrl", putPhoto(request.body.readByteArray()))
                profile.addProperty("isPhotoUploaded", true)
            }
            else -> return MockResponse().setResponseCode(404)
        }
        return MockResponse().setBody(profile.toString())
    }

    private fun json(request: RecordedRequest): JsonObject = gson.fromJson(request.body.readUtf8(), JsonObject::class.java)

    private fun newProfile(name: String) = JsonObject().apply {
        addProperty("id", UUID.randomUUID().toString())
        addProperty("name", name)
        addProperty("isPhotoUploaded", false)
        profiles[get("id").asString] = this
    }

    private fun signIn(profile: JsonObject): MockResponse {
        val token = UUID.randomUUID().toString()
        tokens[token] = profile.get("id").asString
        return MockResponse().setBody(JsonObject().apply {
            addProperty("token", token)
            add("profile", profile)
        }.toString())
    }

    companion object {
        /** Serves on the loopback port given (8080 by default) until stopped. */
        @JvmStatic
        fun main(args: Array<String>) {
            val url = StandInServer().start(args.firstOrNull()?.toInt() ?: 8080)
            println("Stand-in server at $url")
            Thread.currentThread().join()
        }
    }
}
