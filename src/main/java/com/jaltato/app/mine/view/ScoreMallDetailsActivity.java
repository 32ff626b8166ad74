/*
 * Shows a detail screen whose title is set in code. On creation it fills ll_img with five
 * ImageViews that carry no image, only a minimum height and a background color chosen by position.
 * title_back closes the activity.
 */
package com.jaltato.app.mine.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltato.app.R;
import com.jaltato.app.common.base.BaseActivity;
import com.jaltato.app.common.widget.stickyListHeadersListView.SelectPopWindow;

public class ScoreMallDetailsActivity extends BaseActivity {
    /**
     * Receives the generated ImageViews in loop order, so each child's index matches the loop
     * counter that colored it.
     */
    @Bind(R.id.ll_img)
    LinearLayout ll_img;



    @Bind(R.id.title)
    TextView mTvtitle;
    SelectPopWindow mPopupWindow;

    @Bind(R.id.ll_main)
    LinearLayout ll_main;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_good_details);
        ButterKnife.bind(this);
        mTvtitle.setText("兑换详情");


        // Each pass adds one view and the counter picks its color; for example, i = 2 takes
        // color_53565a and i = 4 takes colorPrimary.
        for (int i = 0; i < 5; i++) {
            ImageView imageView = new ImageView(this);
            // Reads the x300 dimension as pixels; with no image set, this minimum is what gives
            // each colored block its height.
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
     * Dispatches by view id; title_back closes the screen.
     */
    @OnClick({R.id.tv_select, R.id.title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }


}
