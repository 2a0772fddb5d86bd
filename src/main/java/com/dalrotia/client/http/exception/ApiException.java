/*
 * Turns any request failure into one ApiException with a numeric code and a message for the
 * screen. ApiCallBack sends every error through handle before its own onError.
 */
package com.dalrotia.client.http.exception;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import retrofit2.HttpException;

/**
 * A failed request with its code and the message to show. An HTTP error keeps the code and
 * message of the server's answer body ({"code":..,"message":..}) where it has them.
 */
public class ApiException extends Exception {

    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static ApiException handle(Throwable e) {
        // A failure that is already converted passes through as it is, so handling it twice never
        // wraps it again.
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            int code = httpException.code();
            String message = httpException.message();
            try {
                JsonObject body = JsonParser.parseString(
                        httpException.response().errorBody().string()).getAsJsonObject();
                // Each field is taken only if it is present, so a body with just "message" keeps
                // the HTTP status as the code.
                if (body.has("code")) {
                    code = body.get("code").getAsInt();
                }
                if (body.has("message")) {
                    message = body.get("message").getAsString();
                }
            } catch (Exception ignored) {
                // No readable body: the HTTP status stands.
            }
            return new ApiException(code, message);
        }
        // Any other failure, such as a network error, gets code -1. A throwable without a message
        // falls back to its toString.
        return new ApiException(-1, e.getMessage() == null ? e.toString() : e.getMessage());
    }
}
