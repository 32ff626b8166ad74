package com.jaltato.app.home.adapter;

/**
 * Search-history list: a row's delete is reported through DeleteHistoryCallback.
 */
public class HomeUserSearchAdapter {

    public interface DeleteHistoryCallback {
        void deleteItemClick(int position);
    }
}
