package com.garlevel.face;

/**
 * Filled by detectLine: which edges of the card were found along the ROI, and the mean
 * brightness (0-255) inside it.
 */
public class DetectionInfo {
    public boolean left;
    public boolean top;
    public boolean right;
    public boolean bottom;
    public float brightness;
}
