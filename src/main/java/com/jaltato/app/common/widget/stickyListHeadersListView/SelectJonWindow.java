/*
 * Shows a group-buy selection popup with the product's image, title, prices and a quantity picker,
 * and forwards the chosen quantity to the hosting order-details screen. The constructor runs
 * initView, then initData, then addListener, and that order matters because the later two read the
 * view fields that initView assigns. The quantity picker's value is kept between 1 and the
 * product's purchase limit. Tapping the commit area hands the current value to the activity's
 * to_commit.
 */
package com.jaltato.app.common.widget.stickyListHeadersListView;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jaltato.app.R;
import com.jaltato.app.common.utils.ToastUtil;
import com.jaltato.app.mine.pojo.JoinGroupDetails;
import com.jaltato.app.mine.view.GroupPurchaseOrderDetilsActivity;

/**
 * 拼团选择
 */

public class SelectJonWindow extends BasePopWindow {
	private View conentView;
	private ImageView img;
	private TextView tv_title, tv_price, tv_original_price, tv_stock;
	private LinearLayout ll_num, select;
	private JoinGroupDetails.ProductsBean bean;
	private Addand add;
	private Context context;
	private LinearLayout addand;

	/**
	 * The bean must be non-null, because every setup step reads its fields.
	 */
	public SelectJonWindow(Context context, JoinGroupDetails.ProductsBean bean) {
		super(context);
		this.context = context;
		this.bean = bean;
		initView();
		initData();
		addListener();

	}

	private void addListener() {
		add.setOnNumberChangedListener(new Addand.OnNumberChangedListener() {

			@Override
			public void OnNumberChanged(int vs) {
				if (vs > bean.quantityLimt) {
					vs = bean.quantityLimt;
					ToastUtil.show("活动限购" + bean.quantityLimt);
				}
				if (vs < 1)
				{
					vs = 1;
				}
				add.setValue(vs);

			}
		});

		// The cast requires mContext to be a GroupPurchaseOrderDetilsActivity; any other host
		// throws ClassCastException when tapped.
		addand.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				((GroupPurchaseOrderDetilsActivity) mContext).to_commit(add.getValue());
			}
		});
	}

	private void initData() {
		tv_title.setText(bean.title);
		tv_price.setText("￥" + bean.assemblePrice);
		tv_original_price.setText("新品价：" + bean.price);
		// setFlags replaces all existing paint flags, so anti-aliasing is set again next to
		// strike-through to mark the old price.
		tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
		// A negative stock hides the quantity row; zero or more shows it.
		if (bean.stock < 0) {
			ll_num.setVisibility(View.GONE);
		} else {
			ll_num.setVisibility(View.VISIBLE);
		}
	}

	private void initView() {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		conentView = inflater.inflate(R.layout.popwindow_join_select, null);
		img = (ImageView) conentView.findViewById(R.id.img);
		// Glide shows the placeholder while loading and the error image if the load fails.
		Glide.with(mContext).load(bean.imgUrl).error(R.mipmap.loaderr_img).placeholder(R.mipmap.loading_img).into(img);
		tv_title = (TextView) conentView.findViewById(R.id.tv_title);
		tv_price = (TextView) conentView.findViewById(R.id.tv_price);
		tv_original_price = (TextView) conentView.findViewById(R.id.tv_original_price);
		ll_num = (LinearLayout) conentView.findViewById(R.id.ll_num);
		tv_stock = (TextView) conentView.findViewById(R.id.tv_stock);
		add = (Addand) conentView.findViewById(R.id.add);
		select = (LinearLayout) conentView.findViewById(R.id.select);
		addand = (LinearLayout) conentView.findViewById(R.id.add_commit);
		// 设置弹出窗体的View
		this.setContentView(conentView);
		// 设置弹出窗体的宽
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		// 设置弹出窗体的高
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// 设置弹出窗体可获取焦点
		this.setFocusable(true);
		// Outside touches rely on the background drawable set below; on older Android versions a
		// popup without a background does not dismiss when tapped outside.
		this.setOutsideTouchable(true);
		// 实例化一个ColorDrawable颜色为透明
		ColorDrawable dw = new ColorDrawable(0);
		// 设置弹出窗体的背景
		this.setBackgroundDrawable(dw);

	}

}
