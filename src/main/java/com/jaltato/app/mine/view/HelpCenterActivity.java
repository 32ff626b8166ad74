/*
 * Shows the help center as tabs over a pager. onCreate binds the views and calls initData, which
 * sets up the tab layout and requests the category list. The success callback turns each category
 * into a SelectItem and appends a fixed contact-us entry, then initViewPager builds one fragment
 * per item, with contact-us as the last, and hands both lists to the adapter. mDataList and
 * fragmentList are shared between the callback and initViewPager, so the pager is filled only
 * after the response arrives.
 */
package com.jaltato.app.mine.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltato.app.R;
import com.jaltato.app.common.api.CompleteCallBack;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.base.BaseActivity;
import com.jaltato.app.common.widget.stickyListHeadersListView.MTabLayout;
import com.jaltato.app.common.widget.stickyListHeadersListView.NotConflictViewPager;
import com.jaltato.app.home.bean.SelectItem;
import com.jaltato.app.mine.adapter.MineHelpCenterAdapter;
import com.jaltato.app.mine.pojo.ClassType;
import com.jaltato.app.mine.view.fragment.HelpCenterContactUsFragment;
import com.jaltato.app.mine.view.fragment.HelpCenterFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮助中心
 */
public class HelpCenterActivity extends BaseActivity {

    @Bind(R.id.title)
    TextView mTvTitle;
    @Bind(R.id.tablayout_news)
    MTabLayout tablayout_news;
    @Bind(R.id.vp)
    NotConflictViewPager mPager;
    private ArrayList<SelectItem> mDataList;
    /**
     * Tab selected once the pager is filled; nothing in this class changes it from 0.
     */
    private int tabPostion = 0;
    MineHelpCenterAdapter adapter;
    private ArrayList<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_help_center);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        //设置相关参数
        mTvTitle.setText("帮助中心");
        tablayout_news.setTabMode(0);
        tablayout_news.setupWithViewPager(mPager);
        tablayout_news.setSelectedTabIndicatorHeight(0);
        RequestClient.getInstance().getHelpCenterType().enqueue(new CompleteCallBack<List<ClassType>>(mContext) {
            @Override
            public void success(List<ClassType> classTypes) {

                if (mDataList == null) {
                    mDataList = new ArrayList<>();
                }

                mDataList.clear();
                for (ClassType type : classTypes
                        ) {
                    mDataList.add(new SelectItem(type.classId, type.className));
                }
                // The extra entry is always last, and initViewPager relies on that to give it the
                // contact-us fragment instead of a HelpCenterFragment; its id 100000 becomes that
                // fragment's typeId.
                mDataList.add(new SelectItem(100000, "联系我们"));
                // Guards against the response arriving after onDestroy has unbound and nulled the
                // views.
                if (mPager == null || tablayout_news == null) {
                    return;
                }
                initViewPager();
            }
        });

    }

    private void initViewPager() {
        if (mDataList != null) {
            fragmentList.clear();
            // Stops one short of the end: with three categories plus contact-us, indices 0 to 2
            // get a HelpCenterFragment and index 3 is handled below.
            for (int i = 0; i < mDataList.size() - 1; i++) {
                HelpCenterFragment frag = new HelpCenterFragment();
                Bundle bundle = new Bundle();
                // The numeric id is passed as a string under "typeId", so classId 7 becomes "7".
                bundle.putString("typeId", "" + mDataList.get(i).id);
                frag.setArguments(bundle);
                fragmentList.add(frag);
            }
            HelpCenterContactUsFragment frag = new HelpCenterContactUsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("typeId", "" + mDataList.get(mDataList.size() - 1).id);
            frag.setArguments(bundle);
            fragmentList.add(frag);
            adapter = new MineHelpCenterAdapter(getSupportFragmentManager(), fragmentList, mDataList);
            mPager.setAdapter(adapter);
            tablayout_news.getTabAt(tabPostion).select();
            mPager.setCurrentItem(tabPostion);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the activity's references to the fragments before the bound views are cleared.
        fragmentList.clear();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.title_back, R.id.tv_contact_us})
    public void onViewClicked(View view) {
        // Both ids reach here through the binder's listeners; any other id falls through and does
        // nothing.
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.tv_contact_us:
                startTo(Kf_Service.class);
                break;
        }
    }
}
