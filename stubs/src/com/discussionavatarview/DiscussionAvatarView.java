// Stand-in for DiscussionAvatarView: a row of overlapping round avatars loaded with Glide from the given URLs.
package com.discussionavatarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class DiscussionAvatarView extends LinearLayout {
    private ArrayList<String> urls = new ArrayList<>();
    private int maxCount = Integer.MAX_VALUE;

    public DiscussionAvatarView(Context context) {
        this(context, null);
    }

    public DiscussionAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void initDatas(ArrayList<String> urls) {
        this.urls = urls == null ? new ArrayList<>() : urls;
        render();
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        render();
    }

    private void render() {
        removeAllViews();
        int size = Math.round(30 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < Math.min(urls.size(), maxCount); i++) {
            ImageView avatar = new ImageView(getContext());
            LayoutParams lp = new LayoutParams(size, size);
            if (i > 0) lp.leftMargin = -size / 3;
            addView(avatar, lp);
            Glide.with(avatar).load(urls.get(i)).apply(RequestOptions.circleCropTransform()).into(avatar);
        }
    }
}
