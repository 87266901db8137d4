/*
 * Stand-in for Android-PickerView's view.TimePickerView: one column for each shown part of the
 * date (year, month, day, hours, minutes, seconds), kept inside the builder's range (default
 * 1900 to 2100). Parts not shown keep the values of the first date. 确定 calls the listener with
 * the chosen date.
 */
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final NumberPicker[] mColumn = new NumberPicker[6];
    private final Calendar mStart;
    private final Calendar mEnd;
    private Calendar mSelected;

    public TimePickerView(PickerOptions options) {
        super(options);
        mStart = options.startDate != null ? (Calendar) options.startDate.clone() : of(1900, 0, 1, 0, 0, 0);
        mEnd = options.endDate != null ? (Calendar) options.endDate.clone() : of(2100, 11, 31, 23, 59, 59);
        for (int i = 0; i < FIELDS.length; i++) {
            if (options.type[i]) {
                final int part = i;
                mColumn[i] = addColumn();
                mColumn[i].setFormatter(new NumberPicker.Formatter() {
                    @Override
                    public String format(int value) {
                        return (value < 10 ? "0" : "") + value + LABELS[part];
                    }
                });
                mColumn[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        select(part, newVal);
                    }
                });
            }
        }
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    /** Selects this date (moved into the range). */
    public void setDate(Calendar date) {
        Calendar c = (Calendar) date.clone();
        mSelected = c.before(mStart) ? (Calendar) mStart.clone() : c.after(mEnd) ? (Calendar) mEnd.clone() : c;
        refresh();
    }

    @Override
    public void returnData() {
        if (mOptions.timeSelectListener != null) {
            mOptions.timeSelectListener.onTimeSelect(mSelected.getTime(), null);
        }
    }

    private void select(int part, int value) {
        int[] v = new int[6];
        for (int i = 0; i < 6; i++) {
            v[i] = mSelected.get(FIELDS[i]);
        }
        v[part] = part == 1 ? value - 1 : value;
        Calendar c = of(v[0], v[1], 1, v[3], v[4], v[5]);
        c.set(Calendar.DAY_OF_MONTH, Math.min(v[2], c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        setDate(c);
    }

    /** Sets each column's bounds from the range and the parts chosen before it. */
    private void refresh() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int field = FIELDS[i];
            int min = atStart ? mStart.get(field) : mSelected.getActualMinimum(field);
            int max = atEnd ? mEnd.get(field) : mSelected.getActualMaximum(field);
            int value = mSelected.get(field);
            atStart &= value == mStart.get(field);
            atEnd &= value == mEnd.get(field);
            NumberPicker column = mColumn[i];
            if (column != null) {
                int shift = i == 1 ? 1 : 0;
                column.setMinValue(0);
                column.setMaxValue(max + shift);
                column.setMinValue(min + shift);
                column.setValue(value + shift);
            }
        }
    }

    private static Calendar of(int year, int month, int day, int hour, int minute, int second) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day, hour, minute, second);
        return c;
    }
}
