/*
 * Retrofit callback that unwraps the HttpResult envelope and routes each outcome. A code of "1"
 * reaches success with the data. "-105" opens the login screen. "-106" opens phone binding. Any
 * other code, and every HTTP or transport failure, reaches failure after a toast. Subclasses
 * implement success and may override failure. The static AppData.is_loging flag is shared by all
 * callbacks, so a burst of "-105" replies opens login only once until some request succeeds. On
 * request, the constructor shows a centered ProgressBar, which is hidden again once the reply or
 * failure arrives.
 */
package com.jaltato.app.common.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.jaltato.app.AppData;
import com.jaltato.app.MyApplication;
import com.jaltato.app.common.utils.ToastUtil;
import com.jaltato.app.mine.view.BindPhoneActivity;
import com.jaltato.app.mine.view.LoginActivity;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class CompleteCallBack<T> implements Callback<HttpResult<T>> {

    public static final String SUCCESS_CODE = "1";

    public ProgressBar progressBar;
    public Activity activity;
    public Context context;
    /**
     * isshow is optional and only its first element counts. With none given, no bar is shown. Each
     * new callback clears AppData.aaaaa and then adds itself.
     */
    public CompleteCallBack(Context context,boolean... isshow) {
        this.context = context;
        AppData.aaaaa.clear();
        AppData.aaaaa.add(this);

        boolean isShow=false;
        if (isshow.length>0){
             isShow = isshow[0];
        }
        if (isShow){
            progressBar = new ProgressBar(context);
            // When isshow[0] is true, context must be an Activity, or this cast throws
            // ClassCastException.
            activity =(Activity)context;
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER;
            // The bar is laid over the existing content and centered by the gravity above. In this
            // code it is only ever hidden, never removed.
            activity.addContentView(progressBar, lp);
        }
    }

    public abstract void success(T data);

    /**
     * Does nothing by default. The callers have already shown a toast, so an override need not
     * repeat the message.
     */
    public void failure(ApiErrorModel apiErrorModel) {
    }

    @Override
    public void onResponse(Call<HttpResult<T>> call, Response<HttpResult<T>> response) {
        // Non-2xx responses and empty bodies are reported through failure as a server error.
        if (response.isSuccessful()) {
            if (response.body()!=null){
                // code is compared as text, so "1" matches but "01" does not.
                if(response.body().code.equals(SUCCESS_CODE)){
                    //成功
                    AppData.is_loging=false;
                    // Clearing is_loging here lets a later "-105" open the login screen again.
                    success(response.body().data);
                }else if(response.body().code.equals("-105")){
                    //业务失败，未登录
                    if (!AppData.is_loging){
                        // The flag is set before LoginActivity starts, so further "-105" replies
                        // before any success show nothing.
                        AppData.is_loging=true;
                        Toast.makeText(MyApplication.context, response.body().msg,Toast.LENGTH_LONG).show();
                        context.startActivity(new Intent(context, LoginActivity.class));
                    }
                }else if (response.body().code.equals("-106")){
                    // This branch and the "-105" one call neither success nor failure, so a
                    // subclass waiting on either one gets no call.
                    ToastUtil.show("需要绑定手机号！");
                    BindPhoneActivity.start(context);
                }else {
                    Toast.makeText(MyApplication.context, response.body().msg,Toast.LENGTH_LONG).show();
                    //业务失败 失败
                    failure(new ApiErrorModel(ApiErrorModel.SERVER_ERROR,Integer.parseInt(response.body().code),response.body().msg));
                }
            } else {
                serverFailure();
            }
        } else {
            serverFailure();
        }
        // activity is set only when the bar was created, so it also serves as the check that a bar
        // exists. This runs after every branch above.
        if (activity!=null){
            progressBar.setVisibility(View.GONE);
        }

    }

    @Override
    public void onFailure(Call<HttpResult<T>> call, Throwable t) {
        if (activity!=null){
            progressBar.setVisibility(View.GONE);
        }
        ApiErrorType errorType;
        // A DNS lookup failure is reported as no network.
        if (t instanceof UnknownHostException) {
            errorType = ApiErrorType.NETWORK_NOT_CONNECT;
        } else if (t instanceof ConnectException) {
            errorType = ApiErrorType.NETWORK_NOT_CONNECT;
        } else if (t instanceof SocketTimeoutException) {
            // Timeouts map to NETWORK_ERROR, while DNS and connection failures map to
            // NETWORK_NOT_CONNECT. Any other Throwable becomes UNKNOWN_ERROR.
            errorType = ApiErrorType.NETWORK_ERROR;
        } else {
            errorType = ApiErrorType.UNKNOWN_ERROR;
        }
        Log.i("Request_T", t.toString());
        // getApiErrorModel builds a fresh model on each call, so the toast and failure get
        // separate but equal instances.
        Toast.makeText(MyApplication.context, errorType.getApiErrorModel().getErrorMsg(),Toast.LENGTH_LONG).show();
        //请求失败
        failure(errorType.getApiErrorModel());
    }

    /**
     * Covers a non-2xx status and a 2xx reply with no body. The model's type is OTHER_ERROR with
     * code 3, because it comes from ApiErrorType.SERVER_ERROR, not from
     * ApiErrorModel.SERVER_ERROR.
     */
    private void serverFailure() {
        ApiErrorModel model = ApiErrorType.SERVER_ERROR.getApiErrorModel();
        Toast.makeText(MyApplication.context, model.getErrorMsg(),Toast.LENGTH_LONG).show();
        failure(model);
    }
}
