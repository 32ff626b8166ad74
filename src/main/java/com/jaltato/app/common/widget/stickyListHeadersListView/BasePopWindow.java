package com.jaltato.app.common.widget.stickyListHeadersListView;

import android.content.Context;
import android.widget.PopupWindow;

/** PopupWindow that keeps its host Context for subclasses (PopupWindow's own is private). */
public class BasePopWindow extends PopupWindow {
    protected Context mContext;

    public BasePopWindow(Context context) {
        super(context);
        mContext = context;
    }
}
