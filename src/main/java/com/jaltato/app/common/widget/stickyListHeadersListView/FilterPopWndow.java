/*
 * Full-width popup with two rows that report a fixed code and label to the caller's listener. The
 * transparent background and outside-touch settings let a back press or an outside tap close it.
 */
package com.jaltato.app.common.widget.stickyListHeadersListView;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.jaltato.app.R;

public class FilterPopWndow extends PopupWindow {
	private Context context;
	private OnItemClickListener onItemClickListener;

	public FilterPopWndow( Context context,OnItemClickListener onItemClickListener) {
		super(context);
		this.context = context;
		this.onItemClickListener = onItemClickListener;
		View view = LayoutInflater.from(context).inflate(R.layout.popwindow_filter, null);
		// 设置弹出窗体的View
		setContentView(view);
		LinearLayout ll_new = (LinearLayout) view.findViewById(R.id.ll_new);
		LinearLayout ll_old = (LinearLayout) view.findViewById(R.id.ll_old);
		// The new-item row reports 1 and the used-item row 2; neither closes the popup, so the
		// listener must dismiss it if needed.
		ll_new.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onItemClickListener.onItemClick(1,"新品");
			}
		});
		ll_old.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onItemClickListener.onItemClick(2,"二手");
			}
		});
		// Height wraps the two rows; width fills the screen.
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// 设置弹出窗体可点击
		setFocusable(true);
		setOutsideTouchable(true);
		ColorDrawable dw = new ColorDrawable(0x00000000);
		// 点back键和其他地方使其消失,设置了这个才能触发OnDismisslistener ，设置其他控件变化等操作
		setBackgroundDrawable(dw);
	}
	public interface OnItemClickListener{
		void onItemClick(int position,String name);
	}
}
