package com.meldedex.wuliubao.bean;

/**
 * Holds a single service-rate value, kept as a string rather than a number.
 */
public class CurrentServiceRate {

    private String CurrentServiceRate;

    public String getCurrentServiceRate() {
        return CurrentServiceRate;
    }

    public void setCurrentServiceRate(String CurrentServiceRate) {
        this.CurrentServiceRate = CurrentServiceRate;
    }
}
