package com.garlevel.face;

/**
 * The card the native detector found, handed to detectSuccess: the card type set with
 * setCardType (0 for bank cards) and where the card lay in the frame.
 */
public class CardInfo {
    public int cardType;
    public int left;
    public int top;
    public int right;
    public int bottom;
}
