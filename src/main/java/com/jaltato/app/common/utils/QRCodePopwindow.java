/*
 * Full-screen popup that confirms a QR code login. It inflates pop_qrcode and wires its cancel and
 * commit views to itself. On commit it sends the uuid through RequestClient.QRCodeLogin and shows
 * a toast on success. Both buttons dismiss the popup first, so the request runs after it closes.
 */
package com.jaltato.app.common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jaltato.app.R;
import com.jaltato.app.common.api.CompleteCallBack;
import com.jaltato.app.common.api.RequestClient;

public class QRCodePopwindow extends PopupWindow implements View.OnClickListener{
    private View mPopView;
    TextView popup_cancel, tv_commit;
    Context context;
    String uuid;

    public QRCodePopwindow(Context context,String uuid) {
        super(context);
        this.context = context;
        // init must run before the listeners are set below, because it assigns popup_cancel and
        // tv_commit.
        init(context);
        this.uuid = uuid;
        setPopupWindow();
        popup_cancel.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
    }

    private void init(Context context) {
        mPopView = LayoutInflater.from(context).inflate(R.layout.pop_qrcode, null);
        popup_cancel = mPopView.findViewById(R.id.popup_cancel);
        tv_commit = mPopView.findViewById(R.id.tv_commit);
    }
    @SuppressLint("InlinedApi")
    private void setPopupWindow() {
        this.setContentView(mPopView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // A focusable popup takes key input, so the back key can dismiss it.
        this.setFocusable(true);
        this.setOutsideTouchable(true);

    }
    @Override
    public void onClick(View v) {
        // Dispatches on view id. The tv_commit case has no break, but it is the last case.
        switch (v.getId()){
            case R.id.popup_cancel:
                dismiss();
                break;
            case R.id.tv_commit:
                dismiss();
                // Only success is overridden, so any other outcome goes to CompleteCallBack's own
                // handling, which receives the context and true.
                RequestClient.getInstance().QRCodeLogin(uuid).enqueue(new CompleteCallBack<Object>(context,true) {
                    @Override
                    public void success(Object result) {
                        ToastUtil.show("登录成功！");
                    }
                });
        }
    }
}
