/*
 * Shows a confirm dialog with a fixed title and a cancel button; the given listener runs only when
 * the positive button is pressed.
 */
package com.jaltato.app.common.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 功能简述: dialogUtil
 */

public class AlerDialogUtils {
    public static void showDialog(Context context, String msg, DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("温馨提示");
        builder.setMessage(msg);
        // A null listener on the negative button means a tap just dismisses the dialog.
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", onClickListener);
        builder.show();
    }

    /**
     * Same as the first overload, except that the positive button label comes from right instead
     * of being fixed.
     */
    public static void showDialog(Context context, String msg, String right, DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("温馨提示");
        builder.setMessage(msg);
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton(right, onClickListener);
        builder.show();
    }
}
