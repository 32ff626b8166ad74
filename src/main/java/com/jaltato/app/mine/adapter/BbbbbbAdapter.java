/*
 * Edits a list of OldChangNew entries, each row showing id, type and xj texts, an editable
 * quantity and a delete button. Taps on type or xj go to the Onclick given at construction,
 * together with a type code. Quantity edits bypass that callback and go straight to
 * BbbbbbActivity.itemOnclick through QuantityWatcher. The tag on the quantity field carries the
 * row position from onBindViewHolder to the watcher, and deleting removes the entry from the
 * shared list in place.
 */
package com.jaltato.app.mine.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltato.app.R;
import com.jaltato.app.common.utils.StringUtil;
import com.jaltato.app.home.bean.OldChangNew;
import com.jaltato.app.mine.view.BbbbbbActivity;

import java.util.List;

public class BbbbbbAdapter extends RecyclerView.Adapter<BbbbbbAdapter.ViewHolder> {

    /**
     * type is 1 for a tap on the type text and 2 for a tap on xj. QuantityWatcher sends codes of
     * 100000 and above to BbbbbbActivity.itemOnclick.
     */
    public interface Onclick{
        void itemOnclick(int position,int type);
    }

    private Context mContext;
    private List<OldChangNew> mData;
    private Onclick onclick;

    public BbbbbbAdapter(Context context, List<OldChangNew> data, Onclick onclick) {
        this.mContext = context;
        this.mData = data;
        this.onclick = onclick;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_add_bbbbb, parent, false));
        // The watcher is attached once per holder here, not in onBindViewHolder, so recycled
        // holders never stack several watchers.
        holder.tv_num.addTextChangedListener(new QuantityWatcher(holder));


        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final OldChangNew b = mData.get(position);

        // The tag must be set before the text below, because setText fires the watcher, which
        // reads this position.
        holder.tv_num.setTag(position);
        holder.tv_num.setTag(position);

        holder.tv_id.setText(b.id);
        holder.tv_type.setText(b.type);
        holder.tv_xj.setText(b.xj);
        // An empty quantity clears any text left over from a recycled row. This setText also makes
        // the watcher report 100001 for the position.
        if (StringUtil.isEmpty(b.num)) {
            holder.tv_num.setHint("数量");
            holder.tv_num.setText("");
        } else {
            holder.tv_num.setText(b.num);
        }


        holder.tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the entry by object from the caller's list, then redraws all rows so the
                // remaining positions and tags are rebound.
                mData.remove(b);
                notifyDataSetChanged();
            }
        });

        holder.tv_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is fixed at bind time, and that value is what the callback receives.
                onclick.itemOnclick(position,1);
            }
        });
        holder.tv_xj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onclick.itemOnclick(position,2);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_id)
        TextView tv_id;
        @Bind(R.id.tv_type)
        TextView tv_type;
        @Bind(R.id.tv_xj)
        TextView tv_xj;
        @Bind(R.id.tv_num)
        EditText tv_num;
        @Bind(R.id.tv_del)
        TextView tv_del;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class QuantityWatcher implements TextWatcher {

        private ViewHolder mHolder;

        public QuantityWatcher(ViewHolder holder) {
            this.mHolder = holder;
        }


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        /**
         * Runs on every change, including setText calls from onBindViewHolder. mContext must be a
         * BbbbbbActivity, because both branches cast it.
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Text that is not a whole number, such as "1.5", is not reported.
            int position = (int) mHolder.tv_num.getTag();
            // quantity is reported offset by 100000; empty input counts as 1
            if (StringUtil.isEmpty(s.toString().trim())) {
                ((BbbbbbActivity) mContext).itemOnclick(position,100001);
            } else {
                // For example, input " 12 " is trimmed, parsed to 12 and reported as 100012.
                int num;
                try {
                    num = Integer.parseInt(s.toString().trim());
                } catch (NumberFormatException e) {
                    return;
                }
                ((BbbbbbActivity) mContext).itemOnclick(position,num+100000);
            }

        }

        @Override
        public void afterTextChanged(Editable s) {


        }

    }

}
