/*
 * Shows a home screen for one item type: an image banner, a five-column grid of types, and a
 * tabbed pager with one goods-list fragment per segment, with pull-to-refresh and load-more
 * paging. onCreate binds views, then initData reads the "itemType" extra and requests the page
 * setup. On success the banner, grid, fragments and pager are built in that order, because setData
 * hands list_fragment from getFragments to the pager adapter. currPage and totalPage describe the
 * selected tab only; the tab listener saves them into tabPages and tabTotals on unselect and
 * restores them on select. getData fetches eight goods per page for the current segment and hands
 * them to that tab's fragment.
 */
package com.jaltato.app.home.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.jaltato.app.MainActivity;
import com.jaltato.app.R;
import com.jaltato.app.common.api.CompleteCallBack;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.base.BaseActivity;
import com.jaltato.app.common.utils.StringUtil;
import com.jaltato.app.common.utils.ToastUtil;
import com.jaltato.app.common.widget.stickyListHeadersListView.MyViewPager;
import com.jaltato.app.gooddetails.GoodDetails;
import com.jaltato.app.home.adapter.ImageAdapter;
import com.jaltato.app.home.adapter.NewHomeTypeAdapter;
import com.jaltato.app.home.adapter.TabPagerAdapter;
import com.jaltato.app.home.bean.HomeDataBean;
import com.jaltato.app.home.bean.OldNewHomeBean;
import com.jaltato.app.home.bean.SearchGoodsInfo;
import com.jaltato.app.home.view.fragment.OldNewHomeFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NewHomeActivity extends BaseActivity implements OnPageChangeListener {
    @Bind(R.id.hBanner)
    Banner banner;
    @Bind(R.id.ll_banner)
    LinearLayout ll_banner;
    @Bind(R.id.title_back)
    LinearLayout title_back;

    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.viewPager)
    MyViewPager viewPager;
    @Bind(R.id.tabLayout)
    TabLayout tabLayout;
    @Bind(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    private OldNewHomeBean oldNewHomeBean;
    private NewHomeTypeAdapter newHomeTypeAdapter;
    private List<Fragment> list_fragment;
    /**
     * -1 means no type was passed; initData then shows a toast and loads nothing.
     */
    private int itemType=-1;
    public static final String ACTION_LAYOUT_PARAMS = "layOut_vieWP1ger";
    private int currPage = 1;
    /**
     * 1000 is only a starting ceiling; the first goods response replaces it with the real page
     * count.
     */
    private int totalPage = 1000;
    /**
     * tabPages and tabTotals hold each tab's saved currPage and totalPage, indexed by segment
     * position; both stay null until setData runs with at least one segment.
     */
    private int[] tabPages;
    private int[] tabTotals;
    /**
     * Callers pass the type here, and initData reads it back from the same "itemType" key.
     */
    public static void start(Context context, int itemType) {
        Intent starter = new Intent(context, NewHomeActivity.class);
        starter.putExtra("itemType", itemType);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_home);
        // Binding must come before initData, which touches title_back at once.
        ButterKnife.bind(this);
        initData();
        initView();
    }

    public void initData() {
        title_back.setVisibility(View.VISIBLE);
        itemType = getIntent().getIntExtra("itemType", -1);
        if (itemType != -1) {
            // All four setup steps run inside the callback because each reads oldNewHomeBean,
            // which is set only here; until then getData does nothing.
            RequestClient.getInstance().GetNewOldHomeInit(itemType).enqueue(new CompleteCallBack<OldNewHomeBean>(mContext) {
                @Override
                public void success(OldNewHomeBean bean) {
                    oldNewHomeBean = bean;
                    setBannerOneDatas();
                    setType();
                    getFragments();
                    setData();
                }
            });
        } else {
            ToastUtil.show("类型获取错误");
        }
    }

    private void initView() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts the shown tab at page 1 and turns load-more back on, since
                // the last-page branch below may have turned it off.
                currPage=1;
                mRefreshLayout.setEnableLoadmore(true);
                getData();
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                // Example: with totalPage 3, two load-more pulls fetch pages 2 and 3; a third pull
                // at page 3 shows the toast, disables load-more and ends both indicators.
                if (currPage < totalPage) {
                    currPage++;
                    getData();
                } else {
                    ToastUtil.show("没有更多数据");
                    mRefreshLayout.setEnableLoadmore(false);
                    mRefreshLayout.finishLoadmore(true);
                    mRefreshLayout.finishRefresh(true);
                }
            }
        });
    }
    void getData(){
        if (oldNewHomeBean != null) {
            // The tab position and page are captured before the request, so the response is
            // delivered to the tab and page it was asked for even if the user switches tabs while
            // it is in flight.
            final int position = viewPager.getCurrentItem();
            final int page = currPage;
            // Requests page currPage with eight items for the selected tab's segmentId within this
            // item type.
            RequestClient.getInstance().SearchGoods(null, 0, currPage, 8, oldNewHomeBean.segments.get(position).segmentId, "", 0, itemType).enqueue(new CompleteCallBack<SearchGoodsInfo>(mContext) {
                @Override
                public void success(SearchGoodsInfo goods) {
                    // If the tab is still shown, the live totalPage is updated; otherwise the
                    // total goes into that tab's saved slot so onTabSelected restores it later.
                    if (position == viewPager.getCurrentItem()) {
                        totalPage=goods.totalPage;
                    } else if (tabTotals != null) {
                        tabTotals[position] = goods.totalPage;
                    }
                    OldNewHomeFragment tagFragment = (OldNewHomeFragment) list_fragment.get(position);
                    // page tells the fragment which page these goods are, so it can decide how to
                    // merge them with what it already shows.
                    tagFragment.setmData(page,goods);
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadmore();
                    // A single-page result disables load-more only when the response's tab is
                    // still the one on screen.
                    if(position == viewPager.getCurrentItem() && totalPage==1){
                        mRefreshLayout.setEnableLoadmore(false);
                    }
                }
            });
        }
    }
    private void setType() {
        // Inserts a "更多" entry with id -1 at index 9, which is the last cell of the second row in
        // the 5-column grid. Entries from index 9 onward shift right. With fewer than 9 entries it
        // is added at the end.
        OldNewHomeBean.TypesBean type = new OldNewHomeBean.TypesBean("", "更多", -1);
        oldNewHomeBean.types.add(Math.min(9, oldNewHomeBean.types.size()),type);
        // The adapter is built from the list that now includes the added "更多" entry.
        newHomeTypeAdapter = new NewHomeTypeAdapter(mContext, oldNewHomeBean.types);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5);
        rv.setLayoutManager(gridLayoutManager
        );
        rv.setAdapter(newHomeTypeAdapter);
    }

    private void setData() {
        // With no segments the tabs and pager are hidden and tabPages and tabTotals stay null, so
        // the tab listener is never registered.
        if (oldNewHomeBean != null && oldNewHomeBean.segments != null && oldNewHomeBean.segments.size() > 0) {
            viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), oldNewHomeBean.segments, list_fragment));
            tabLayout.setupWithViewPager(viewPager);
            tabPages = new int[oldNewHomeBean.segments.size()];
            tabTotals = new int[oldNewHomeBean.segments.size()];
            // Every tab starts at page 1 with the 1000 ceiling, matching the initial values of
            // currPage and totalPage.
            Arrays.fill(tabPages, 1);
            Arrays.fill(tabTotals, 1000);
            // TabLayout reports the old tab as unselected before reporting the new one as
            // selected, so the outgoing tab's paging state is saved before the fields are
            // overwritten.
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    currPage = tabPages[tab.getPosition()];
                    totalPage = tabTotals[tab.getPosition()];
                    // Load-more is enabled only while the restored tab has pages left; for
                    // example, page 2 of 2 disables it.
                    mRefreshLayout.setEnableLoadmore(currPage < totalPage);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    tabPages[tab.getPosition()] = currPage;
                    tabTotals[tab.getPosition()] = totalPage;
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        } else {
            tabLayout.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
        }
    }

    private void getFragments() {
        // The list is created once and cleared on later calls, so it holds exactly one fragment
        // per segment in segment order, which getData relies on when it casts the entry at the tab
        // position.
        if (list_fragment == null) {
            list_fragment = new ArrayList<>();
        } else {
            list_fragment.clear();
        }
        for (int i = 0; oldNewHomeBean.segments != null && i < oldNewHomeBean.segments.size(); i++) {
            OldNewHomeFragment tagFragment = OldNewHomeFragment.newInstance(itemType,oldNewHomeBean.segments.get(i).segmentId);

            list_fragment.add(tagFragment);
        }

    }

    /**
     * 设置BannerOne的数据
     */
    private void setBannerOneDatas() {
        // With no banners the whole banner container is hidden and no adapter or listener is set.
        if (oldNewHomeBean == null || oldNewHomeBean.banners == null || oldNewHomeBean.banners.size() == 0) {
            ll_banner.setVisibility(View.GONE);
            return;
        } else {
            ll_banner.setVisibility(View.VISIBLE);

        }
        ImageAdapter adapter = new ImageAdapter(mContext, oldNewHomeBean.banners, 1);
        banner.setAdapter(adapter);
        banner.setIndicator(new CircleIndicator(mContext));
        banner.setIndicatorSelectedColor(getResources().getColor(R.color.colorPrimary));
        banner.setIndicatorNormalColor(getResources().getColor(R.color.white));
        banner.setOnBannerListener((data, position) -> {
            // urlType 0 opens the URL in a web page when it is not empty; any other urlType below
            // 3 opens product details when productId is positive, passing both values as strings;
            // any other case does nothing on tap.
            if (((HomeDataBean.BannersBean) data).urlType == 0) {//H5链接
                if (!StringUtil.isEmpty(((HomeDataBean.BannersBean) data).url)) {
                    WebViewPage.start(mContext, ((HomeDataBean.BannersBean) data).url);
                }
            } else {
                //产品详情
                if (((HomeDataBean.BannersBean) data).productId > 0 && ((HomeDataBean.BannersBean) data).urlType < 3) {
                    GoodDetails.start(mContext, ((HomeDataBean.BannersBean) data).productId + "", ((HomeDataBean.BannersBean) data).urlType + "");
                }
            }
        });

        // The activity's own page-change callbacks are all empty, so this registration has no
        // visible effect.
        banner.addOnPageChangeListener(this);
        banner.setBannerRound(BannerUtils.dp2px(5));
    }


    @OnClick({R.id.title_back, R.id.ll_search, R.id.more})
    public void onViewClicked(View view) {
        // title_back closes this screen, ll_search opens search for the same item type, and more
        // opens MainActivity with 2.
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.ll_search:
                HomeSearchActivity.start(mContext,itemType);
                break;
            case R.id.more:
              MainActivity.start(mContext, 2);
                break;
        }
    }

    public void toSeachPage(long id, String key) {
      // Opens the list screen for the current item type with the given key and id; 1 is passed as
      // given.
      ComprehensiveListActivity.start(mContext,itemType,1,key,id);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields after the activity is destroyed; pending request callbacks
        // may still run afterwards.
        ButterKnife.unbind(this);
    }
}
