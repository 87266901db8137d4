package cn.talreno.tsignlivenesssdkbase.jun_yu.bean.so;

/**
 * Out-parameter of the JunYu native library: one best photo as an NV21 frame.
 */
public class NV21PhotoBufParam {
    public byte[] FeatureBuf;
    public int iWidth;
    public int iHeight;
}
