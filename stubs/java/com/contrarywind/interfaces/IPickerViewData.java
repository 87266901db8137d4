/*
 * Stand-in for the WheelView library's com.contrarywind.interfaces.IPickerViewData (used by
 * Android-PickerView): an item that supplies its own text for a picker column. Items that do not
 * implement it are shown with toString().
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
