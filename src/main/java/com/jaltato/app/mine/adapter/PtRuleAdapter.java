/*
 * List adapter that binds each PushMwssageBean to an item_pt_rule row, with its title and content
 * going straight into two text views.
 */
package com.jaltato.app.mine.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaltato.app.R;
import com.jaltato.app.mine.pojo.PushMwssageBean;

import java.util.List;

/**
 * Group-buy rule sections: a title over its content.
 */
public class PtRuleAdapter extends BaseQuickAdapter<PushMwssageBean, BaseViewHolder> {

    public PtRuleAdapter(Context context, List<PushMwssageBean> data) {
        // Every item uses the one item_pt_rule layout; there is a single view type.
        super(R.layout.item_pt_rule, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PushMwssageBean item) {
        helper.setText(R.id.tv_title, item.title).setText(R.id.tv_content, item.content);
    }
}
