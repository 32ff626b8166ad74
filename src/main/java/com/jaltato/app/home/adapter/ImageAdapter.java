/*
 * Binds every banner page to the same image layout; the type set at construction decides which URL
 * field of each item Glide loads.
 */
package com.jaltato.app.home.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.jaltato.app.R;
import com.jaltato.app.gooddetails.viewholder.ImageHolder;
import com.jaltato.app.home.bean.HomeDataBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

/**
 * Banner image pages. type 1 (NewHomeActivity) and 2 (HomeFragment) show imgUrl; type 3
 * (DiscountDetailsActivity) wraps plain URLs in imageUrl.
 */
public class ImageAdapter extends BannerAdapter<HomeDataBean.BannersBean, ImageHolder> {
    private final Context mContext;
    private final int type;

    public ImageAdapter(Context context, List<HomeDataBean.BannersBean> datas, int type) {
        super(datas);
        this.mContext = context;
        this.type = type;
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ImageHolder(BannerUtils.getView(parent, R.layout.item_banner_image));
    }

    @Override
    public void onBindView(ImageHolder holder, HomeDataBean.BannersBean data, int position, int size) {
        // Only type 3 reads imageUrl; types 1, 2 and any other value read imgUrl, so items must
        // fill the field their type reads or the loaderr_img placeholder appears.
        Glide.with(mContext).load(type == 3 ? data.imageUrl : data.imgUrl).error(R.mipmap.loaderr_img).into(holder.imageView);
    }
}
