package com.lorritor;

import com.lorritor.module.BaseResponse;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Stand-in for the lorritor SDK's (obfuscated) HTTP executor: POSTs the request's JSON with
 * OkHttp and hands back the reply body, whatever the HTTP status (the caller reads "success").
 */
public final class b {
    public static final b INSTANCE = new b();

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();

    private b() {
    }

    /** Sends the request; a transport failure is thrown as IOException. */
    public BaseResponse a(e request) throws IOException {
        Request httpRequest = new Request.Builder()
                .url(request.url)
                .post(RequestBody.create(JSON, request.jsonBody == null ? "" : request.jsonBody))
                .build();
        try (Response response = client.newCall(httpRequest).execute()) {
            ResponseBody body = response.body();
            return new BaseResponse(body == null ? "" : body.string());
        }
    }
}
