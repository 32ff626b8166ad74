/*
 * Shows one after-sale order. The id passed in the launching Intent is requested through
 * RequestClient, and the reply fills the receiver, address and after-sale details and two vertical
 * lists. start builds that Intent; onCreate sets the layout, binds the views and calls initData.
 * All view updates happen in the request's success callback, and without a valid id no request is
 * made.
 */
package com.jaltato.app.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltato.app.R;
import com.jaltato.app.common.api.CompleteCallBack;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.base.BaseActivity;
import com.jaltato.app.common.utils.TimeUtil;
import com.jaltato.app.common.utils.ToastUtil;
import com.jaltato.app.mine.adapter.AfterSaleOrderItemAdapter;
import com.jaltato.app.mine.adapter.OrderDetailsPlanAdapter;
import com.jaltato.app.mine.pojo.AfterOrderDetails;

//售后订单详情
public class AfterSaleOrderDetailsActivity extends BaseActivity {

    @Bind(R.id.title)
    TextView mTvtitle;
    @Bind(R.id.rv_1)
    RecyclerView rv_1;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.tv_receiver)
    TextView tv_receiver;
    @Bind(R.id.tv_phone)
    TextView tv_phone;
    @Bind(R.id.tv_address)
    TextView tv_address;
    @Bind(R.id.tv_after_sales_type)
    TextView tv_after_sales_type;
    @Bind(R.id.tv_applyreason)
    TextView tv_applyreason;
    @Bind(R.id.tv_apply_time)
    TextView tv_apply_time;
    @Bind(R.id.tv_after_no)
    TextView tv_after_no;
    /**
     * Holds the rows of the upper list; it is created with no data and given bean.orderInfoList
     * once the response arrives.
     */
    private OrderDetailsPlanAdapter planAdapter;
    /**
     * Holds -1 when the Intent carried no id.
     */
    private int afterSaleId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_after_order_details);
        // Binding must follow setContentView, since initData reads the fields it fills right away.
        ButterKnife.bind(this);
        initData();
    }

    /**
     * Callers should use this so the id travels under the same key that initData reads.
     */
    public static void start(Context context, int afterSaleId) {
        Intent starter = new Intent(context, AfterSaleOrderDetailsActivity.class);
        starter.putExtra("afterSaleId", afterSaleId);
        context.startActivity(starter);
    }

    private void initData() {
        mTvtitle.setText("售后订单详情");
        afterSaleId = getIntent().getIntExtra("afterSaleId", -1);
        planAdapter = new OrderDetailsPlanAdapter(mContext, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rv_1.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_1.setAdapter(planAdapter);
        // A missing extra yields -1, which skips the request and only shows a toast, leaving the
        // page empty.
        if (afterSaleId != -1) {
            RequestClient.getInstance().GetAfterOrderDetails(afterSaleId).enqueue(new CompleteCallBack<AfterOrderDetails>(mContext) {
                @Override
                public void success(AfterOrderDetails bean) {
                    planAdapter.setmData(bean.orderInfoList);
                    tv_receiver.setText(bean.addressInfo.receiver);
                    tv_phone.setText(bean.addressInfo.phone);
                    // The four address parts are joined with no separator, e.g. parts "X", "Y",
                    // "Z" and "No. 5" display as "XYZNo. 5".
                    tv_address.setText(bean.addressInfo.provinceName + bean.addressInfo.cityName + bean.addressInfo.areaName + bean.addressInfo.detailAddress);

                    tv_after_sales_type.setText(bean.afterSalesInfo.afterSalesType);
                    tv_applyreason.setText(bean.afterSalesInfo.applyReason);
                    tv_apply_time.setText(TimeUtil.getTime(bean.afterSalesInfo.applyTime));
                    tv_after_no.setText(bean.afterSalesInfo.afterSalesNo);

                    // The product list gets a new adapter on each successful response rather than
                    // being updated in place.
                    AfterSaleOrderItemAdapter myOrderItemAdapter = new AfterSaleOrderItemAdapter(mContext, bean.productsInfo.products, -1);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                    rv.setLayoutManager(linearLayoutManager);
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    rv.setAdapter(myOrderItemAdapter);
                }
            });
        }else {
            ToastUtil.show("afterSaleId 获取错误");
        }
    }
    @OnClick(R.id.title_back)
    public void onViewClicked(View view) {
        // Only the back button is routed here, so any other id has no effect.
        if (view.getId() == R.id.title_back) {
            finish();
        }
    }
}
