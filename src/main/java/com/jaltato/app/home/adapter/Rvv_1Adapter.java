/*
 * Lists the selectable values of one product attribute as option chips in a RecyclerView. Each row
 * shows an Attri's text and is styled as selected or unselected from its Select flag. A tap
 * reports three things to the hosting GoodDetails: the group index mPosition, the tapped row index
 * and that row's text. The adapter never changes Select itself, so the caller must update the list
 * and refresh it for the style to change.
 */
package com.jaltato.app.home.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltato.app.R;
import com.jaltato.app.gooddetails.GoodDetails;
import com.jaltato.app.home.bean.Attri;

import java.util.List;

public class Rvv_1Adapter extends RecyclerView.Adapter<Rvv_1Adapter.ViewHolder> {
    private Context mContext;
    private List<Attri> mList;
    /**
     * Index of the attribute group this list belongs to. It is passed back unchanged in every
     * click report and can be replaced through setPosition.
     */
    private int mPosition;

    public Rvv_1Adapter(Context context, List<Attri> list, int position) {
        mContext = context;
        mList = list;
        mPosition = position;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_comprehensive_sx_type2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The row index is stored as the view tag because the click listener is set only once, in
        // the holder constructor. The listener reads the tag to learn which row was tapped.
        holder.lay_option.setTag(position);
        holder.tvOption.setText(mList.get(position).Attri);
        if (mList.get(position).Select) {
            holder.lay_option.setBackgroundResource(R.drawable.bg_aa_solid_5);
            holder.tvOption.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.lay_option.setBackgroundResource(R.drawable.bg_white_solid_38);
            holder.tvOption.setTextColor(mContext.getResources().getColor(R.color.text_color333));
        }
        Log.d("onclick --2",System.currentTimeMillis()+"---");
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.lay_option)
        LinearLayout lay_option;
        @Bind(R.id.tv_option)
        TextView tvOption;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            lay_option.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((GoodDetails) mContext).OnClickListener(mPosition, (int) v.getTag(), mList.get((int) v.getTag()).Attri);
                }
            });
        }
    }
}
