package com.lorritor;

/**
 * Stand-in for the lorritor SDK's (obfuscated) request class: the URL and the JSON text that
 * {@link b#a(e)} posts.
 */
public class e {
    final String url;
    final String jsonBody;

    public e(String url, String jsonBody) {
        this.url = url;
        this.jsonBody = jsonBody;
    }
}
