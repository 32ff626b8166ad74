/*
 * Decides per gesture who may intercept touches: on down it blocks every ancestor, then on each
 * move it keeps blocking only while the drag is at least as horizontal as vertical.
 */
package com.jaltato.app.common.widget.stickyListHeadersListView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** ViewPager that keeps horizontal drags from its scrolling parents and leaves vertical ones to them. */
public class NotConflictViewPager extends ViewPager {
    private float downX;
    private float downY;

    public NotConflictViewPager(Context context) {
        super(context);
    }

    public NotConflictViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // Blocking at the down lets the pager see the first moves before a parent can
                // claim them.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Distances are measured from the down point, e.g. dx 30 and dy 10 stay with the
                // pager; a tie also counts as horizontal.
                boolean horizontal = Math.abs(ev.getX() - downX) >= Math.abs(ev.getY() - downY);
                getParent().requestDisallowInterceptTouchEvent(horizontal);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
