package cn.talreno.esign.tsignlivenesssdk.callback;

/**
 * The host's check of the confirmed identity before liveness: true goes on, false ends the
 * authentication with error 10505.
 */
public interface IdCardCompareListener {
    boolean compare(String idNo, String name);
}
