package com.lorritor.module;

/**
 * Stand-in for the lorritor SDK's BaseResponse: the reply body, which the log service sends as
 * JSON.
 */
public class BaseResponse {
    private final String body;

    public BaseResponse(String body) {
        this.body = body;
    }

    /** The reply body as JSON text. */
    public String toJson() {
        return body;
    }
}
