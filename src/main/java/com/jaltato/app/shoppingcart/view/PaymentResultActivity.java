/*
 * Shows the outcome of a payment. start packs an order id, an outer order number and an activity
 * type into the Intent; onCreate binds the views, and initData reads those extras and requests the
 * result from RequestClient.payResult. The asynchronous success callback fills in the amount, a
 * two-column grid of recommended goods, and whether the share button shows. Clicks go back, go
 * home, open order details or open the group-purchase detail, the last using the assembleOrderId
 * stored by the callback.
 */
package com.jaltato.app.shoppingcart.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltato.app.AppData;
import com.jaltato.app.MainActivity;
import com.jaltato.app.R;
import com.jaltato.app.common.api.CompleteCallBack;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.base.BaseActivity;
import com.jaltato.app.common.utils.StringUtil;
import com.jaltato.app.common.widget.stickyListHeadersListView.PayResultShareDialog;
import com.jaltato.app.home.adapter.ComprehensiveListAdapter;
import com.jaltato.app.home.bean.SearchGoodsInfo;
import com.jaltato.app.mine.view.GroupPurchaseOrderDetilsActivity;
import com.jaltato.app.mine.view.OrderDetailsActivity;
import com.jaltato.app.shoppingcart.bean.PaymentResultBean;

import java.util.List;

public class PaymentResultActivity extends BaseActivity {

    @Bind(R.id.title)
    TextView mTvtitle;

    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.tv_money)
    TextView tv_money;
    @Bind(R.id.tv_to_share)
    TextView tv_to_share;
    private ComprehensiveListAdapter comprehensiveListAdapter;
    private List<SearchGoodsInfo.ListBean> mData;
    private String orderId;
    private String outOrderNo;
    /**
     * Seeded from the Intent extra (default 0), then overwritten by the server's value in the
     * callback.
     */
    private int activityType;
    /**
     * Stays 0 until payResult succeeds; the share button only becomes visible once a positive
     * value is stored here.
     */
    private long assembleOrderId;
    private PayResultShareDialog dialog;

    public static void start(Context mContext, String orderId,
                             String outOrderNo, int activityType) {
        Intent mIntent = new Intent(mContext, PaymentResultActivity.class);
        mIntent.putExtra("orderId", orderId);
        mIntent.putExtra("outOrderNo", outOrderNo);
        mIntent.putExtra("activityType", activityType);
        mContext.startActivity(mIntent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shoppingcart_payment_result);
        // Must follow setContentView so the ids resolve, and precede initData, which writes to
        // mTvtitle right away.
        ButterKnife.bind(this);
        initData();
    }

    public void initData() {
        mTvtitle.setText("支付结果");
        orderId = getIntent().getStringExtra("orderId");
        outOrderNo = getIntent().getStringExtra("outOrderNo");
        activityType = getIntent().getIntExtra("activityType", 0);
        // The request is asynchronous; fields set in success keep their defaults until the
        // response arrives.
        RequestClient.getInstance().payResult(
                orderId,
                outOrderNo
        ).enqueue(new CompleteCallBack<PaymentResultBean>(mContext) {
            @Override
            public void success(PaymentResultBean o) {
                // An empty amount is shown as ¥0.00; any other value goes through
                // StringUtil.formatMoney with a ¥ prefix.
                tv_money.setText(StringUtil.isEmpty(o.realPayAmount) ? "¥" + "0.00" :
                        "¥" + StringUtil.formatMoney(o.realPayAmount));
                mData = o.recommendList;
                activityType = o.activityType;
                assembleOrderId = o.assembleOrderId;
                comprehensiveListAdapter = new ComprehensiveListAdapter(mContext, mData, 1);
                // Two columns scrolling vertically, so the recommended goods fill rows of two.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
                rv.setLayoutManager(gridLayoutManager);
                gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
                rv.setAdapter(comprehensiveListAdapter);
                // Share shows only for activityType 1 with assembleOrderId above 0. For example,
                // type 1 with id 0, or type 2 with any id, hides it.
                if (activityType == 1) {//拼团
                    if (o.assembleOrderId > 0) {//成团

                        tv_to_share.setVisibility(View.VISIBLE);
                    } else {
                        tv_to_share.setVisibility(View.GONE);
                    }
                } else {
                    tv_to_share.setVisibility(View.GONE);
                }

            }
        });
    }

    @OnClick({R.id.title_back, R.id.tv_to_order, R.id.tv_to_share,
            R.id.tv_go_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.tv_go_home:
                // Starts at index 1, so the first activity in AppData.Activitys survives while
                // every later one is finished before MainActivity opens with 1.
                for (int i = 1; i < AppData.Activitys.size(); i++) {
                    AppData.Activitys.get(i).finish();
                }
                MainActivity.start(mContext, 1);
                break;
            case R.id.tv_to_order:
                // Integer.parseInt throws NumberFormatException if the orderId extra is null or
                // not numeric.
                OrderDetailsActivity.start(mContext, Integer.parseInt(orderId));
                // Finishing after the start means back from order details skips this screen.
                finish();
                break;
            case R.id.tv_to_share:
                // Relies on assembleOrderId set in the callback; the button is only visible after
                // a positive value was stored.
                GroupPurchaseOrderDetilsActivity.start(mContext,assembleOrderId);
                break;
        }
    }
}
