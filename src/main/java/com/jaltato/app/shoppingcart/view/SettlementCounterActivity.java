/*
 * Checkout screen that loads an order's payable amount and lets the user pay by WeChat, Alipay or
 * account balance. onResume either fetches the amount, expiry and balance from the server or takes
 * them from intent extras. When it fetches, it starts a background countdown that ticks the
 * remaining time onto the main thread through mHandler. Payment results reach the activity in
 * three ways: the WeChat outcome comes as a broadcast, the Alipay outcome as a handler message,
 * and the balance outcome as a callback. Each success opens PaymentResultActivity and finishes.
 * onDestroy stops the countdown, drops pending messages and unregisters the receiver.
 */
package com.jaltato.app.shoppingcart.view;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.jaltato.app.R;
import com.jaltato.app.common.api.ApiErrorModel;
import com.jaltato.app.common.api.CompleteCallBack;
import com.jaltato.app.common.api.HttpResult;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.base.BaseActivity;
import com.jaltato.app.common.utils.StringUtil;
import com.jaltato.app.common.utils.ToastUtil;
import com.jaltato.app.common.utils.aliPay.PayResult;
import com.jaltato.app.mine.bean.AlipayInfo;
import com.jaltato.app.mine.bean.WXInfo;
import com.jaltato.app.mine.view.ChargeActivity;
import com.jaltato.app.shoppingcart.bean.CommitOrderBean;
import com.jaltato.app.shoppingcart.bean.InitSettlemCountBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import retrofit2.Call;

// 结算台
public class SettlementCounterActivity extends BaseActivity {
    /**
     * These bound fields stay null until ButterKnife.bind runs in onCreate, so no method that
     * touches them may run earlier.
     */
    @Bind(R.id.title)
    TextView mTvtitle;
    @Bind(R.id.tv_real_pay_amount)
    TextView tv_real_pay_amount;
    @Bind(R.id.tv_time)
    TextView tv_time;
    @Bind(R.id.tv_balance)
    TextView tv_balance;
    @Bind(R.id.ll_time)
    LinearLayout ll_time;
    @Bind(R.id.pay_commit)
    TextView tv_commit;
    @Bind(R.id.tv_expire_des)
    TextView tv_expire_des;
    @Bind(R.id.img_ye)
    ImageView img_ye;
    @Bind(R.id.img_wx)
    ImageView img_wx;
    @Bind(R.id.img_zfb)
    ImageView img_zfb;
    @Bind(R.id.ll_score)
    LinearLayout ll_score;
    @Bind(R.id.tv_real_pay_score)
    TextView tv_real_pay_score;
    @Bind(R.id.ll_pay_select)
    LinearLayout ll_pay_select;
    @Bind(R.id.ll_des)
    LinearLayout ll_des;

