package com.jaltato.app.home.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaltato.app.R;
import com.jaltato.app.home.bean.Attri;
import com.jaltato.app.home.bean.GoodAttributeInfo;

import java.util.List;

/**
 * Attribute groups of the goods spec sheet: each row shows the group name over its option chips,
 * drawn by Rvv_1Adapter, which reports taps to GoodDetails with the group index.
 */
public class Rv_1Adapter extends BaseQuickAdapter<GoodAttributeInfo, BaseViewHolder> {
    protected final Context mContext;

    public Rv_1Adapter(Context context, List<GoodAttributeInfo> data) {
        super(R.layout.item_rv_1, data);
        mContext = context;
    }

    /** Callers refill the list they passed before, which setNewData alone would not redraw. */
    public void setData(List<GoodAttributeInfo> data) {
        setNewData(data);
        notifyDataSetChanged();
    }

    /** The chip adapter for group groupPosition. */
    protected RecyclerView.Adapter<?> chips(List<Attri> list, int groupPosition) {
        return new Rvv_1Adapter(mContext, list, groupPosition);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodAttributeInfo item) {
        helper.setText(R.id.tv_name, item.Attri_name);
        RecyclerView rv = helper.getView(R.id.rv);
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        rv.setAdapter(chips(item.list, getItemPosition(item)));
    }
}
