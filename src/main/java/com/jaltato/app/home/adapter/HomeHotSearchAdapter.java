/*
 * Lists keyword strings as text chips in an AdapterView. Each chip carries its own click listener,
 * which searches its word either by calling into the host activity or by starting a list screen,
 * depending on the type fixed at construction.
 */
package com.jaltato.app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaltato.app.R;
import com.jaltato.app.home.view.ComprehensiveListActivity;
import com.jaltato.app.home.view.InformationSearchActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Hot-keyword chips. A tap searches the keyword: type 1 lists goods by name, type 2 searches
 * information inside the InformationSearchActivity that hosts the grid.
 */
public class HomeHotSearchAdapter extends BaseAdapter {
    private final Context mContext;
    private final int type;
    private List<String> mData = new ArrayList<>();

    public HomeHotSearchAdapter(Context context, int type) {
        this.mContext = context;
        this.type = type;
    }

    public void setHotData(List<String> data) {
        // null becomes an empty list so getCount never throws; the given list is kept, not copied.
        mData = data != null ? data : new ArrayList<String>();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled views are reused; the row layout's root must be a TextView or the cast fails.
        TextView tv = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(R.layout.item_home_hot_search, parent, false));
        final String word = mData.get(position);
        tv.setText(word);
        // The listener is set again on every bind so that a recycled view searches its current
        // word, not an old one.
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // type 2 requires mContext to be an InformationSearchActivity; any other type
                // opens the list screen with the word.
                if (type == 2) {
                    ((InformationSearchActivity) mContext).searchData(word);
                } else {
                    ComprehensiveListActivity.start(mContext, 2, 1, word, 0);
                }
            }
        });
        return tv;
    }
}
