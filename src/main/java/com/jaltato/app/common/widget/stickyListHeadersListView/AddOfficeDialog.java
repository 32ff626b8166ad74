/*
 * Full-screen dialog with three selectable rows plus confirm and cancel buttons, each reporting a
 * fixed code to the caller's Callback. It builds its views in onCreate and widens its window in
 * show, after the base show has created it.
 */
package com.jaltato.app.common.widget.stickyListHeadersListView;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaltato.app.R;

public class AddOfficeDialog extends AlertDialog {
    private Context context;
    private Callback callback;
    private LinearLayout ll_p, ll_c, ll_a;
    private TextView tv_p, tv_c, tv_a;
    private TextView tvconfirm;
    private TextView tvcancel;

    public AddOfficeDialog(Context context, Callback callback) {
        super(context, R.style.dialog);
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        addListener();
    }

    @Override
    public void show() {
        super.show();
        // Window attributes are set after super.show(), which runs onCreate the first time, so the
        // layout exists before it is stretched to fill the screen with no decor padding.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    private void initView() {
        View view = getLayoutInflater().inflate(R.layout.dialog_addoffice, null);
        ll_p = (LinearLayout) view.findViewById(R.id.ll_p);
        ll_c = (LinearLayout) view.findViewById(R.id.ll_c);
        ll_a = (LinearLayout) view.findViewById(R.id.ll_a);
        tv_p = (TextView) view.findViewById(R.id.tv_p);
        tv_c = (TextView) view.findViewById(R.id.tv_c);
        tv_a = (TextView) view.findViewById(R.id.tv_a);
        tvconfirm = (TextView) view.findViewById(R.id.tvconfirm);
        tvcancel = (TextView) view.findViewById(R.id.tvcancel);
        setContentView(view);
        // Only an outside tap is blocked; the back key can still close the dialog.
        setCanceledOnTouchOutside(false);
    }

    private void addListener() {
        // Codes sent to the callback: ll_p 1, ll_c 2, ll_a 3, confirm 4, cancel 5; no handler
        // dismisses the dialog, so the caller must close it.
        ll_p.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.callback(1);
            }
        });
        ll_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.callback(2);
            }
        });
        ll_a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.callback(3);
            }
        });
        tvconfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.callback(4);
            }
        });
        tvcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.callback(5);
            }
        });
    }

    /**
     * Receives which control was tapped, as an int from 1 to 5.
     */
    public interface Callback {
        void callback(int which);
    }
}
