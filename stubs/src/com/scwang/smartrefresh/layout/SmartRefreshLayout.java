// Stand-in for SmartRefreshLayout 1.0.x: a container around one content view; pull down at the top refreshes, pull up at the bottom loads more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean enableLoadmore = true, refreshing, loading;
    private final int slop;
    private float downY;
    private int pull; // 1 pulling down, -1 pulling up, 0 none

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /** Direction of a pull the content cannot absorb by scrolling, once the finger passed the slop. */
    private int pullOf(float dy) {
        View c = content();
        if (refreshing || loading) return 0;
        if (dy > slop && refreshListener != null && (c == null || !c.canScrollVertically(-1))) return 1;
        if (dy < -slop && enableLoadmore && loadmoreListener != null && (c == null || !c.canScrollVertically(1))) return -1;
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
            pull = 0;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && pull == 0) {
            pull = pullOf(e.getY() - downY);
        }
        return pull != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float dy = e.getY() - downY;
        View c = content();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = e.getY();
                pull = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pull == 0) pull = pullOf(dy);
                // Only the content moves, by half the drag. The library also draws a header or
                // footer, which this stub lacks.
                if (pull != 0 && c != null) c.setTranslationY(dy * pull > 0 ? dy / 2 : 0);
                return true;
            case MotionEvent.ACTION_UP:
                if (pull == 1 && dy > slop) {
                    refreshing = true;
                    refreshListener.onRefresh(this);
                } else if (pull == -1 && -dy > slop) {
                    loading = true;
                    loadmoreListener.onLoadmore(this);
                }
            case MotionEvent.ACTION_CANCEL:
                pull = 0;
                if (c != null) c.setTranslationY(0);
                return true;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        // The success flag is ignored and the state clears at once. The library shows success or
        // failure in its header and finishes with an animation.
        refreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadmore() {
        return finishLoadmore(true);
    }

    @Override
    public RefreshLayout finishLoadmore(boolean success) {
        // The success flag is ignored here as well, and loading clears at once with no footer
        // animation.
        loading = false;
        return this;
    }
}
