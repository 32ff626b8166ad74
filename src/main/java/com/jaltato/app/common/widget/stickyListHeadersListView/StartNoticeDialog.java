/*
 * Shows a modal notice about data collection and storage permission, with a tappable agreement
 * title and confirm and cancel buttons. The constructor keeps the context, inflater and callback.
 * onCreate builds the content in initView and wires the buttons in addListener, so the views exist
 * only once the dialog is first shown. Each button dismisses the dialog and reports a choice
 * through Callback: 1 for confirm, 2 for cancel.
 */
package com.jaltato.app.common.widget.stickyListHeadersListView;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jaltato.app.R;
import com.jaltato.app.mine.view.PermissionPage;

public class StartNoticeDialog extends AlertDialog {

    private Context context;
    private LayoutInflater inflater;
    private Callback callback;

    private TextView tvConfirm,tvCancel;
    private TextView tvDesp;

    /**
     * Themed with the dialog style resource; callback must be non-null, since both buttons call it
     * without a check.
     */
    public StartNoticeDialog(Context context,Callback callback) {
        super(context, R.style.dialog);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        addListener();
    }

    private void initView() {
        View  view = inflater.inflate(R.layout.dialog_notice_desp, null);

        tvDesp = (TextView)view.findViewById(R.id.des);
        tvConfirm = (TextView)view.findViewById(R.id.tvConfirm);
        tvCancel = (TextView)view.findViewById(R.id.tvclone);

        setContentView(view);
        // Only outside touches are blocked here; the back key is not disabled, and cancelling that
        // way reports no choice.
        setCanceledOnTouchOutside(false);

        SpannableStringBuilder style=new SpannableStringBuilder();
        style.append("1.在浏览使用时，我们会收集、使用设备标识信息，申请存储权限用于下载和缓存。\n" +
                "请充分阅读并理解《用户注册协议》\n" +
                "如果您同意请点击下面的按钮以接受我们的服务。");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PermissionPage.start(context, 1);
            }
        };
        // Offsets 47 to 56, end exclusive, cover 《用户注册协议》 and the line break after it in the text
        // above, so editing that text shifts which characters are tappable.
        style.setSpan(clickableSpan,47,56, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvDesp.setText(style);

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#f77b0f"));
        style.setSpan(foregroundColorSpan, 47,56,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes taps to the ClickableSpan; the text is set again after the
        // color span is added so both spans show.
        tvDesp.setMovementMethod(LinkMovementMethod.getInstance());
        tvDesp.setText(style);
    }

    private void addListener(){
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                callback.callback(1);
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                callback.callback(2);
            }
        });
    }

    public interface Callback{
        void callback(int choice);
    }
}