    /**
     * Starts at 0, so WeChat is used if the user never taps a payment row. pay_commit can still
     * force it to 2.
     */
    private int payType = 0; // 支付方式 0 微信  1 支付宝  2 余额
    /**
     * Taken from the intent in initData. The WeChat and Alipay requests parse it as an int, while
     * balance payment sends it as a string.
     */
    private String orderId;
    /**
     * Set either from the server response or from the realPayAmount extra, depending on the branch
     * taken in onResume.
     */
    private double realPayAmount;
    private CountDownThread countDownThread;
    /**
     * Remaining milliseconds before expiry. onResume writes it on the main thread and
     * CountDownThread decrements it. Both take the lock on the activity, and volatile lets the
     * handler read the latest value without the lock.
     */
    private volatile long ex_time;
    /**
     * Filled from whichever payment response succeeds and passed on to PaymentResultActivity.
     */
    private String outOrderNo;
    /**
     * Only the server branch of onResume sets this, so launches that pass realPayAmount keep -1.
     */
    private int activityType= -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, or the view lookups fail. initData
        // writes to mTvtitle, so it must come after bind.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shoppingcart_settlement_counter);
        ButterKnife.bind(this);
        initData();

    }

    /**
     * Message code for the Alipay result. It must differ from 0, which marks countdown ticks in
     * mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Without a realPayAmount extra, onResume loads the amount from the server and shows the
     * countdown.
     */
    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, SettlementCounterActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }
    /**
     * Supplying realPayAmount makes onResume skip the server and hide the countdown. The string
     * must parse as a double.
     */
    public static void start(Context context, String realPayAmount, String balance,String orderId) {
        Intent intent = new Intent(context, SettlementCounterActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("realPayAmount", realPayAmount);
        intent.putExtra("balance", balance);
        context.startActivity(intent);
    }

    /**
     * Created during construction on the main thread, so its messages run there and may touch
     * views. It handles both countdown ticks and the Alipay result.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Shows minutes and seconds without zero padding, and minutes wrap at 60. For
                    // example, ex_time = 125000 gives 125000/1000/60%60 = 2 and 125000/1000%60 =
                    // 5, so the label reads "2:5".
                    tv_time.setText(ex_time / 1000 / 60 % 60 + ":" + ex_time / 1000 % 60);
                    break;


                case SDK_PAY_FLAG: {
                    // msg.obj is the map returned by payV2 in the Alipay runnable.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.show("支出成功");
                        PaymentResultActivity.start(mContext, orderId,outOrderNo,activityType);
                        finish();

                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        ToastUtil.show(payResult.getMemo());


                    }
                    break;
                }

            }
            super.handleMessage(msg);
        }
    };
    /**
     * Receives the WeChat payment outcome. Only the matching action is handled.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (!StringUtil.isEmpty(action) && action.equals("com.jaltato.app.ACTION_WXPAY_RESULT")) {
                // 0 opens the result page and finishes; -1 and -2 only show a toast, leaving the
                // user on this screen to retry.
                int resultCode = intent.getIntExtra("wxpay_result", 0);

                switch (resultCode) {
                    case -1:
                        showToast("支付失败");

                        break;
                    case 0:
                        showToast("支付成功");
                        PaymentResultActivity.start(mContext, orderId,outOrderNo,activityType);
                        finish();
                        break;
                    case -2:
                        showToast("用户取消");

                        break;
                    default:
                        break;
                }
            }

        }

    };

    public void initData() {
        // Registers the receiver here, in onCreate. onDestroy unregisters it, so the two stay
        // paired one to one.
        mTvtitle.setText("结算台");


        orderId = getIntent().getStringExtra("orderId");
        // 注册微信支付结果的动态广播
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.jaltato.app.ACTION_WXPAY_RESULT");
        // From API 33 a runtime receiver must declare whether it is exported.
        // RECEIVER_NOT_EXPORTED limits it to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown loop checks the flag before each one-second wait, so the thread ends
        // within about one tick.
        if (countDownThread != null) {
            countDownThread.stopThread = true;
        }
        // Removing queued ticks and Alipay results keeps them from reaching views of a destroyed
        // activity.
        mHandler.removeCallbacksAndMessages(null);
        unregisterReceiver(receiver);
    }

    @OnClick({R.id.title_back, R.id.ll_wx, R.id.ll_alipay, R.id.ll_ye, R.id.pay_commit, R.id.tv_tocharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.tv_tocharge:
                Intent intent = new Intent(mContext, ChargeActivity.class);
                // onActivityResult does not check this request code. It reads the balance extra
                // from any returned data.
                startActivityForResult(intent,1000);


                break;
            case R.id.ll_wx:
                // Each payment row marks its own icon selected and the other two unselected, so
                // the three act like radio buttons.
                payType = 0;
                img_wx.setBackground(getResources().getDrawable(R.mipmap.select));
                img_zfb.setBackground(getResources().getDrawable(R.mipmap.un_select));
                img_ye.setBackground(getResources().getDrawable(R.mipmap.un_select));
                break;

            case R.id.ll_alipay:
                payType = 1;
                img_zfb.setBackground(getResources().getDrawable(R.mipmap.select));
                img_wx.setBackground(getResources().getDrawable(R.mipmap.un_select));
                img_ye.setBackground(getResources().getDrawable(R.mipmap.un_select));

                break;

            case R.id.ll_ye:
                payType = 2;
                img_zfb.setBackground(getResources().getDrawable(R.mipmap.un_select));
                img_wx.setBackground(getResources().getDrawable(R.mipmap.un_select));
                img_ye.setBackground(getResources().getDrawable(R.mipmap.select));

                break;

            case R.id.pay_commit:
                // Disabled so repeat taps cannot submit twice while a request is pending. Each
                // success callback re-enables it, and the balance path also does so on both
                // failure callbacks.
                tv_commit.setClickable(false);

                // A type 4 order with nothing to pay always goes through balance payment, whatever
                // row was chosen.
                if(activityType==4&&realPayAmount==0){
                    payType=2;
                }
                if (payType == 0) {

                    // Integer.parseInt throws NumberFormatException if orderId is not numeric,
                    // before any request is made.
                    RequestClient.getInstance().GetWXOrderInfo(realPayAmount, 2, Integer.parseInt(orderId)).enqueue(new CompleteCallBack<WXInfo>(mContext) {
                        @Override
                        public void success(WXInfo o) {
                            outOrderNo=o.outOrderNo;
                            tv_commit.setClickable(true);
                            // The API is created without an app id and then registered with the
                            // one from the server response, before sendReq uses it.
                            final IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, null);
                            msgApi.registerApp(o.appid);
                            PayReq request = new PayReq();
                            request.appId = o.appid;
                            request.partnerId = o.partnerid;
                            request.prepayId = o.prepayid;
                            // Fixed package value that WeChat app payment expects.
                            request.packageValue = "Sign=WXPay";
                            request.nonceStr = o.noncestr;
                            request.timeStamp = o.timestamp;
                            request.sign = o.sign;
                            msgApi.sendReq(request);
                        }
                    });

                } else if (payType == 1) {
                    RequestClient.getInstance().GetAlipayOrderInfo(realPayAmount, 2, Integer.parseInt(orderId)).enqueue(new CompleteCallBack<AlipayInfo>(mContext) {
                        @Override
                        public void success(AlipayInfo alipayInfo) {
                            tv_commit.setClickable(true);
                            outOrderNo=alipayInfo.outOrderNo;

                            // payV2 blocks until the Alipay flow ends, so it runs on a new thread.
                            // The result map is posted to mHandler to be handled on the main
                            // thread.
                            Runnable payRunnable = new Runnable() {

                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask(SettlementCounterActivity.this);
                                    Map<String, String> result = alipay.payV2(alipayInfo.orderInfo, true);

                                    Message msg = new Message();
                                    msg.what = SDK_PAY_FLAG;
                                    msg.obj = result;
                                    mHandler.sendMessage(msg);
                                }
                            };

                            // 在子线程中调用支付
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        }
                    });
                } else if (payType == 2) {
                    // Success here means the balance payment is complete, so the result page opens
                    // directly, with no SDK step.
                    RequestClient.getInstance().balancePay(orderId).enqueue(new CompleteCallBack<CommitOrderBean>(mContext) {
                        @Override
                        public void success(CommitOrderBean alipayInfo) {
                            tv_commit.setClickable(true);
                            outOrderNo=alipayInfo.outOrderNo;
                            PaymentResultActivity.start(mContext, orderId,outOrderNo,activityType);
                            finish();
                        }

                        @Override
                        public void onFailure(Call<HttpResult<CommitOrderBean>> call, Throwable t) {
                            super.onFailure(call, t);
                            tv_commit.setClickable(true);
                        }

                        @Override
                        public void failure(ApiErrorModel apiErrorModel) {
                            tv_commit.setClickable(true);
                        }
                    });
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            tv_balance.setText("账户余额："+data.getStringExtra("balance"));
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including after ChargeActivity returns, so the server branch
        // refreshes amount, expiry and balance each time. The presence of the realPayAmount extra
        // chooses the branch.
        if (!StringUtil.isEmpty(orderId) && StringUtil.isEmpty(getIntent().getStringExtra("realPayAmount"))) {
            RequestClient.getInstance().initSettlementCounter(orderId).enqueue(new CompleteCallBack<InitSettlemCountBean>(mContext) {
                @Override
                public void success(InitSettlemCountBean o) {
                    realPayAmount = o.realPayAmount;
                    activityType=o.activityType;
                    // Type 4 also shows the points figure. Below one cent (0.01), the payment
                    // choice is hidden, and pay_commit then uses balance payment when the amount
                    // is exactly 0.
                    if (o.activityType==4) {
                        ll_score.setVisibility(View.VISIBLE);
                        tv_real_pay_score.setText("" + o.integral);
                        if(o.realPayAmount<0.01){
                            ll_pay_select.setVisibility(View.GONE);
                        }
                    }
                    tv_expire_des.setText("请您在" + o.expire + "分钟内完成付款，超过后系统将自动取消订单");
                    // Zero is passed as the literal "0.0"; other amounts go through string
                    // concatenation, so 12.5 becomes "12.5" before formatMoney.
                    tv_real_pay_amount.setText("¥" + StringUtil.formatMoney(o.realPayAmount==0?"0.0": o.realPayAmount + ""));
                    tv_balance.setText("账户余额："+StringUtil.formatMoney(o.balance));
                    synchronized (SettlementCounterActivity.this) {
                        // expireTime - now is computed from the same response, so the countdown
                        // relies on server time rather than the device clock.
                        ex_time = o.expireTime - o.now;
                    }
                    ll_time.setVisibility(View.VISIBLE);
                    // The thread starts only once. Later resumes just reset ex_time, which the
                    // running thread keeps decrementing.
                    if (countDownThread == null) {
                        countDownThread = new CountDownThread();
                        new Thread(countDownThread).start();
                    }

                }
            });

        } else if (!StringUtil.isEmpty(orderId) && !StringUtil.isEmpty(getIntent().getStringExtra("realPayAmount"))) {

            ll_time.setVisibility(View.GONE);
            ll_des.setVisibility(View.GONE);
            // parseDouble throws NumberFormatException on a non-numeric extra.
            realPayAmount= Double.parseDouble(getIntent().getStringExtra("realPayAmount"));
            tv_real_pay_amount.setText(""+realPayAmount);
            tv_balance.setText("账户余额："+StringUtil.formatMoney(getIntent().getStringExtra("balance")));
        }

    }

    /**
     * Decrements ex_time once per second and posts a tick for each step, until less than one
     * second remains or onDestroy sets stopThread.
     */
    private class CountDownThread implements Runnable {
        volatile boolean stopThread = false;

        @Override
        public void run() {
            while (!stopThread) {
                try {
                    // Example: with ex_time = 1500 the loop sleeps, drops it to 500 and posts a
                    // tick showing "0:0". The next check sees 500 < 1000 and returns.
                    if (ex_time < 1000) {
                        stopThread = true;
                        return;
                    }
                    Thread.sleep(1000);// 线程暂停1秒，单位毫秒
                    synchronized (SettlementCounterActivity.this) {
                        ex_time -= 1000;// 剩余时间减1000毫秒
                    }

                    Message message = new Message();
                    message.what = 0;

                    mHandler.sendMessage(message);// 通过Handler传递消息

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
