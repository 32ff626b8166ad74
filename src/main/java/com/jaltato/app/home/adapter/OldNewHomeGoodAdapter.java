/*
 * Fills one goods row for BaseQuickAdapter, whose convert runs per item with the row helper and a
 * SearchGoodsInfo.ListBean. itemType 1 picks the second-hand price labels, shows the condition
 * text and uses the aaaa background. Any other itemType gets the preferred and market price
 * labels, an empty condition and the bbbb background.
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
import com.jaltato.app.home.bean.SearchGoodsInfo;

public class OldNewHomeGoodAdapter extends BaseQuickAdapter<SearchGoodsInfo.ListBean, BaseViewHolder> {
    private Context context;

    public OldNewHomeGoodAdapter(Context context, int layout_resource) {
        super(layout_resource);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchGoodsInfo.ListBean bean) {
        //itemType  1是二手铺
        helper.setText(R.id.tv_price_des, bean.itemType == 1 ? "二手价：" : "优选价：");
        // When itemType is 1, chengseCode indexes AppData.arr_chengse, so it must lie within that
        // array's bounds. Note that tv_price shows originalPrice while tv_old_price shows price.
        helper.setText(R.id.tv_name, bean.title)
                .setText(R.id.tv_price, (bean.itemType == 1 ? "新品价：¥" : "市场价：¥") + StringUtil.formatMoney(bean.originalPrice))
                .setText(R.id.tv_old_price, "¥" + StringUtil.formatMoney(bean.price))
                .setText(R.id.tv_chengsecode, bean.itemType == 1 ? AppData.arr_chengse[bean.chengseCode] : "")
                .setText(R.id.tv_num, bean.productNo);
        ((TextView) helper.getView(R.id.tv_chengsecode)).setBackground(bean.itemType == 1 ? context.getResources().getDrawable(R.mipmap.aaaa) : context.getResources().getDrawable(R.mipmap.bbbb));
        ((TextView) helper.getView(R.id.tv_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中间添加横线
        // If the image fails to load, loaderr_img is shown in its place.
        Glide.with(context).load(bean.imgUrl).error(R.mipmap.loaderr_img).into((ImageView) helper.getView(R.id.img));
    }

}
