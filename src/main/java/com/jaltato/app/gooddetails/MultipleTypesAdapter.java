/*
 * Feeds a banner with pages of different holder kinds: getItemViewType returns each item's own
 * type field, onCreateHolder picks a layout and holder from that type, and onBindView binds by
 * checking which holder class it received.
 */
package com.jaltato.app.gooddetails;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jaltato.app.R;
import com.jaltato.app.gooddetails.viewholder.ImageHolder;
import com.jaltato.app.gooddetails.viewholder.TitleHolder;
import com.jaltato.app.gooddetails.viewholder.VideoHolder;
import com.jaltato.app.home.bean.GoodsDetaile;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

/**
 * Goods banner mixing page kinds by bannerBean.type: 1 a video of url, 2 a text page showing url,
 * anything else the image at imageUrl.
 */
public class MultipleTypesAdapter extends BannerAdapter<GoodsDetaile.bannerBean, RecyclerView.ViewHolder> {
    private final Context mContext;

    public MultipleTypesAdapter(Context context, List<GoodsDetaile.bannerBean> datas) {
        super(datas);
        this.mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        // getRealData is used because the banner's adapter positions need not equal data indices.
        return getRealData(position).type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Types other than 1 and 2, including 0 or unknown values, fall through to the image
        // layout.
        if (viewType == 1) {
            return new VideoHolder(BannerUtils.getView(parent, R.layout.item_banner_video));
        } else if (viewType == 2) {
            return new TitleHolder(BannerUtils.getView(parent, R.layout.item_banner_title));
        }
        return new ImageHolder(BannerUtils.getView(parent, R.layout.item_banner_image));
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, GoodsDetaile.bannerBean data, int position, int size) {
        // Branching on the holder class keeps binding consistent with whatever onCreateHolder
        // built; for type 2 the url string itself is shown as the text.
        if (holder instanceof VideoHolder) {
            ((VideoHolder) holder).player.setUp(data.url, true, null);
        } else if (holder instanceof TitleHolder) {
            ((TitleHolder) holder).title.setText(data.url);
        } else {
            // A failed load shows the loaderr_img placeholder.
            Glide.with(mContext).load(data.imageUrl).error(R.mipmap.loaderr_img).into(((ImageHolder) holder).imageView);
        }
    }
}
