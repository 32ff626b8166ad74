/*
 * BaseQuickAdapter for HomeBottomGoods.ListBean items whose row layout id comes from the
 * constructor. convert fills the name, both prices, the condition label and the product number. It
 * then strikes through the price view and loads the image.
 */
package com.jaltato.app.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaltato.app.AppData;
import com.jaltato.app.R;
import com.jaltato.app.common.utils.StringUtil;
import com.jaltato.app.home.bean.HomeBottomGoods;

public class HomeTagGoodAdapter extends BaseQuickAdapter<HomeBottomGoods.ListBean, BaseViewHolder> {

    private Context context;


    public HomeTagGoodAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBottomGoods.ListBean item) {

        // tv_price holds the original price behind the 新品价：¥ label, and tv_old_price holds the
        // current price. chengseCode must be a valid arr_chengse index.
        helper.setText(R.id.tv_name, item.title)
                .setText(R.id.tv_price, "新品价：¥" + StringUtil.formatMoney(item.originalPrice))
                .setText(R.id.tv_old_price, "¥" + StringUtil.formatMoney(item.price))
                .setText(R.id.tv_chengsecode, AppData.arr_chengse[item.chengseCode])
                .setText(R.id.tv_num, item.productNo);

        ((TextView)helper.getView(R.id.tv_price)).getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG |Paint. ANTI_ALIAS_FLAG );



        // loaderr_img is shown if the image load fails.
        Glide.with(context).load(item.imgUrl).error(R.mipmap.loaderr_img)
                .into((ImageView) helper.getView(R.id.img));
    }



}
