/*
 * Base for presenters: it keeps the context, the shared RequestClient, paging defaults of page 1
 * with 20 items, and the context cast to the view callback type T. It also offers helpers for
 * signing, timestamps and toasts.
 */
package com.jaltato.app.common.base;

import android.content.Context;

import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.utils.MD5Helper;
import com.jaltato.app.common.utils.ToastUtil;

public class BasePresenter<T> {
    protected int pageNumber = 1;
    protected int pageSize = 20;
    protected Context mContext;
    protected T callback;
    protected RequestClient mRequestClient;

    public BasePresenter(Context context) {
        this.mContext = context;
        this.mRequestClient = RequestClient.getInstance();
        // The cast is unchecked, so the context passed in must itself implement T.
        this.callback = (T) context;
    }

    //签名
    public String sign(String str) {
        // Delegates to MD5Helper.encrypt32, which appends its fixed suffix key before hashing.
        String sign = MD5Helper.encrypt32(str);
        return sign;
    }

    //时间戳
    public String getTimestamp() {
        // Milliseconds since the epoch as decimal text, currently 13 digits long.
        return System.currentTimeMillis() + "";
    }

    public void showToast(String msg) {
        ToastUtil.show(msg);
    }
}
