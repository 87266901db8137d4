// Stand-in for the JunYu liveness SDK's native bridge (libjunyu via JNI). The native library is not
// available, so getInstance() is null, which the callers treat as "no JunYu data"; the JunYu path is
// not reached by the SDK (FaceSolutionStatistics always picks Yitu). Called members only.
package com.junyufr.szt.util;

import cn.talreno.tsignlivenesssdkbase.jun_yu.bean.so.NV21PhotoBufParam;
import cn.talreno.tsignlivenesssdkbase.jun_yu.bean.so.OFDataParam;

public class InvokeSoLib {
    private InvokeSoLib() {
    }

    public static InvokeSoLib getInstance() {
        return null;
    }

    public int getOFPhotoNum() {
        return 0;
    }

    public void getPhotoNV21Buffer(int index, NV21PhotoBufParam param) {
    }

    public void setPhotoJpgBuffer(int index, byte[] jpeg) {
    }

    public void setSelfPhotoJpgBuffer(byte[] jpeg) {
    }

    public void getDataBuffer(OFDataParam param) {
    }
}
