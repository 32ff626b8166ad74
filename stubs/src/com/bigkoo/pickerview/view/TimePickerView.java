// Stand-in for Android-PickerView TimePickerView: a dialog with year, month, day, hour and minute columns; confirm reports the Date.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};
    private final Context context;
    private final OnTimeSelectListener listener;

    public TimePickerView(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Column values in Calendar terms (month 0-based). */
    private static Calendar of(NumberPicker[] p, boolean firstDay) {
        Calendar c = Calendar.getInstance();
        c.clear();
        for (int i = 0; i < p.length; i++) c.set(FIELDS[i], firstDay && i == 2 ? 1 : p[i].getValue());
        return c;
    }

    /**
     * Always shows year, month, day, hour and minute, with years running 100 either side of now.
     * The library by default shows only year, month and day, from 1900 to 2100.
     */
    public void show() {
        final LinearLayout row = new LinearLayout(context);
        final NumberPicker[] p = new NumberPicker[FIELDS.length];
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int[] min = {year - 100, 0, 1, 0, 0}, max = {year + 100, 11, 31, 23, 59};
        for (int i = 0; i < p.length; i++) {
            p[i] = new NumberPicker(context);
            p[i].setMinValue(min[i]);
            p[i].setMaxValue(max[i]);
            p[i].setValue(now.get(FIELDS[i]));
            row.addView(p[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        String[] months = new String[12];
        for (int m = 0; m < 12; m++) months[m] = String.valueOf(m + 1);
        p[1].setDisplayedValues(months);
        NumberPicker.OnValueChangeListener days = (v, oldVal, newVal) ->
                p[2].setMaxValue(of(p, true).getActualMaximum(Calendar.DAY_OF_MONTH));
        p[0].setOnValueChangedListener(days);
        p[1].setOnValueChangedListener(days);
        days.onValueChange(null, 0, 0);
        OptionsPickerView.dialog(context, row, () -> listener.onTimeSelect(of(p, false).getTime(), row));
    }
}
