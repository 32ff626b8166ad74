/*
 * Tops up the user's balance by Alipay or WeChat and shows the balance, bank-transfer details,
 * tips and monthly balance history. reData loads the page data and the history and resets the
 * activity result to the latest formatted balance; it runs on create and again after each
 * successful payment. An Alipay payment completes inside this class on a worker thread, whose
 * result is posted back to the UI thread. A WeChat payment is only sent from here, and its outcome
 * arrives later as a broadcast caught by receiver. Both orders are requested with the amount and
 * the arguments 1 and 0.
 */
package com.jaltato.app.mine.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.jaltato.app.R;
import com.jaltato.app.common.api.CompleteCallBack;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.base.BaseActivity;
import com.jaltato.app.common.utils.StringUtil;
import com.jaltato.app.common.utils.ToastUtil;
import com.jaltato.app.common.utils.aliPay.PayResult;
import com.jaltato.app.mine.adapter.MyBalanceAdapter;
import com.jaltato.app.mine.bean.AlipayInfo;
import com.jaltato.app.mine.bean.WXInfo;
import com.jaltato.app.mine.pojo.BalanceDetails;
import com.jaltato.app.mine.pojo.InitPageBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Map;

/**
 * Balance top-up by WeChat or Alipay (operation type 1), with the bank-transfer details and the
 * balance history by month. The current balance is always the result (extra "balance"), which
 * SettlementCounterActivity shows.
 */
public class ChargeActivity extends BaseActivity {
    /** PayReq.extData of a top-up. WeChat hands it back in PayResp.extData, and WXPayEntryActivity then answers here alone. */
    public static final String WXPAY_CHARGE = "charge";
    /**
     * Action the receiver listens for; it is registered in onCreate and unregistered in onDestroy.
     */
    public static final String ACTION_WXPAY_CHARGE_RESULT = "com.jaltato.app.ACTION_WXPAY_CHARGE_RESULT";
    private EditText etAmount;
    private MyBalanceAdapter balanceAdapter;

    /** The WeChat top-up outcome: 0 success, -1 failure, -2 cancelled. */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int code = intent.getIntExtra("wxpay_result", 0);
            showToast(code == 0 ? "充值成功" : code == -2 ? "用户取消" : "充值失败");
            // Only a success triggers a reload, which also updates the returned balance.
            if (code == 0) {
                reData();
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge);
        ((TextView) findViewById(R.id.title)).setText("充值");
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        etAmount = findViewById(R.id.et_amount);
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no data; reData fills it with the months from getUserBalanceDetails.
        balanceAdapter = new MyBalanceAdapter(mContext, null);
        rv.setAdapter(balanceAdapter);
        final RadioGroup rgPay = findViewById(R.id.rg_pay);
        // Alipay is used when rb_zfb is checked; WeChat is used otherwise, including when no
        // button is checked.
        findViewById(R.id.tv_commit).setOnClickListener(v -> charge(rgPay.getCheckedRadioButtonId() == R.id.rb_zfb));
        IntentFilter filter = new IntentFilter(ACTION_WXPAY_CHARGE_RESULT);
        // From Android 13 a runtime-registered receiver needs an export flag; NOT_EXPORTED keeps
        // other apps from delivering this action to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
        reData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate; without it the receiver would outlive the
        // activity.
        unregisterReceiver(receiver);
    }

    private void reData() {
        RequestClient.getInstance().InitChargePage().enqueue(new CompleteCallBack<InitPageBean>(mContext) {
            @Override
            public void success(InitPageBean bean) {
                String balance = StringUtil.formatMoney(bean.balance);
                ((TextView) findViewById(R.id.tv_balance)).setText("账户余额：" + balance);
                ((TextView) findViewById(R.id.tv_bank)).setText("户名：" + bean.companyName + "\n开户行："
                        + bean.bankName + "\n账号：" + bean.bankCardNo);
                if (bean.tips != null) {
                    ((TextView) findViewById(R.id.tv_tips)).setText(TextUtils.join("\n", bean.tips));
                }
                // The result is reset on every reload, so the caller sees the balance after the
                // latest top-up, for example after a WeChat success broadcast.
                setResult(RESULT_OK, new Intent().putExtra("balance", balance));
            }
        });
        // The two string arguments are fixed, and each reload replaces the previous history.
        RequestClient.getInstance().getUserBalanceDetails("1", "100").enqueue(new CompleteCallBack<List<BalanceDetails>>(mContext) {
            @Override
            public void success(List<BalanceDetails> months) {
                balanceAdapter.setData(months);
            }
        });
    }

    private void charge(boolean alipay) {
        double amount;
        try {
            // Blank or non-numeric input becomes 0, so it ends at the prompt below, as a negative
            // amount does.
            amount = Double.parseDouble(etAmount.getText().toString().trim());
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0) {
            ToastUtil.show("请输入充值金额");
            return;
        }
        if (alipay) {
            RequestClient.getInstance().GetAlipayOrderInfo(amount, 1, 0).enqueue(new CompleteCallBack<AlipayInfo>(mContext) {
                @Override
                public void success(final AlipayInfo info) {
                    // payV2 blocks until the Alipay flow ends, so it runs off the main thread.
                    new Thread(() -> {
                        // The second argument asks the Alipay SDK to show its own loading view
                        // while it works.
                        final Map<String, String> result = new PayTask(ChargeActivity.this).payV2(info.orderInfo, true);
                        runOnUiThread(() -> {
                            PayResult payResult = new PayResult(result);
                            // Only resultStatus 9000 counts as success; any other status shows the
                            // SDK's memo text.
                            if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                                ToastUtil.show("充值成功");
                                reData();
                            } else {
                                ToastUtil.show(payResult.getMemo());
                            }
                        });
                    }).start();
                }
            });
        } else {
            RequestClient.getInstance().GetWXOrderInfo(amount, 1, 0).enqueue(new CompleteCallBack<WXInfo>(mContext) {
                @Override
                public void success(WXInfo o) {
                    // The API is created and registered with the order's appid each time, before
                    // the request is sent.
                    IWXAPI api = WXAPIFactory.createWXAPI(mContext, null);
                    api.registerApp(o.appid);
                    PayReq request = new PayReq();
                    request.appId = o.appid;
                    request.partnerId = o.partnerid;
                    request.prepayId = o.prepayid;
                    // The package value is fixed; the other fields are copied from the server's
                    // signed order.
                    request.packageValue = "Sign=WXPay";
                    request.nonceStr = o.noncestr;
                    request.timeStamp = o.timestamp;
                    request.sign = o.sign;
                    request.extData = WXPAY_CHARGE;
                    api.sendReq(request);
                }
            });
        }
    }
}
