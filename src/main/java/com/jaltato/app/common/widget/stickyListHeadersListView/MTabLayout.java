/*
 * Makes scrollable tabs share the screen width by writing a computed minimum width into a private
 * field of the Material TabLayout through reflection. Every constructor and setTabViewNumber
 * recompute the width from the screen width less a fixed dimension, divided by the wanted tab
 * count.
 */
package com.jaltato.app.common.widget.stickyListHeadersListView;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;
import com.jaltato.app.R;

import java.lang.reflect.Field;

public class MTabLayout extends TabLayout {
    private static final String SCROLLABLE_TAB_MIN_WIDTH = "mScrollableTabMinWidth";
    private int TabViewNumber = 5;
    private Context context;

    public MTabLayout(Context context) {
        super(context);
        this.context = context;
        initTabMinWidth();
    }

    public MTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initTabMinWidth();
    }

    public MTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initTabMinWidth();
    }

    public void setTabViewNumber(int TabViewNumber) {
        this.TabViewNumber = TabViewNumber;
        initTabMinWidth();
    }


    private void initTabMinWidth() {
        // Reads the context field, so each constructor assigns it before calling here. With a 1080
        // px screen and a 140 px offset, five tabs give 940 / 5 = 188 px.
        int screenWidth = getResources().getDisplayMetrics().widthPixels - context.getResources().getDimensionPixelOffset(R.dimen.x140);
        int tabMinWidth = screenWidth / TabViewNumber;
        try {
            // If this private field is absent, the exception is only printed and the tabs keep
            // their default minimum width.
            Field field = TabLayout.class.getDeclaredField(SCROLLABLE_TAB_MIN_WIDTH);
            field.setAccessible(true);
            field.set(this, tabMinWidth);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

    }


}
