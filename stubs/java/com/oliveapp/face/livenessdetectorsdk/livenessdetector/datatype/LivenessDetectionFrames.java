// Stand-in for the Yitu (oliveapp) liveness SDK's LivenessDetectionFrames: what a detection run
// yields. verificationDataFull is the liveness package the Yitu server verifies, bestFrameJpeg the
// JPEG of the best camera frame (the selfie). Both are null after a failed run.
package com.oliveapp.face.livenessdetectorsdk.livenessdetector.datatype;

public class LivenessDetectionFrames {
    public final byte[] verificationDataFull;
    public final byte[] bestFrameJpeg;

    public LivenessDetectionFrames(byte[] verificationDataFull, byte[] bestFrameJpeg) {
        this.verificationDataFull = verificationDataFull;
        this.bestFrameJpeg = bestFrameJpeg;
    }
}
