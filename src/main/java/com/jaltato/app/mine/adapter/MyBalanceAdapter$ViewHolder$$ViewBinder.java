/*
 * Copies the three views of a balance group row, the heading text, the nested list and the totals
 * text, into MyBalanceAdapter.ViewHolder. unbind nulls the same three fields.
 */
package com.jaltato.app.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jaltato.app.R;

// ButterKnife finds this binder by its class name
public class MyBalanceAdapter$ViewHolder$$ViewBinder<T extends MyBalanceAdapter.ViewHolder> implements
        ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {

        View view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
        target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
        view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
        // Cast to RecyclerView; the adapter later fills this nested list with the group's
        // individual entries.
        target.rv = finder.castView(view, R.id.rv, "field 'rv'");
        view = finder.findRequiredView(source, R.id.tv_sum, "field 'tv_sum'");
        target.tv_sum = finder.castView(view, R.id.tv_sum, "field 'tv_sum'");

    }

    @Override
    public void unbind(T target) {
        target.tv_name = null;
        target.rv = null;
        target.tv_sum=null;
    }
}
