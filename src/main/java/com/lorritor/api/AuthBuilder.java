package com.lorritor.api;

/**
 * Stand-in for the lorritor SDK's AuthBuilder: only the public key the log URLs carry. The host
 * app sets it before logging.
 */
public class AuthBuilder {
    public static String PUB_KEY = "";
}
