/*
 * Keeps a row's title text view, found once by the bannerTitle id, so binding code can set text
 * without looking it up again.
 */
package com.jaltato.app.gooddetails.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltato.app.R;

public class TitleHolder extends RecyclerView.ViewHolder {
    public TextView title;

    public TitleHolder(@NonNull View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.bannerTitle);
    }
}
