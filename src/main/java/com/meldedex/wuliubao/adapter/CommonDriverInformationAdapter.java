/*
 * Declares a class with no fields, methods or explicit supertype.
 */
package com.meldedex.wuliubao.adapter;

public class CommonDriverInformationAdapter {
}
