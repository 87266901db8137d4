// Stand-in for the Yitu (oliveapp) liveness SDK's PairVerificationResult: the answer of a package
// verification. An empty result (no answer) has explanation "" and no images.
package com.oliveapp.face.livenessdetectorsdk.saasclient;

import java.util.ArrayList;
import java.util.List;

public class PairVerificationResult {
    /** "OK" when the comparison ran, else the server's reason. */
    public String explanation = "";
    /** 0 when the liveness face matches the registered one. */
    public int result = -1;
    public double similarity;
    /** Base64 images (no line breaks) taken from the liveness package. */
    public List<String> imageContents = new ArrayList<>();
}
