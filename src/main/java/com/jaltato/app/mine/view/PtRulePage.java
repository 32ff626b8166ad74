/*
 * Shows the entries fetched by getPtRule as a vertical list. onCreate sets the title and sends the
 * request. The adapter and layout manager are built and attached to rv only in the success
 * callback, so until then the list has no adapter. The back button finishes the activity.
 */
package com.jaltato.app.mine.view;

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
import com.jaltato.app.mine.adapter.PtRuleAdapter;
import com.jaltato.app.mine.pojo.PushMwssageBean;

import java.util.List;

public class PtRulePage extends BaseActivity {

    @Bind(R.id.id_rv)
    RecyclerView rv;
    PtRuleAdapter ptRuleAdapter;
    @Bind(R.id.title)
    TextView mTvtitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pt_rule);
        // Binding must happen before mTvtitle or rv is used.
        ButterKnife.bind(this);
        mTvtitle.setText("拼团规则");

        RequestClient.getInstance().getPtRule().enqueue(new CompleteCallBack<List<PushMwssageBean>>(mContext) {
            @Override
            public void success(List<PushMwssageBean> pushMwssageBeans) {
                // The response list goes straight to the adapter, and the layout manager and
                // adapter are attached together here.
                ptRuleAdapter = new PtRuleAdapter(mContext, pushMwssageBeans);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                rv.setLayoutManager(linearLayoutManager);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                rv.setAdapter(ptRuleAdapter);
            }
        });
    }

    @OnClick(R.id.title_back)
    public void onViewClicked(View view) {
        // title_back is the only id wired to this handler.
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }
}
