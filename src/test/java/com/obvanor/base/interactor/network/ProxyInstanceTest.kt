/*
 * Checks createWithWebSocket on a Retrofit instance. SEND methods post a named JSON message over
 * the WebSocket. LISTEN methods give LiveData fed only by messages of that name. Any other method
 * still goes through Retrofit over HTTP. All three are tried in turn against the harness server.
 */
package com.obvanor.base.interactor.network

import androidx.lifecycle.LiveData
import com.obvanor.Harness
import java.net.URL
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

@RunWith(RobolectricTestRunner::class)
class ProxyInstanceTest {

    data class Message(val text: String)

    interface ChatApi {
        @SEND("message")
        fun send(message: Message)

        @LISTEN("message")
        fun messages(): LiveData<Message>

        @GET("profile")
        fun profile(): Call<ResponseBody>
    }

    @Test
    fun sendsListensAndLeavesOtherMethodsToRetrofit() {
        val server = Harness.server
        val api = Retrofit.Builder()
            .baseUrl(URL(System.getProperty(com.obvanor.App.SERVER_PROPERTY)).toString())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .createWithWebSocket<ChatApi>()

        api.send(Message("hello"))
        // The sent message arrives as its name plus a data object, which is the argument
        // serialized by Gson.
        Harness.idleUntil { """{"name":"message","data":{"text":"hello"}}""" in server.received }

        // An observer is attached so the LiveData is active while the server's messages come in.
        val messages = api.messages().also { it.observeForever {} }
        server.send("other", Message("not for it"))
        server.send("message", Message("hi"))
        Harness.idleUntil { messages.value != null }
        // The earlier message named other was not delivered, so the value is the one named
        // message.
        assertEquals(Message("hi"), messages.value)

        // Not signed in: the server's own answer to a plain HTTP call.
        assertEquals(401, api.profile().execute().code())
    }
}
