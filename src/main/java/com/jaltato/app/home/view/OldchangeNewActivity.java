/*
 * Shows the trade-in introduction screen: after binding its views it sets the title and asks the
 * server for the introduction data, whose content value Glide loads as an image into img. The
 * commit button opens the application form screen and the back button closes this one.
 */
package com.jaltato.app.home.view;

import android.os.Bundle;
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
import com.jaltato.app.common.api.CompleteCallBack;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.base.BaseActivity;
import com.jaltato.app.home.bean.OldChangeNewInitBean;

/**
 * 以旧换新介绍
 */
public class OldchangeNewActivity extends BaseActivity {


    @Bind(R.id.title)
    TextView mTvtitle;

    @Bind(R.id.ll_content)
    LinearLayout ll_content;

    @Bind(R.id.img)
    ImageView img;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which finds views in it, and initData
        // runs after bind because it writes to the bound fields.
        setContentView(R.layout.activity_old_change_new);
        ButterKnife.bind(this);
        initData();
    }

    public void initData() {
        mTvtitle.setText("以旧换新介绍");
        RequestClient.getInstance().InitOldChangeNew().enqueue(new CompleteCallBack<OldChangeNewInitBean>(mContext) {
            @Override
            public void success(OldChangeNewInitBean oldChangeNewInitBean) {
                // Runs asynchronously once the request succeeds; Glide shows the loading image
                // until then and the error image if the load fails.
                Glide.with(mContext).load(oldChangeNewInitBean.content).error(R.mipmap.loaderr_img).placeholder(R.mipmap.loading_img).into(img);
            }
        });
    }

    @OnClick({R.id.title_back, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.tv_commit:
                startTo(OldchangeNewCommitActivity.class);
                break;
            default:
                break;
        }
    }


}
