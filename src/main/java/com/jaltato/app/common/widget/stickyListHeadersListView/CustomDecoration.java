/*
 * Loads the divider drawable by resource id through ContextCompat and passes it to
 * DividerItemDecoration with the orientation and the start and end insets; that class does all the
 * drawing.
 */
package com.jaltato.app.common.widget.stickyListHeadersListView;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.jaltato.app.common.utils.DividerItemDecoration;

/** Divider drawn with a drawable resource, inset by marginStart/marginEnd px. */
public class CustomDecoration extends DividerItemDecoration {

    public CustomDecoration(Context context, int orientation, int drawableId, int marginStart, int marginEnd) {
        super(orientation, ContextCompat.getDrawable(context, drawableId), -1, marginStart, marginEnd);
    }
}
