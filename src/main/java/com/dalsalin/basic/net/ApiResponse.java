/*
 * Turns a Retrofit response or a thrown failure into one value with a status code, the body on
 * success and an error text otherwise.
 */
package com.dalsalin.basic.net;

import java.io.IOException;

import retrofit2.Response;

/**
 * Retrofit 返回结果的包装（LiveData 使用）
 */
public class ApiResponse<T> {
    public final int code;
    public final T body;
    public final String errorMessage;

    public ApiResponse(Throwable error) {
        // A thrown failure has no HTTP status, so it is recorded as 500 and isSuccessful returns
        // false.
        code = 500;
        body = null;
        errorMessage = error.getMessage();
    }

    public ApiResponse(Response<T> response) {
        code = response.code();
        if (response.isSuccessful()) {
            body = response.body();
            errorMessage = null;
        } else {
            String message = null;
            if (response.errorBody() != null) {
                try {
                    message = response.errorBody().string();
                } catch (IOException ignored) {
                }
            }
            // A missing or blank error body, such as "  ", falls back to the HTTP reason phrase.
            if (message == null || message.trim().length() == 0) {
                message = response.message();
            }
            body = null;
            errorMessage = message;
        }
    }

    /**
     * Any 2xx code counts as success, for example 204.
     */
    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }
}
