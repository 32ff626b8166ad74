/*
 * Callback that hands a listener two counts, follow and browse, in one call.
 */
package com.jaltato.app.mine.callback;

public interface FollowBrowseOnclickItem {
    void onClick(int followCount, int browseCount);
}
