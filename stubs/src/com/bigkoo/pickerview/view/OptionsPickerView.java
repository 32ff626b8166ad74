// Stand-in for Android-PickerView OptionsPickerView: a dialog with a NumberPicker column of the given options; confirm reports the index.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private List<T> options;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setPicker(List<T> options) {
        this.options = options;
    }

    public void show() {
        final NumberPicker column = new NumberPicker(context);
        String[] labels = new String[options.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(options.get(i));
        if (labels.length > 0) {
            column.setMaxValue(labels.length - 1);
            column.setDisplayedValues(labels);
        }
        column.setWrapSelectorWheel(false);
        dialog(context, column, () -> {
            if (!options.isEmpty()) listener.onOptionsSelect(column.getValue(), 0, 0, column);
        });
    }

    /** Shows content in a dialog with cancel and confirm buttons; confirm runs onConfirm. */
    static void dialog(Context context, View content, Runnable onConfirm) {
        new AlertDialog.Builder(context).setView(content).setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> onConfirm.run()).show();
    }
}
