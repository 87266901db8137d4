/*
 * Holds one eagerly created instance that hands out Retrofit builders preset with an OkHttp
 * client, the given base URL, Gson decoding and RxJava Observable call adapters, ready for the
 * caller to build.
 */
package com.meldedex.wuliubao.http;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpUtils {

    private HttpUtils(){

    }

    private static HttpUtils mHttpUtils=new HttpUtils();

    public static HttpUtils getInstance() {
        return mHttpUtils;
    }

    /**
     * Each call makes a fresh OkHttpClient with default settings, so builders never share a client
     * or its connection pool.
     */
    public  Retrofit.Builder getBuilder(String baseURl) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.client(builder.build())
                .baseUrl(baseURl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create());

        return retrofitBuilder;
    }
}
