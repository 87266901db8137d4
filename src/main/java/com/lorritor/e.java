package com.lorritor;

/**
 * Stand-in for the lorritor SDK's (obfuscated) request class: the URL and the JSON text that
 * {@link b#a(e)} posts.
 */
public class e {
    final String a;
    final String b;

    public e(String url, String jsonBody) {
        this.a = url;
        this.b = jsonBody;
    }
}
