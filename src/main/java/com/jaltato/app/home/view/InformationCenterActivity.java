/*
 * Shows a news centre screen whose tabs come from the server. onCreate inflates the layout, binds
 * views, then calls initData, which configures the tab strip and requests the category list. On
 * success, mDataList is rebuilt with a leading id-0 entry and initViewPager creates one
 * InformationTypeFragment per entry, handing both lists to a new pager adapter. The tab strip is
 * linked to the pager before any adapter exists, so tab contents depend on initViewPager running
 * after the reply. The back button closes the screen and the search icon opens
 * InformationSearchActivity.
 */
package com.jaltato.app.home.view;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltato.app.R;
import com.jaltato.app.common.api.CompleteCallBack;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.base.BaseActivity;
import com.jaltato.app.common.widget.stickyListHeadersListView.MTabLayout;
import com.jaltato.app.common.widget.stickyListHeadersListView.NotConflictViewPager;
import com.jaltato.app.home.adapter.InformationFragmentAdapter;
import com.jaltato.app.home.bean.SelectItem;
import com.jaltato.app.home.view.fragment.InformationTypeFragment;
import com.jaltato.app.mine.pojo.ClassType;

import java.util.ArrayList;
import java.util.List;

public class InformationCenterActivity extends BaseActivity {


    @Bind(R.id.title)
    TextView mTvTitle;
    @Bind(R.id.tablayout_news)
    MTabLayout tablayout_news;
    @Bind(R.id.vp)
    NotConflictViewPager mPager;
    @Bind(R.id.title_icon_serach)
    LinearLayout title_icon_serach;
    /**
     * Kept parallel to mDataList by index: fragment i is built from entry i, and both lists go to
     * the adapter together.
     */
    private ArrayList<InformationTypeFragment> fragmentList = new ArrayList<InformationTypeFragment>();
    InformationFragmentAdapter informationFragmentAdapter;
    /**
     * Index selected once the pager is filled; it keeps its default 0 here, which is the id-0
     * entry added first.
     */
    private int tabPostion;
    private ArrayList<SelectItem> mDataList;


    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_information_center);
        // Views must be bound before initData, since it immediately uses mTvTitle, tablayout_news,
        // mPager and title_icon_serach.
        ButterKnife.bind(this);
        initData();

    }



    public void initData() {

        mTvTitle.setText("资讯中心");
        // 0: scrollable tab mode
        tablayout_news.setTabMode(0);
        tablayout_news.setupWithViewPager(mPager);
        tablayout_news.setSelectedTabIndicatorHeight(0);
        tablayout_news.setTabViewNumber(4);
        title_icon_serach.setVisibility(View.VISIBLE);
        RequestClient.getInstance().getInformationCenterType().enqueue(new CompleteCallBack<List<ClassType>>(mContext) {
            @Override
            public void success(List<ClassType> bean) {
                // Created on first use and cleared on every reply, so a repeated response replaces
                // the entries instead of appending; a reply with three categories yields four
                // entries, the id-0 one first.
                if (mDataList == null) {
                    mDataList = new ArrayList<>();
                }
                mDataList.clear();
                mDataList.add(new SelectItem(0, "全部"));
                for (ClassType classType : bean) {
                    // Each category's classId becomes the SelectItem id, which initViewPager later
                    // passes to that category's fragment.
                    mDataList.add(new SelectItem(classType.classId, classType.className));
                }
                initViewPager();
            }
        });
    }

    private void initViewPager() {
        if (null != mDataList) {
            fragmentList.clear();
            for (int i = 0; i < mDataList.size(); i++) {
                InformationTypeFragment frag = new InformationTypeFragment();
                Bundle bundle = new Bundle();
                // The id is turned into a string by concatenation, so id 7 becomes "7", stored
                // under the key contentId for the fragment to read.
                bundle.putString("contentId", mDataList.get(i).id + "");
                frag.setArguments(bundle);
                fragmentList.add(frag);
            }
            // A new adapter is built from the freshly filled lists, so the pager is given the
            // fragments created in this pass.
            informationFragmentAdapter = new InformationFragmentAdapter(getSupportFragmentManager(), fragmentList, mDataList);
            mPager.setAdapter(informationFragmentAdapter);
            // Runs after setAdapter so the tab selection and the pager's current page both refer
            // to the entries just loaded.
            tablayout_news.getTabAt(tabPostion).select();
            mPager.setCurrentItem(tabPostion);
        }
    }


    @OnClick({R.id.title_back, R.id.title_icon_serach})
    public void onViewClicked(View view) {
        // Both clickable views share this handler; the id decides between closing the screen and
        // opening the search screen.
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_icon_serach:
                startTo(InformationSearchActivity.class);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Fragments are destroyed by the fragment manager; only the list's references are dropped
        // once the activity's own teardown has run.
        fragmentList.clear();
        // Clears the bound view fields after the base class teardown has finished.
        ButterKnife.unbind(this);
    }


}
