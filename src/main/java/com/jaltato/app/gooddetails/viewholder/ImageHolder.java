/*
 * Holds a row whose item view is itself the image; the constructor casts itemView, so any other
 * view type throws ClassCastException.
 */
package com.jaltato.app.gooddetails.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public ImageHolder(@NonNull View itemView) {
        super(itemView);
        imageView = (ImageView) itemView;
    }
}
