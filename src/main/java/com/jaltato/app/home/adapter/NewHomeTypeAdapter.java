/*
 * Shows up to ten category tiles in a RecyclerView, each a circular image with a name, taken from
 * the types list of OldNewHomeBean. onCreateViewHolder inflates item_new_home_typej once per
 * holder, and ViewHolder binds its views through ButterKnife. onBindViewHolder fills the name and
 * image. A tap either asks the hosting NewHomeActivity to search that type or, at index 9, starts
 * MainActivity with 2.
 */
package com.jaltato.app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jaltato.app.MainActivity;
import com.jaltato.app.R;
import com.jaltato.app.home.bean.OldNewHomeBean;
import com.jaltato.app.home.view.NewHomeActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class NewHomeTypeAdapter extends RecyclerView.Adapter<NewHomeTypeAdapter.ViewHolder> {
    private Context mContext;
    private List<OldNewHomeBean.TypesBean> mData;


    public NewHomeTypeAdapter(Context context, List<OldNewHomeBean.TypesBean> data) {
        mContext = context;
        mData = data;
    }

    @NonNull
    @Override
    public NewHomeTypeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NewHomeTypeAdapter.ViewHolder holder = new NewHomeTypeAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_new_home_typej, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull NewHomeTypeAdapter.ViewHolder holder, int position) {
        OldNewHomeBean.TypesBean bean = mData.get(position);
        holder.tv_name.setText(bean.typeName);
        // the tenth slot is the fixed "more" entry
        if (position != 9) Glide.with(mContext).load(bean.imgUrl).error(R.mipmap.loaderr_img).into(holder.img);
        else Glide.with(mContext).load(R.mipmap.more2).error(R.mipmap.loaderr_img).into(holder.img);
        // The click handler casts mContext to NewHomeActivity, so the adapter must be built with
        // that activity as its context. A fresh listener replaces the old one on every bind.
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(position!=9)
                ((NewHomeActivity)mContext).toSeachPage(bean.typeId, bean.typeName);
                else MainActivity.start(mContext,2);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, and lists longer than ten are cut to ten. For example, 14
        // types give 10 tiles, so index 9 is the last one shown and the one treated specially
        // above.
        if (mData == null) return 0;
        if (mData.size() > 10) return 10;
        return mData.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img)
        CircleImageView img;
        @Bind(R.id.tv_name)
        TextView tv_name;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
