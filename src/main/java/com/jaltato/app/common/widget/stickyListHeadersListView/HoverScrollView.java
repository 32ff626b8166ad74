/*
 * Forwards each scroll change to one optional listener, passing only the new vertical offset; the
 * horizontal offset and the old values are dropped.
 */
package com.jaltato.app.common.widget.stickyListHeadersListView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** ScrollView that reports its vertical scroll position to a listener. */
public class HoverScrollView extends ScrollView {
    private OnScrollListener onScrollListener;

    public interface OnScrollListener {
        void onScroll(int scrollY);
    }

    public HoverScrollView(Context context) {
        super(context);
    }

    public HoverScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener, or after null is set, scrolling still works without callbacks; the
        // callback runs on every onScrollChanged.
        if (onScrollListener != null) {
            onScrollListener.onScroll(t);
        }
    }
}
