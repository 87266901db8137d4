/*
 * Stand-in for Android-PickerView's view.OptionsPickerView: up to three linked columns (the
 * second lists the children of the first's choice, the third those of the second's). Items show
 * their toString(). 确定 calls the
 * listener with the chosen indices (0 for columns not in use).
 */
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private List<T> mItems1;
    private List<List<T>> mItems2;
    private List<List<List<T>>> mItems3;
    private NumberPicker mColumn1;
    private NumberPicker mColumn2;
    private NumberPicker mColumn3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mItems1 = options1Items;
        mItems2 = options2Items;
        mItems3 = options3Items;
        mColumns.removeAllViews();
        mColumn1 = addColumn();
        mColumn2 = options2Items != null ? addColumn() : null;
        mColumn3 = options3Items != null ? addColumn() : null;
        NumberPicker.OnValueChangeListener relink = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                setSelectOptions(mColumn1.getValue(), picker == mColumn1 ? 0 : value(mColumn2), 0);
            }
        };
        mColumn1.setOnValueChangedListener(relink);
        if (mColumn2 != null) {
            mColumn2.setOnValueChangedListener(relink);
        }
        setSelectOptions(0, 0, 0);
    }

    /** Selects the given indices, refilling the linked columns. */
    public void setSelectOptions(int option1, int option2, int option3) {
        fill(mColumn1, mItems1, option1);
        int o1 = value(mColumn1);
        fill(mColumn2, mItems2 == null ? null : child(mItems2, o1), option2);
        int o2 = value(mColumn2);
        fill(mColumn3, mItems3 == null ? null : child(child(mItems3, o1), o2), option3);
    }

    @Override
    public void returnData() {
        if (mOptions.optionsSelectListener != null && mColumn1 != null) {
            mOptions.optionsSelectListener.onOptionsSelect(value(mColumn1), value(mColumn2), value(mColumn3), null);
        }
    }

    private static <E> List<E> child(List<List<E>> lists, int index) {
        return lists != null && index < lists.size() && lists.get(index) != null
                ? lists.get(index) : Collections.<E>emptyList();
    }

    private static int value(NumberPicker column) {
        return column == null ? 0 : column.getValue();
    }

    private static void fill(NumberPicker column, List<?> items, int selected) {
        if (column == null) {
            return;
        }
        int count = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(count, 1)];
        texts[0] = "";
        for (int i = 0; i < count; i++) {
            Object item = items.get(i);
            texts[i] = String.valueOf(item);
        }
        column.setDisplayedValues(null);
        column.setMinValue(0);
        column.setMaxValue(texts.length - 1);
        column.setDisplayedValues(texts);
        column.setValue(Math.max(0, Math.min(selected, texts.length - 1)));
    }
}
