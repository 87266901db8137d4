/*
 * Holds four strings from the random-key reply with getters and setters, plus a toString for
 * logging.
 */
package com.meldedex.wuliubao.bean;

/**
 * Key material for the secure password keyboard, from LLPay/GetRandom. random_key is sent back
 * with the ciphertext; random_value, license and rsa_public_content configure PassGuardEdit.
 */
public class Random {
    /**
     * Field names must match the reply's JSON keys to be filled.
     */
    private String random_key;
    private String random_value;
    private String license;
    private String rsa_public_content;

    public String getRandom_key() {
        return random_key;
    }

    public void setRandom_key(String random_key) {
        this.random_key = random_key;
    }

    public String getRandom_value() {
        return random_value;
    }

    public void setRandom_value(String random_value) {
        this.random_value = random_value;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getRsa_public_content() {
        return rsa_public_content;
    }

    public void setRsa_public_content(String rsa_public_content) {
        this.rsa_public_content = rsa_public_content;
    }

    /**
     * Prints random_key and license only, leaving random_value and the RSA public content out of
     * log output.
     */
    @Override
    public String toString() {
        return "Random{random_key='" + random_key + "', license='" + license + "'}";
    }
}
