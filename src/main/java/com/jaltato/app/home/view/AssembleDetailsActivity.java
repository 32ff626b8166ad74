/*
 * Shows a scrolling details screen made of a list, a goods section and a column of ten image
 * views, with a details tab whose text colour follows the scroll position. After binding, the
 * tab's default colours are saved. initData registers the scroll listener and starts a handler
 * loop that polls every 10 ms until the goods section has a non-zero height, then stores that
 * height in size. onScroll compares the scroll offset with size, and tapping the tab scrolls to
 * that offset.
 */
package com.jaltato.app.home.view;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltato.app.R;
import com.jaltato.app.common.base.BaseActivity;
import com.jaltato.app.common.widget.stickyListHeadersListView.HoverScrollView;
import com.jaltato.app.home.adapter.HomeAssembleDetailsAdapter;

import java.util.ArrayList;

public class AssembleDetailsActivity extends BaseActivity implements HoverScrollView.OnScrollListener {
    @Bind(R.id.rl_tab)
    RelativeLayout rl_tab;
    @Bind(R.id.sc)
    HoverScrollView sc;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.ll_img)
    LinearLayout ll_img;
    @Bind(R.id.ll_goods)
    LinearLayout ll_goods;
    @Bind(R.id.tv_details)
    TextView tv_details;
    private HomeAssembleDetailsAdapter homeAssembleDetailsAdapter;
    /**
     * Stays 0 until the goods section's first non-zero height is read. Until then, any positive
     * scroll colours the tab, and tapping the tab scrolls to the top.
     */
    private int size;//记录高度
    /**
     * Kept as a ColorStateList so restoring it brings back every state colour, not just one
     * colour.
     */
    private ColorStateList detailsDefaultColors;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_assemble_details);
        ButterKnife.bind(this);
        detailsDefaultColors = tv_details.getTextColors();
        initData();
    }


    public void initData() {
        sc.setOnScrollListener(this);
        // Layout has not run during onCreate, so the height would still read 0 here; the delayed
        // message starts the polling loop.
        mHandler.sendEmptyMessageDelayed(1, 10);//延迟10毫秒
        new ArrayList<>();
        homeAssembleDetailsAdapter = new HomeAssembleDetailsAdapter(this, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setAdapter(homeAssembleDetailsAdapter);


        // Each of the ten views is at least x300 tall. Only the first five get a background
        // colour; the rest have none.
        for (int i = 0; i < 10; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.x300));
            if (i == 0) {
                imageView.setBackgroundColor(getResources().getColor(R.color.bg_3593dd));
            }
            if (i == 1) {
                imageView.setBackgroundColor(getResources().getColor(R.color.c_ffbb01));
            }
            if (i == 2) {
                imageView.setBackgroundColor(getResources().getColor(R.color.color_53565a));
            }
            if (i == 3) {
                imageView.setBackgroundColor(getResources().getColor(R.color.color_c4c4c2));
            }
            if (i == 4) {
                imageView.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            }
            ll_img.addView(imageView);
        }
    }

    /**
     * 监听scrollView 滚动距离
     */
    @Override
    public void onScroll(int scrollY) {
        // The colour is set past the goods section and restored when scrolling back up.
        if (scrollY > size) {
            // The test is strictly greater, so at exactly size, the offset that tapping the tab
            // scrolls to, the default colours stay.
            tv_details.setTextColor(getResources().getColor(R.color.color_f1ae2c));
        } else {
            tv_details.setTextColor(detailsDefaultColors);
        }
    }

    /**
     * 保证获取goods_details高度
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // Any message other than 1 is ignored. While the height is still 0, the message is
                // rescheduled every 10 ms, with no limit on the number of tries.
                if (ll_goods.getHeight() == 0) {//goods_details高度是0 继续获取
                    mHandler.sendEmptyMessageDelayed(1, 10);
                } else {
                    size = ll_goods.getHeight();
                }
            }
        }
    };

    @OnClick({R.id.title_back, R.id.tv_details})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.tv_details:
                // Scrolls so that the offset equals the goods section's height, the same value
                // onScroll uses as its threshold.
                sc.scrollTo(0, size);
                break;
        }
    }

}
