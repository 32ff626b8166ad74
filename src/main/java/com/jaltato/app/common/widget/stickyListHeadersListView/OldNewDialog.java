/*
 * Shows a text set through setData with a confirm button and a cancel area, and both dismiss the
 * dialog and report the choice to the Callback as 1 for confirm or 2 for cancel. setData writes to
 * a view found in initView during onCreate, so call it only after the dialog has been shown.
 */
package com.jaltato.app.common.widget.stickyListHeadersListView;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaltato.app.R;

public class OldNewDialog extends AlertDialog {

    private Context context;
    private LayoutInflater inflater;
    private Callback callback;
    private TextView tvConfirm;
    private TextView tv_content;
    private RelativeLayout RlCancel;

    public OldNewDialog(Context context, Callback callback) {
        super(context, R.style.dialog);
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        addListener();
    }

    /**
     * tv_content is null until onCreate has run, so calling this before show() throws a
     * NullPointerException.
     */
    public void setData(String data) {
        tv_content.setText(data);
    }

    private void initView() {
        View view = inflater.inflate(R.layout.dialog_old_new, null);
        tvConfirm = (TextView) view.findViewById(R.id.tvConfirm);
        tv_content = (TextView) view.findViewById(R.id.tv_content);
        RlCancel = (RelativeLayout) view.findViewById(R.id.RlCancel);
        setContentView(view);
        setCanceledOnTouchOutside(false);
    }


    private void addListener() {
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                callback.callback(1);
            }
        });
        RlCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                callback.callback(2);
            }
        });


    }

    /**
     * Gets 1 when the user confirms and 2 when the user cancels.
     */
    public interface Callback {
        void callback(int num);
    }
}
