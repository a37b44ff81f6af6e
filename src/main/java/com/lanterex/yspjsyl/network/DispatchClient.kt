/*
 * Sends a Retrofit call asynchronously, builds an event object by reflection from whatever comes
 * back, and posts it on the shared bus. A reply of any HTTP status is parsed into respClass and
 * wrapped with the raw response. Parse and reflection failures, as well as transport failures,
 * become error events instead.
 */
package com.lanterex.yspjsyl.network

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lanterex.yspjsyl.content.AndroidBus
import com.lanterex.yspjsyl.network.event.ResponseEvent
import com.lanterex.yspjsyl.network.response.BResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Runs a call and posts its reply on the bus as the given event: the body (or the error body) is
 * parsed into the response class, which carries the caller's extra back as flag and position.
 */
class DispatchClient(private val bus: AndroidBus) {
    private val gson = Gson()

    /**
     * The shorter overloads pass an empty extra and a total of 0.
     */
    fun <R : Any, E : ResponseEvent<*>> enqueue(call: Call<JsonObject>, respClass: Class<R>, eventClass: Class<E>) {
        enqueue(call, respClass, eventClass, "", 0)
    }

    fun <R : Any, E : ResponseEvent<*>> enqueue(call: Call<JsonObject>, respClass: Class<R>, eventClass: Class<E>, extra: String) {
        enqueue(call, respClass, eventClass, extra, 0)
    }

    fun <R : Any, E : ResponseEvent<*>> enqueue(
        call: Call<JsonObject>, respClass: Class<R>, eventClass: Class<E>, extra: String, total: Int
    ) {
        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                val event = try {
                    // For a non-2xx reply, the error body is read and parsed as JSON. A missing or
                    // empty error body leaves body null, so parsing falls back to an empty
                    // JsonObject and yields a model with only default field values.
                    val body = if (response.isSuccessful) response.body()
                    else response.errorBody()?.string()?.let { gson.fromJson(it, JsonObject::class.java) }
                    val model = gson.fromJson(body ?: JsonObject(), respClass)
                    if (model is BResponse) {
                        model.flag = extra
                        model.position = total
                    }
                    // getConstructor needs exact parameter types, so respClass must match the
                    // event's declared constructor. For example, ApplyInvoiceResponseEvent works
                    // only with BResponse::class.java, not with a subclass of it.
                    eventClass.getConstructor(respClass, Response::class.java).newInstance(model, response)
                } catch (e: Exception) {
                    // If eventClass lacks a Throwable constructor, this call throws out of the
                    // callback and nothing is posted.
                    eventClass.getConstructor(Throwable::class.java).newInstance(e)
                }
                bus.post(event)
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                bus.post(eventClass.getConstructor(Throwable::class.java).newInstance(t))
            }
        })
    }
}
