/*
 * Shows a list of MyAddress.ListBean entries as rows and passes row actions to a caller-supplied
 * OnClickListener. onBindViewHolder picks the head icon, hides the set-default button for the
 * default address and joins the address parts into one line. It then attaches four click handlers,
 * each reporting the address id as a string plus an action code. setmData swaps the whole list and
 * redraws every row, and getItemCount treats a null list as empty.
 */
package com.jaltato.app.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltato.app.R;
import com.jaltato.app.mine.pojo.MyAddress;

import java.util.List;

public class MyAddressAdapter extends RecyclerView.Adapter<MyAddressAdapter.ViewHolder> {

    private Context mContext;
    private List<MyAddress.ListBean> mData;

    /**
     * Receives every row action; the click handlers call it directly at click time.
     */
    private OnClickListener onClickListener;

    public MyAddressAdapter(Context context, OnClickListener onClickListener, List<MyAddress.ListBean> mData) {
        this.mContext = context;
        this.onClickListener = onClickListener;
        this.mData = mData;
    }

    /**
     * Keeps the given list reference and calls notifyDataSetChanged, so all visible rows rebind;
     * passing null yields zero rows through getItemCount.
     */
    public void setmData(List<MyAddress.ListBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false so the row takes its layout params from the parent while
        // RecyclerView does the attaching itself.
        MyAddressAdapter.ViewHolder mViewHolder = new MyAddressAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_mine_myaddress, viewGroup, false));
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyAddressAdapter.ViewHolder viewHolder, int position) {
        // Final so the anonymous listeners below can capture it; each bind installs new listeners
        // tied to this position's bean, replacing those from an earlier use of the recycled
        // holder.
        final MyAddress.ListBean bean = mData.get(position);
        // Both branches set the icon and the button visibility, so a recycled holder never keeps
        // the look of the previous address.
        if (bean.isDefault) {
            viewHolder.iv_head_icon.setBackground(mContext.getResources().getDrawable(R.mipmap.item_address_icon1));
            viewHolder.tv_set_def.setVisibility(View.GONE);
        } else {
            viewHolder.iv_head_icon.setBackground(mContext.getResources().getDrawable(R.mipmap.item_address_icon2));
            viewHolder.tv_set_def.setVisibility(View.VISIBLE);
        }
        viewHolder.tv_name.setText(bean.receiver);
        viewHolder.tv_phone.setText(bean.phone);


        // Joins five parts with two spaces each, e.g. parts A, B, C, D, E give "A  B  C  D  E"; a
        // null part is written as the text null by string concatenation.
        viewHolder.tv_address.setText(bean.provinceName + "  " + bean.cityName + "  " + bean.areaName + "  " + bean.detailAddress + "  " + bean.officeName);

        // Action types: "1" set default, "2" delete, "3" edit, "4" item click
        viewHolder.tv_set_def.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // addressId + "" turns the id into its decimal string, e.g. 42 becomes "42",
                // before it reaches the listener.
                onClickListener.setOnclick(bean.addressId + "", "1");
            }
        });

        viewHolder.iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.setOnclick(bean.addressId + "", "2");
            }
        });

        viewHolder.ll_edi_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.setOnclick(bean.addressId + "", "3");
            }
        });

        viewHolder.ll_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.setOnclick(bean.addressId + "", "4");
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of failing on size().
        return mData != null ? mData.size() : 0;
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor through the matching generated
     * ViewBinder, so every id here must exist in item_mine_myaddress.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {


        @Bind(R.id.ll_main)
        LinearLayout ll_main;
        @Bind(R.id.iv_head_icon)
        ImageView iv_head_icon;
        @Bind(R.id.tv_name)
        TextView tv_name;
        @Bind(R.id.tv_phone)
        TextView tv_phone;
        @Bind(R.id.tv_address)
        TextView tv_address;
        @Bind(R.id.tv_edit_address)
        TextView tv_edit_address;
        @Bind(R.id.tv_set_def)
        TextView tv_set_def;
        @Bind(R.id.iv_del)
        ImageView iv_del;
        @Bind(R.id.ll_edi_address)
        LinearLayout ll_edi_address;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * id is the address id as a string; type is one of the codes "1" to "4" sent by the row
     * handlers.
     */
    public interface OnClickListener {
        void setOnclick(String id,String type);
    }
}
