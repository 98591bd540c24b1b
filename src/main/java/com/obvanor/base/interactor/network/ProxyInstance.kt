/*
 * create returns a dynamic proxy that routes each call by its annotation. SEND writes one JSON
 * frame to a shared socket. LISTEN registers a callback and returns a new LiveData. Every other
 * call goes to the Retrofit implementation. Incoming frames reach every callback registered under
 * their name, and each callback decodes and posts the data.
 */
package com.obvanor.base.interactor.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import retrofit2.Retrofit

/**
 * An API whose @SEND methods send their argument over one WebSocket to the API's host, whose
 * @LISTEN methods give a LiveData of what arrives there under their name, and whose other methods
 * are Retrofit's. A message is {"name": name, "data": argument}, through Gson.
 */
class ProxyInstance(private val retrofit: Retrofit) {

    private val gson = Gson()
    private val listeners = ConcurrentHashMap<String, MutableList<(JsonElement) -> Unit>>()

    /**
     * Lazy, so an API used only over HTTP never opens it. The URL is the root path of Retrofit's
     * base URL, and the call factory must be an OkHttpClient for the cast to hold.
     */
    private val webSocket: WebSocket by lazy {
        val request = Request.Builder().url(retrofit.baseUrl().resolve("/")!!).build()
        (retrofit.callFactory() as OkHttpClient).newWebSocket(request, object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                val message = gson.fromJson(text, JsonObject::class.java)
                val data = message.get(DATA)
                listeners[message.get(NAME).asString]?.forEach { it(data) }
            }
        })
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> create(service: Class<T>): T {
        val api = retrofit.create(service)
        return Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { _, method, args ->
            val send = method.getAnnotation(SEND::class.java)
            val listen = method.getAnnotation(LISTEN::class.java)
            when {
                send != null -> webSocket.send(gson.toJson(JsonObject().apply {
                    addProperty(NAME, send.value)
                    add(DATA, gson.toJsonTree(args?.firstOrNull()))
                }))
                // The return type must be parameterized. Its first type argument is what each
                // message's data decodes into: a method returning LiveData<Foo> decodes into Foo.
                listen != null -> listen(listen.value, (method.genericReturnType as ParameterizedType).actualTypeArguments[0])
                else -> method.invoke(api, *(args ?: emptyArray()))
            }
        } as T
    }

    private fun listen(name: String, type: Type): LiveData<Any?> {
        val live = MutableLiveData<Any?>()
        // CopyOnWriteArrayList lets the socket thread iterate while another LISTEN adds. Several
        // LISTEN calls for one name each get their own LiveData, fed through postValue from that
        // thread.
        listeners.getOrPut(name) { CopyOnWriteArrayList() }
            .add { data -> live.postValue(gson.fromJson(data, type)) }
        webSocket // opens the socket, so that a listener alone receives
        return live
    }

    private companion object {
        const val NAME = "name"
        const val DATA = "data"
    }
}
