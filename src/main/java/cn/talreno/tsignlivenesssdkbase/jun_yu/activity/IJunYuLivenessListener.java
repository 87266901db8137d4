package cn.talreno.tsignlivenesssdkbase.jun_yu.activity;

/**
 * The host of the JunYu liveness screen: start() when capture begins, success() when it passed.
 */
public interface IJunYuLivenessListener {
    void success();

    void start();
}
