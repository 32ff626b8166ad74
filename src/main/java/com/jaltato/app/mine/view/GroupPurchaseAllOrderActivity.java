/*
 * Builds the four tab fragments once, shows the first at start-up, and switches among them as the
 * tab labels are tapped. onCreate binds the views and calls initData, which creates the fragments
 * and adds the first one to flContent. selectTab is the one path for a tab change. It restyles the
 * labels, hides mCurrentFragment, shows or adds the chosen fragment, and then records the new
 * current fragment. start launches the activity with an int extra named index.
 */
package com.jaltato.app.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltato.app.R;
import com.jaltato.app.common.base.BaseActivity;
import com.jaltato.app.mine.view.fragment.GroupPurchaseFragment;

/**
 * Order screen with four tabs. Each tab is a GroupPurchaseFragment that differs only in its "str"
 * argument, and tabs are switched by hiding and showing fragments in flContent.
 */
public class GroupPurchaseAllOrderActivity extends BaseActivity {
    @Bind(R.id.title)
    TextView mTvtitle;
    @Bind(R.id.tv_marketing)
    TextView tv_marketing;
    @Bind(R.id.tv_common)
    TextView tv_common;
    @Bind(R.id.tv_service)
    TextView tv_service;
    @Bind(R.id.tv_contact_us)
    TextView tv_contact_us;
    @Bind(R.id.flContent)
    FrameLayout fragment;
    /**
     * Starts at 1 to match fragment 1, which initData adds. A tap on the first tab before any
     * other does nothing.
     */
    private int mIndex = 1;
    private FragmentManager mManager;
    /**
     * The fragment now visible in flContent, which is hidden on the next tab change.
     */
    private Fragment mCurrentFragment;
    private GroupPurchaseFragment groupPurchaseFragment1, groupPurchaseFragment2, groupPurchaseFragment3, groupPurchaseFragment4;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_all_grouppurchase_order);
        ButterKnife.bind(this);
        initData();
    }

    public static void start(Context context, int index) {
        Intent starter = new Intent(context, GroupPurchaseAllOrderActivity.class);
        starter.putExtra("index", index);
        context.startActivity(starter);
    }

    public void initData() {
        mTvtitle.setText("全部订单");
        mManager = getSupportFragmentManager();
        initFragments();
        FragmentTransaction transaction = mManager.beginTransaction();
        // Only fragment 1 is added here. The other three are added the first time their tab is
        // selected.
        transaction.add(R.id.flContent, groupPurchaseFragment1).commit();
        mCurrentFragment = groupPurchaseFragment1;
    }

    /**
     * 初始化所有的Fragment
     */
    private void initFragments() {
        // "str" values by tab: 1 → 6, 2 → 3, 3 → 5, 4 → 8.
        Bundle bundle1 = new Bundle();
        bundle1.putInt("str", 6);
        groupPurchaseFragment1 = new GroupPurchaseFragment();
        groupPurchaseFragment1.setArguments(bundle1);

        Bundle bundle2 = new Bundle();
        bundle2.putInt("str", 3);
        groupPurchaseFragment2 = new GroupPurchaseFragment();
        groupPurchaseFragment2.setArguments(bundle2);

        Bundle bundle3 = new Bundle();
        bundle3.putInt("str", 5);
        groupPurchaseFragment3 = new GroupPurchaseFragment();
        groupPurchaseFragment3.setArguments(bundle3);


        Bundle bundle4 = new Bundle();
        bundle4.putInt("str", 8);
        groupPurchaseFragment4 = new GroupPurchaseFragment();
        groupPurchaseFragment4.setArguments(bundle4);
    }


    @OnClick({R.id.title_back, R.id.tv_common, R.id.tv_contact_us, R.id.tv_service, R.id.tv_marketing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.tv_marketing:
                // Labels map to tab indexes in the order tv_marketing 1, tv_common 2, tv_service
                // 3, tv_contact_us 4.
                selectTab(1);
                break;

            case R.id.tv_common:
                selectTab(2);
                break;

            case R.id.tv_service:
                selectTab(3);
                break;
            case R.id.tv_contact_us:
                selectTab(4);
                break;
        }
    }


    /**
     * Paints all four labels in the unselected colour and background, so selectTab only needs to
     * highlight the chosen one.
     */
    public void resetTextstyle() {
        tv_marketing.setTextColor(getResources().getColor(R.color.text_color333));
        tv_marketing.setBackground(getResources().getDrawable(R.drawable.bg_classify_e5e5e5_solid_8));
        tv_common.setTextColor(getResources().getColor(R.color.text_color333));
        tv_common.setBackground(getResources().getDrawable(R.drawable.bg_classify_e5e5e5_solid_8));
        tv_service.setTextColor(getResources().getColor(R.color.text_color333));
        tv_service.setBackground(getResources().getDrawable(R.drawable.bg_classify_e5e5e5_solid_8));
        tv_contact_us.setTextColor(getResources().getColor(R.color.text_color333));
        tv_contact_us.setBackground(getResources().getDrawable(R.drawable.bg_classify_e5e5e5_solid_8));
    }

    public void selectTab(int index) {
        // Reselecting the current tab returns before any transaction, so the visible fragment is
        // never hidden and re-shown.
        if (mIndex == index)
            return;
        resetTextstyle();
        FragmentTransaction transaction = mManager.beginTransaction();
        // mIndex changes before the switch. For an index outside 1 to 4, no case matches: the
        // labels are reset and mIndex changes, but the transaction is never committed.
        mIndex = index;
        switch (index) {
            case 1:
                tv_marketing.setTextColor(getResources().getColor(R.color.white));
                tv_marketing.setBackground(getResources().getDrawable(R.drawable.bg_classify_5c2a_solid_8));
                // isAdded chooses between showing and adding. For example, the first visit to tab
                // 3 adds fragment 3, and later visits only show it.
                if (groupPurchaseFragment1.isAdded()) {
                    // commitAllowingStateLoss lets the switch go through even after the activity
                    // has saved its state. The change may then be missing when that state is
                    // restored.
                    transaction.hide(mCurrentFragment).show(groupPurchaseFragment1).commitAllowingStateLoss();
                } else {
                    transaction.hide(mCurrentFragment).add(R.id.flContent, groupPurchaseFragment1).commitAllowingStateLoss();
                }
                mCurrentFragment = groupPurchaseFragment1;
                // Only tab 1 calls setData each time it is reselected; tabs 2 to 4 are just shown
                // again with their existing content.
                groupPurchaseFragment1.setData();
                break;

            case 2:
                tv_common.setTextColor(getResources().getColor(R.color.white));
                tv_common.setBackground(getResources().getDrawable(R.drawable.bg_classify_5c2a_solid_8));
                if (groupPurchaseFragment2.isAdded()) {
                    transaction.hide(mCurrentFragment).show(groupPurchaseFragment2).commitAllowingStateLoss();
                } else {
                    transaction.hide(mCurrentFragment).add(R.id.flContent, groupPurchaseFragment2).commitAllowingStateLoss();
                }
                mCurrentFragment = groupPurchaseFragment2;
                break;

            case 3:
                tv_service.setTextColor(getResources().getColor(R.color.white));
                tv_service.setBackground(getResources().getDrawable(R.drawable.bg_classify_5c2a_solid_8));
                if (groupPurchaseFragment3.isAdded()) {
                    transaction.hide(mCurrentFragment).show(groupPurchaseFragment3).commitAllowingStateLoss();
                } else {
                    transaction.hide(mCurrentFragment).add(R.id.flContent, groupPurchaseFragment3).commitAllowingStateLoss();
                }
                mCurrentFragment = groupPurchaseFragment3;
                break;

            case 4:
                tv_contact_us.setTextColor(getResources().getColor(R.color.white));
                tv_contact_us.setBackground(getResources().getDrawable(R.drawable.bg_classify_5c2a_solid_8));
                if (groupPurchaseFragment4.isAdded()) {
                    transaction.hide(mCurrentFragment).show(groupPurchaseFragment4).commitAllowingStateLoss();
                } else {
                    transaction.hide(mCurrentFragment).add(R.id.flContent, groupPurchaseFragment4).commitAllowingStateLoss();
                }
                // mCurrentFragment has to track the shown fragment, because the next selectTab
                // hides whatever it points to.
                mCurrentFragment = groupPurchaseFragment4;

                break;
        }
    }
}
