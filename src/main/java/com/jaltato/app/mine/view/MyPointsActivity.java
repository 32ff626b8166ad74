/*
 * Shows the user's points total and a flat list of point changes. Two independent requests run in
 * onCreate: getUserBalanceScore fills the total, and getUserScoreDetails returns groups whose rows
 * are flattened, in order, into one list for the adapter.
 */
package com.jaltato.app.mine.view;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaltato.app.R;
import com.jaltato.app.common.api.CompleteCallBack;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.base.BaseActivity;
import com.jaltato.app.common.utils.TimeUtil;
import com.jaltato.app.mine.pojo.BalanceScore;
import com.jaltato.app.mine.pojo.ScoreDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's points and their history (type 1 points gained, others points spent), newest group
 * first as the server sends them.
 */
public class MyPointsActivity extends BaseActivity {
    /**
     * Built inline with item_my_points; it holds only the flattened entries.
     */
    private BaseQuickAdapter<ScoreDetails.ListBean, BaseViewHolder> adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_points);
        ((TextView) findViewById(R.id.title)).setText("我的积分");
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseQuickAdapter<ScoreDetails.ListBean, BaseViewHolder>(R.layout.item_my_points) {
            @Override
            protected void convert(BaseViewHolder helper, ScoreDetails.ListBean item) {
                // Type 1 shows as gained with a plus and any other type as spent with a minus, so
                // type 2 with 50 points shows "-50".
                helper.setText(R.id.tv_des, item.type == 1 ? "获得积分" : "使用积分")
                        .setText(R.id.tv_order, "订单号：" + item.orderNo)
                        .setText(R.id.tv_time, TimeUtil.getTime(item.time))
                        .setText(R.id.tv_score, (item.type == 1 ? "+" : "-") + item.integral);
            }
        };
        rv.setAdapter(adapter);
        RequestClient.getInstance().getUserBalanceScore().enqueue(new CompleteCallBack<BalanceScore>(mContext) {
            @Override
            public void success(BalanceScore data) {
                ((TextView) findViewById(R.id.tv_integral)).setText(data.integral);
            }
        });
        // Both string arguments are fixed, so only what this single request returns is shown.
        RequestClient.getInstance().getUserScoreDetails("1", "100").enqueue(new CompleteCallBack<List<ScoreDetails>>(mContext) {
            @Override
            public void success(List<ScoreDetails> groups) {
                List<ScoreDetails.ListBean> rows = new ArrayList<>();
                // Groups with no list are skipped and the rest keep their server order, so groups
                // of 3 and 2 rows give 5 rows in that order.
                for (ScoreDetails group : groups) {
                    if (group.list != null) {
                        rows.addAll(group.list);
                    }
                }
                // Replaces the data instead of appending, so loading again would not duplicate
                // rows.
                adapter.setNewData(rows);
            }
        });
    }
}
