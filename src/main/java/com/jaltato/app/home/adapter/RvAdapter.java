/*
 * Reuses Rv_1Adapter's group rows and overrides only chips(), the hook that builds each group's
 * inner adapter. The chip grid it supplies styles each chip by its Attri's Select flag and passes
 * taps back to the host activity.
 */
package com.jaltato.app.home.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaltato.app.R;
import com.jaltato.app.home.bean.Attri;
import com.jaltato.app.home.bean.GoodAttributeInfo;
import com.jaltato.app.home.view.ComprehensiveListActivity;

import java.util.List;

/**
 * Filter drawer groups of ComprehensiveListActivity; a chip tap goes to its OnClickListener with
 * the group index, the chip index and the chip text.
 */
public class RvAdapter extends Rv_1Adapter {

    public RvAdapter(Context context, List<GoodAttributeInfo> data) {
        super(context, data);
    }

    @Override
    protected RecyclerView.Adapter<?> chips(final List<Attri> list, final int groupPosition) {
        BaseQuickAdapter<Attri, BaseViewHolder> chips = new BaseQuickAdapter<Attri, BaseViewHolder>(R.layout.activity_comprehensive_sx_type2, list) {
            @Override
            protected void convert(BaseViewHolder helper, Attri item) {
                // Selected chips show white text on bg_aa_solid_5, the others dark text on
                // bg_white_solid_38; the flag is only read here, so the activity must change it
                // and refresh the list.
                helper.setText(R.id.tv_option, item.Attri)
                        .setTextColor(R.id.tv_option, mContext.getResources().getColor(item.Select ? R.color.white : R.color.text_color333));
                helper.getView(R.id.lay_option).setBackgroundResource(item.Select ? R.drawable.bg_aa_solid_5 : R.drawable.bg_white_solid_38);
            }
        };
        // groupPosition and list are captured when the group row binds; mContext must be a
        // ComprehensiveListActivity or the cast fails on tap.
        chips.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ((ComprehensiveListActivity) mContext).OnClickListener(groupPosition, position, list.get(position).Attri);
            }
        });
        return chips;
    }
}
