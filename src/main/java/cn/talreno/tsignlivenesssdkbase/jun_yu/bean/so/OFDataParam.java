package cn.talreno.tsignlivenesssdkbase.jun_yu.bean.so;

/**
 * Out-parameter of the JunYu native library: the combined liveness data.
 */
public class OFDataParam {
    public byte[] DataBuf;
}
