package com.lanterex.yspjsyl.network.event;

import com.lanterex.yspjsyl.network.response.BResponse;

import retrofit2.Response;

/**
 * A reply posted on the bus by DispatchClient: the parsed body with its Retrofit response, or the
 * failure alone. Success means an HTTP 2xx reply.
 */
public class ResponseEvent<T> {
    public T model;
    private Response<?> response;
    private Throwable error;

    public ResponseEvent(T model, Response<?> response) {
        this.model = model;
        this.response = response;
    }

    public ResponseEvent(Throwable error) {
        this.error = error;
    }

    @SuppressWarnings("unchecked")
    public <M> M getModel() {
        return (M) model;
    }

    public Response<?> getResponse() {
        return response;
    }

    public boolean isSuccess() {
        return response != null && response.isSuccessful();
    }

    /** The server's message for a reply, or the failure's own text. */
    public String getErrorMessage() {
        if (model instanceof BResponse && ((BResponse) model).getMessage() != null) {
            return ((BResponse) model).getMessage();
        }
        if (response != null) {
            return response.code() + " " + response.message();
        }
        return error == null || error.getMessage() == null ? String.valueOf(error) : error.getMessage();
    }
}
