/*
 * Order-type filter popup with five rows, each reporting a fixed code and label to the listener,
 * plus a view that only closes it. The popup fills the screen width and the screen height minus
 * one dimension resource, and back presses and outside taps close it.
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

public class FilterPop_2Wndow extends PopupWindow {
	private Context context;
	private OnItemClickListener onItemClickListener;

	public FilterPop_2Wndow(Context context, OnItemClickListener onItemClickListener) {
		super(context);
		this.context = context;
		this.onItemClickListener = onItemClickListener;
		View view = LayoutInflater.from(context).inflate(R.layout.popwindow_1filter, null);
		// 设置弹出窗体的View
		setContentView(view);
		LinearLayout ll_1 = (LinearLayout) view.findViewById(R.id.ll_1);
		LinearLayout ll_2 = (LinearLayout) view.findViewById(R.id.ll_2);
		LinearLayout ll_3 = (LinearLayout) view.findViewById(R.id.ll_3);
		LinearLayout ll_4 = (LinearLayout) view.findViewById(R.id.ll_4);
		LinearLayout ll_5 = (LinearLayout) view.findViewById(R.id.ll_5);
		// This view only dismisses the popup; it reports nothing to the listener.
		view.findViewById(R.id.tv_is_out_time).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		// Codes: all orders -1, group-buy 1, bargain 2, flash sale 3, points exchange 4; the popup
		// stays open after a selection unless the listener dismisses it.
		ll_1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onItemClickListener.onItemClick(-1,"全部订单");
			}
		});
		ll_2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onItemClickListener.onItemClick(1,"拼团订单");
			}
		});
		ll_3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onItemClickListener.onItemClick(2,"砍价订单");
			}
		});
		ll_4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onItemClickListener.onItemClick(3,"秒杀订单");
			}
		});
		ll_5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onItemClickListener.onItemClick(4,"积分兑换订单");
			}
		});
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		// Height is the screen height in pixels minus the pixel size of R.dimen.x153, so the popup
		// leaves that strip of the screen uncovered.
		setHeight(context.getResources().getDisplayMetrics().heightPixels-context.getResources().getDimensionPixelSize(R.dimen.x153));
		// 设置弹出窗体可点击
		setFocusable(true);
		setOutsideTouchable(true);
		ColorDrawable dw = new ColorDrawable(0x00000000);
		// 点back键和其他地方使其消失,设置了这个才能触发OnDismisslistener ，设置其他控件变化等操作
		setBackgroundDrawable(dw);
	}

	public interface OnItemClickListener {
		void onItemClick(int position, String name);
	}
}
