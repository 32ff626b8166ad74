/*
 * Two-button message dialog whose title, message and button labels are passed to the constructor
 * and applied in onCreate. A button whose label is empty is hidden together with the divider, and
 * each remaining button dismisses the dialog before reporting 1 or 2 to the callback.
 */
package com.jaltato.app.common.widget.stickyListHeadersListView;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jaltato.app.R;
import com.jaltato.app.common.utils.StringUtil;

public class BaseDialog extends AlertDialog {
	private LayoutInflater inflater;
	private Context context;
	private Callback callback;
	private String title;
	private String msg;
	private String lText;
	private String rText;
	private TextView tvTitle,tvDesp;
	private TextView tvConfirm, tvCancel,tv_line;

	public BaseDialog(Context context, String title, String msg, String lText, String rText, Callback callback) {
		super(context, R.style.dialog);
		this.context = context;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.callback = callback;
		this.title = title;
		this.msg = msg;
		this.lText = lText;
		this.rText = rText;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
		addListener();
	}

	private void initView() {
		View view = inflater.inflate(R.layout.dialog_base,null);
		tvTitle = (TextView) view.findViewById(R.id.tv_title);
		tvDesp= (TextView) view.findViewById(R.id.des);
		tvConfirm = (TextView) view.findViewById(R.id.tvConfirm);
		tvCancel = (TextView) view.findViewById(R.id.tvclone);
		tv_line = (TextView) view.findViewById(R.id.tv_line);
		setContentView(view);
		setCanceledOnTouchOutside(false);
		// An empty title falls back to the default prompt text and an empty message shows nothing.
		tvTitle.setText(StringUtil.isEmpty(title) ? "提示":title);
		tvDesp.setText(StringUtil.isEmpty(msg) ? "":msg);
		// lText labels tvConfirm; when it is empty, that button and the divider disappear, so
		// lText "OK" with an empty rText shows one button and no line.
		if (StringUtil.isEmpty(lText)){
			tvConfirm.setVisibility(View.GONE);
			tv_line.setVisibility(View.GONE);
		}else {
			tvConfirm.setText(lText);
		}
		// rText labels the second button (id tvclone), with the same hiding rule.
		if (StringUtil.isEmpty(rText)){
			tvCancel.setVisibility(View.GONE);
			tv_line.setVisibility(View.GONE);
		}else {
			tvCancel.setText(rText);
		}
	}

	private void addListener() {
		tvConfirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog closes before the callback, so the callback may open another dialog;
				// confirm reports 1 and the other button 2.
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

	/**
	 * Receives 1 for the lText button or 2 for the rText button.
	 */
	public interface Callback {
		void callback(int result);
	}
}
