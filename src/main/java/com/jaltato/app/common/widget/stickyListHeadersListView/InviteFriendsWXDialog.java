/*
 * Invitation dialog with a confirm button and a close icon, both of which dismiss it. Confirm also
 * calls getWechatApi on the hosting activity, so the dialog must be built with a KjDetailsActivity
 * as its context or the cast fails.
 */
package com.jaltato.app.common.widget.stickyListHeadersListView;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltato.app.R;
import com.jaltato.app.discount.view.KjDetailsActivity;

public class InviteFriendsWXDialog extends AlertDialog {
	private LayoutInflater inflater;
	private Context context;
	private TextView tvConfirm;
	private ImageView im_close;

	public InviteFriendsWXDialog(Context context) {
		super(context, R.style.dialog);
		this.context = context;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
		addListener();
	}

	private void initView() {
		View view = inflater.inflate(R.layout.dialog_invite_friends_wx,null);
		tvConfirm = (TextView) view.findViewById(R.id.tvConfirm);
		im_close = (ImageView) view.findViewById(R.id.im_close);
		setContentView(view);
		setCanceledOnTouchOutside(false);
	}

	private void addListener() {
		tvConfirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog is dismissed first, then the context is cast to KjDetailsActivity and
				// getWechatApi is called.
				dismiss();
				((KjDetailsActivity)context).getWechatApi();
			}
		});
		// The close icon only dismisses; outside taps are blocked, so this or the back key are the
		// other ways out.
		im_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}
}
