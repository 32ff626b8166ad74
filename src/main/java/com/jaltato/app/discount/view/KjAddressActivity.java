/*
 * Lets the user confirm delivery for a bargain product and commit the order. On the first resume
 * it fetches address, shipping and product data for the productId passed in through start and
 * fills the views. It then starts a background countdown that posts to mHandler every second to
 * redraw the remaining time. The user toggles deliveryType between 1, which shows and requires an
 * address, and 2, which hides it. An address picked in MyAddressActivity comes back through
 * onActivityResult, and committing opens KjDetailsActivity for the returned haggle order.
 */
package com.jaltato.app.discount.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jaltato.app.R;
import com.jaltato.app.common.api.ApiErrorModel;
import com.jaltato.app.common.api.CompleteCallBack;
import com.jaltato.app.common.api.HttpResult;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.base.BaseActivity;
import com.jaltato.app.common.utils.StringUtil;
import com.jaltato.app.common.utils.ToastUtil;
import com.jaltato.app.discount.bean.CommitKJResult;
import com.jaltato.app.discount.bean.InitKJBean;
import com.jaltato.app.mine.view.MyAddressActivity;

import retrofit2.Call;

public class KjAddressActivity extends BaseActivity {


    @Bind(R.id.title)
    TextView mTvtitle;
    @Bind(R.id.tv_receiver)
    TextView tv_receiver;
    @Bind(R.id.tv_phone)
    TextView tv_phone;
    @Bind(R.id.tv_select_1)
    TextView tv_select_1;
    @Bind(R.id.tv_select_2)
    TextView tv_select_2;
    @Bind(R.id.tv_address)
    TextView tv_address;
    @Bind(R.id.tv_introduce)
    TextView tv_introduce;
    @Bind(R.id.tv_shipping_fee)
    TextView tv_shipping_fee;
    @Bind(R.id.img)
    ImageView img;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_stock)
    TextView tv_stock;
    @Bind(R.id.tv_price)
    TextView tv_price;
    @Bind(R.id.tv_time)
    TextView tv_time;
    @Bind(R.id.ll_address)
    LinearLayout ll_address;
    @Bind(R.id.ll_address_content)
    LinearLayout ll_address_content;
    @Bind(R.id.tv_add_address)
    TextView tv_add_address;

    /**
     * Stays null until the first successful fetch, and onResume uses that to decide whether to
     * fetch again.
     */
    private InitKJBean initKJBean;
    /**
     * Starts at 0, which the commit treats as no address under delivery type 1. It is set from the
     * server's address or from one the user picked.
     */
    private int addressId; //地址id
    private int deliveryType = 2; //发货方式  1-快递  2-自提
    /**
     * Remaining milliseconds. The countdown thread lowers it, and mHandler reads it when redrawing
     * tv_time.
     */
    private long timeD;
    private CountDownThread countDownThread;
    /**
     * Read from the intent as a long, then replaced by the server's productId, which is the value
     * sent on commit.
     */
    private long productId;
    /**
     * Set once an address comes back from MyAddressActivity, so choosing type 1 again keeps
     * showing that address instead of the server's.
     */
    private boolean addressPicked;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kj_address);
        // Only the views are bound here. Loading waits for onResume, which runs after onCreate.
        ButterKnife.bind(this);

    }

    /**
     * The ID travels as a long extra, and initData reads it back with -1 as the missing marker, so
     * a product ID of -1 is never loaded.
     */
    public static void start(Context context, long productId){
        Intent intent = new Intent(context,KjAddressActivity.class);
        intent.putExtra("productId",productId);
        context.startActivity(intent);
    }

    public void initData() {
        // When the extra is absent, productId is -1 and only a toast appears. initKJBean then
        // stays null, so every later resume shows the toast again.
        productId = getIntent().getLongExtra("productId",-1);
        mTvtitle.setText("确认收货地址");
        if (productId != -1) {
            RequestClient.getInstance().initKjAddress(productId).enqueue(new CompleteCallBack<InitKJBean>(mContext) {
                @Override
                public void success(InitKJBean initKJBean) {
                    KjAddressActivity.this.initKJBean = initKJBean;
                    // With no server address, addressId keeps its current value: 0, unless an
                    // address was picked already.
                    addressId = initKJBean.addressInfo != null ? initKJBean.addressInfo.addressId : addressId;
                    productId = initKJBean.productInfo.productId;
                    // An address that is present but has an empty receiver counts as no address,
                    // so the content block hides and the add-address prompt shows.
                    if (initKJBean.addressInfo == null || StringUtil.isEmpty(initKJBean.addressInfo.receiver)) {
                        ll_address_content.setVisibility(View.GONE);
                        tv_add_address.setVisibility(View.VISIBLE);
                    } else {
                        ll_address_content.setVisibility(View.VISIBLE);
                        tv_add_address.setVisibility(View.GONE);
                        tv_receiver.setText(initKJBean.addressInfo.receiver);
                        tv_phone.setText(initKJBean.addressInfo.phone);
                        // The parts are joined with no separator, in the order province, city,
                        // area, detail, office.
                        tv_address.setText(initKJBean.addressInfo.provinceName + initKJBean.addressInfo.cityName + initKJBean.addressInfo.areaName + initKJBean.addressInfo.detailAddress + initKJBean.addressInfo.officeName);
                    }

                    tv_introduce.setText(initKJBean.shippingInfo.introduce);
                    // shippingFee is a double, so a fee of 8 shows as ¥8.0.
                    tv_shipping_fee.setText("¥" + initKJBean.shippingInfo.shippingFee);
                    Glide.with(mContext).load(initKJBean.productInfo.imgUrl).into(img);
                    tv_title.setText(initKJBean.productInfo.title);
                    tv_stock.setText("剩余" + initKJBean.productInfo.stock + "件");
                    tv_price.setText("¥" + initKJBean.productInfo.originalPrice);

                    // Any running countdown is flagged to stop before a new one starts, so only
                    // the newest thread keeps going. The old thread exits at its next flag check.
                    timeD = initKJBean.productInfo.expireTimeD;
                    if (countDownThread != null) {
                        countDownThread.stopThread = true;
                    }
                    countDownThread = new CountDownThread();
                    new Thread(countDownThread).start();

                }

                @Override
                public void failure(ApiErrorModel apiErrorModel) {
                    // Both failure paths only defer to CompleteCallBack. The views keep their
                    // layout defaults, and initKJBean stays null so the next resume fetches again.
                    super.failure(apiErrorModel);
                }

                @Override
                public void onFailure(Call<HttpResult<InitKJBean>> call, Throwable t) {
                    super.onFailure(call, t);
                }
            });
        }else {
            ToastUtil.show("获取商品ID出错！");
        }

    }

    @OnClick({R.id.title_back, R.id.tv_select_1, R.id.tv_select_2, R.id.tv_commit, R.id.ll_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_address:
                //选择地址
                Intent intent = new Intent();
                intent.setClass(mContext, MyAddressActivity.class);
                intent.putExtra("type", 1);
                // Request code 0. onActivityResult takes any returned data without checking this
                // code or the result code.
                startActivityForResult(intent, 0);

                break;
            case R.id.tv_commit: //提交订单

                // An address is required only for type 1. With type 2 the commit goes ahead and
                // still sends the current addressId.
                if (deliveryType == 1 && addressId < 1) {
                    ToastUtil.show("选择地址！");
                    return;
                }
                // Disabling the button keeps one tap to one order request. A failure re-enables
                // it, and after a success it stays disabled until onResume.
                findViewById(R.id.tv_commit).setClickable(false);
                RequestClient.getInstance().commitKJOrder(addressId,deliveryType,productId).enqueue(new CompleteCallBack<CommitKJResult>(mContext) {
                    @Override
                    public void success(CommitKJResult o) {
                        // This activity is not finished here, so coming back from the details
                        // screen lands here again.
                        KjDetailsActivity.start(mContext,o.haggleOrderId);
                    }

                    @Override
                    public void failure(ApiErrorModel apiErrorModel) {
                        super.failure(apiErrorModel);
                        findViewById(R.id.tv_commit).setClickable(true);
                    }

                    @Override
                    public void onFailure(Call<HttpResult<CommitKJResult>> call, Throwable t) {
                        super.onFailure(call, t);
                        findViewById(R.id.tv_commit).setClickable(true);

                    }
                });

                break;
            case R.id.tv_select_1:
                deliveryType = 1;
                // Swapping the select and un_select icons makes exactly one option look chosen.
                tv_select_1.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.select), null, null, null);
                tv_select_2.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.un_select), null, null, null);
                ll_address.setVisibility(View.VISIBLE);
                // Uses the same empty-address rule as initData, unless an address was picked.
                if (addressPicked) {
                    ll_address_content.setVisibility(View.VISIBLE);
                    tv_add_address.setVisibility(View.GONE);
                } else if (initKJBean == null || initKJBean.addressInfo == null || StringUtil.isEmpty(initKJBean.addressInfo.receiver)) {
                    ll_address_content.setVisibility(View.GONE);
                    tv_add_address.setVisibility(View.VISIBLE);
                } else {
                    ll_address_content.setVisibility(View.VISIBLE);
                    tv_add_address.setVisibility(View.GONE);
                    tv_receiver.setText(initKJBean.addressInfo.receiver);
                    tv_phone.setText(initKJBean.addressInfo.phone);
                    tv_address.setText(initKJBean.addressInfo.provinceName + initKJBean.addressInfo.cityName + initKJBean.addressInfo.areaName + initKJBean.addressInfo.detailAddress + initKJBean.addressInfo.officeName);
                }
                break;
            case R.id.tv_select_2:
                deliveryType = 2;
                tv_select_1.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.un_select), null, null, null);
                tv_select_2.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.select), null, null, null);
                // Type 2 hides the whole address row, including the picker entry, so no address
                // can be chosen in this mode.
                ll_address.setVisibility(View.GONE);
                break;
            case R.id.title_back:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching only while initKJBean is null means that returning from MyAddressActivity does
        // not overwrite the picked address with the server's.
        if (initKJBean == null)
            initData();
        // Re-enables commit on every resume, including the return from the details screen after a
        // successful order.
        findViewById(R.id.tv_commit).setClickable(true);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Data is null when the address screen closes without returning a result, and the current
        // address then stays as it is.
        if(data == null){
            return;
        }
        Bundle bundle = data.getExtras();

        // getInt returns 0 when the key is missing, and 0 fails the addressId < 1 check on a type
        // 1 commit.
        addressId = bundle.getInt("addressId");
        String receiver = bundle.getString("receiver");
        String phone = bundle.getString("phone");
        String address = bundle.getString("address");

        tv_receiver.setText(receiver);
        tv_phone.setText(phone);
        tv_address.setText(address);
        addressPicked = true;
        ll_address_content.setVisibility(View.VISIBLE);
        tv_add_address.setVisibility(View.GONE);
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) //刷新倒计时
            {
                // Splits timeD into days and zero-padded hours, minutes and seconds. Example:
                // 90061000 gives 90061 seconds, which is 1 day, 25 % 24 = 1 hour, 1501 % 60 = 1
                // minute and 1 second, shown as 1天01:01:01.
                tv_time.setText(timeD / 1000 / 60 / 60 / 24 + "天" + (timeD / 1000 / 60 / 60 % 24 < 10 ? "0" : "") + timeD / 1000 / 60 / 60 % 24 + ":" + (timeD / 1000 / 60 % 60 < 10 ? "0" : "") + timeD / 1000 / 60 % 60 + ":" + (timeD / 1000 % 60 < 10 ? "0" : "") + timeD / 1000 % 60);

            }
            // Other message codes fall through to the default handling without touching the view.
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only flags the thread. The thread ends at its next check, within about one sleep
        // interval.
        if (countDownThread != null) {
            countDownThread.stopThread = true;
        }
    }

    /**
     * 倒计时线程，每秒刷新剩余时间
     */
    private class CountDownThread implements Runnable {
        /**
         * Set by the activity to cancel the countdown, and by the thread itself when time runs
         * out. It is checked once per loop pass, before the sleep.
         */
        boolean stopThread = false;

        @Override
        public void run() {
            while (true) {
                if (stopThread) {
                    return;
                }
                try {

                    // Each pass sleeps one second, subtracts 1000 and posts a redraw. Example:
                    // from 3500 the redraws show 2500, 1500 and 500.
                    Thread.sleep(1000);
                    timeD -= 1000;
                    Message message = new Message();
                    message.what = 1;
                    mHandler.sendMessage(message);

                    // The loop ends once the value is at most 1000. From 2000 it draws 1000, shown
                    // as 0天00:00:01, and then stops. From 3500 it stops after drawing 500.
                    if (timeD <= 1000) {
                        stopThread = true;
                        return;
                    }

                } catch (
                        InterruptedException e) {
                    // After an interruption the toast shows and the loop carries on, so only
                    // stopThread or the time running out ends the countdown.
                    ToastUtil.show("倒计时出错！");
                }
            }
        }
    }

}
