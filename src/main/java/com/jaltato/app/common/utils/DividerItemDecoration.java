/*
 * RecyclerView decoration that reserves size pixels after each item in getItemOffsets and paints
 * the divider drawable into that gap in onDraw, for vertical or horizontal lists. The public
 * constructors use either the theme's listDivider or a solid colour; the protected one also takes
 * start and end insets.
 */
package com.jaltato.app.common.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Divider after every item of a list, drawn across the list less the start/end insets. */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final boolean vertical;
    private final Drawable divider;
    /**
     * Thickness in px along the scroll axis; 0 gives no offset and no drawing.
     */
    private final int size;
    private final int insetStart;
    private final int insetEnd;

    /** The theme's list divider. */
    public DividerItemDecoration(Context context, int orientation) {
        this(orientation, listDivider(context), -1, 0, 0);
    }

    /** A solid divider of the given thickness (px) and colour. */
    public DividerItemDecoration(Context context, int orientation, int size, int color) {
        this(orientation, new ColorDrawable(color), size, 0, 0);
    }

    /** size below 0 takes the drawable's own height (vertical lists) or width. */
    protected DividerItemDecoration(int orientation, Drawable divider, int size, int insetStart, int insetEnd) {
        this.vertical = orientation == RecyclerView.VERTICAL;
        this.divider = divider;
        // An explicit size wins; otherwise the drawable's intrinsic height or width is used,
        // clamped at 0 because a ColorDrawable reports -1. For example, size -1 with a 2px-tall
        // theme divider in a vertical list gives 2.
        this.size = size >= 0 ? size : divider == null ? 0 : Math.max(0, vertical ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth());
        this.insetStart = insetStart;
        this.insetEnd = insetEnd;
    }

    private static Drawable listDivider(Context context) {
        // Reads android:listDivider from the context's theme; d is null when the theme defines
        // none.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        Drawable d = a.getDrawable(0);
        // A TypedArray must be recycled once it has been read.
        a.recycle();
        return d;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Space goes below each item in a vertical list or to its right in a horizontal one, the
        // last item included.
        outRect.set(0, 0, vertical ? 0 : size, vertical ? size : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // With no drawable or zero thickness, nothing is painted.
        if (divider == null || size == 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (vertical) {
                // Follows the child's margin and translation so dividers move with item
                // animations; a child ending at 300 with bottomMargin 8 and no translation puts
                // the divider at 308 to 308+size.
                int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
                divider.setBounds(parent.getPaddingLeft() + insetStart, top, parent.getWidth() - parent.getPaddingRight() - insetEnd, top + size);
            } else {
                // Same rule on the x axis for horizontal lists, with the divider spanning the
                // padded height less the insets.
                int left = child.getRight() + lp.rightMargin + Math.round(child.getTranslationX());
                divider.setBounds(left, parent.getPaddingTop() + insetStart, left + size, parent.getHeight() - parent.getPaddingBottom() - insetEnd);
            }
            divider.draw(c);
        }
    }
}
