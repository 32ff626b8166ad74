/*
 * Builds the shop home screen. It inflates and binds the layout, fetches one home-data response,
 * and fills a banner, two seckill cards, two group-buy cards, two product grids and a tabbed pager
 * from it. onActivityCreated runs initData, which prepares the adapters and sends the first
 * request, and then initView, which enables pull-to-refresh that calls reData again. Each
 * successful response is stored in homeDataBean and redrawn by setData, and each section hides
 * itself when its list is null or empty. Taps on the entry tiles go to onViewClicked, which opens
 * the matching screen; the scan tile first requires a login and a granted permission.
 */
package com.jaltato.app.home.view;

import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.jaltato.app.AppData;
import com.jaltato.app.MainActivity;
import com.jaltato.app.R;
import com.jaltato.app.common.api.ApiErrorModel;
import com.jaltato.app.common.api.CompleteCallBack;
import com.jaltato.app.common.api.HttpResult;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.base.BaseFragment;
import com.jaltato.app.common.utils.NoDoubleClickUtils;
import com.jaltato.app.common.utils.PermissionUtils;
import com.jaltato.app.common.utils.StringUtil;
import com.jaltato.app.common.utils.ToastUtil;
import com.jaltato.app.common.widget.stickyListHeadersListView.MyViewPager;
import com.jaltato.app.common.widget.stickyListHeadersListView.TagTextView;
import com.jaltato.app.gooddetails.GoodDetails;
import com.jaltato.app.home.adapter.HomeSupremeAdapter;
import com.jaltato.app.home.adapter.ImageAdapter;
import com.jaltato.app.home.adapter.TabPagerAdapter;
import com.jaltato.app.home.adapter.TopLineAdapter;
import com.jaltato.app.home.bean.HomeDataBean;
import com.jaltato.app.home.view.fragment.TagFragment;
import com.jaltato.app.mine.view.LoginActivity;
import com.jaltato.app.mine.view.MessageCenterActivity;
import com.jaltato.app.mine.view.QRCodeResult;
import com.jwkj.libzxing.OnQRCodeScanCallback;
import com.jwkj.libzxing.QRCodeManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import com.jaltato.app.home.view.AssembleActivity;
import com.jaltato.app.home.view.DiscountActivity;
import com.jaltato.app.home.view.HomeSearchActivity;
import com.jaltato.app.home.view.InformationCenterActivity;
import com.jaltato.app.home.view.NewHomeActivity;
import com.jaltato.app.home.view.OfflineStoreActivity;
import com.jaltato.app.home.view.OldchangeNewActivity;
import com.jaltato.app.home.view.SeckillActivity;
import com.jaltato.app.home.view.WebViewPage;

/**
 * OnPageChangeListener is implemented only so that setBannerOneDatas can register this fragment on
 * the banner; all three callbacks are empty.
 */
public class HomeFragment extends BaseFragment implements OnPageChangeListener {
    private static final String TAG = "HomeFragment";
    @Bind(R.id.ll_scanf)
    LinearLayout ll_scanf;


    /**
     * Despite the img_ prefix this field is a LinearLayout; its type must match the layout's
     * widget, or castView in the binder fails.
     */
    @Bind(R.id.img_message)
    LinearLayout img_message;

    /**
     * After the binder's unbind this field is null, and the request callbacks in reData use that
     * as their sign that the view is gone.
     */
    @Bind(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @Bind(R.id.ll_sekill)
    LinearLayout ll_sekill;

    @Bind(R.id.hBanner)
    Banner banner;

    @Bind(R.id.banner2)
    Banner banner2;
    @Bind(R.id.img_seckill_1)
    ImageView img_seckill_1;
    @Bind(R.id.tv_kill_price_1)
    TextView tv_kill_price_1;
    @Bind(R.id.tv_kill_oldprice_1)
    TextView tv_kill_oldprice_1;
    @Bind(R.id.img_seckill_2)
    ImageView img_seckill_2;
    @Bind(R.id.tv_kill_price_2)
    TextView tv_kill_price_2;
    @Bind(R.id.tv_kill_oldprice_2)
    TextView tv_kill_oldprice_2;
    /**
     * The TagTextView fields receive a title plus a list of tag labels through setContentAndTag,
     * not through plain setText.
     */
    @Bind(R.id.tv__kill_text_1)
    TagTextView seconds_kill_text;
    @Bind(R.id.tv__kill_text_2)
    TagTextView seconds_kill_text2;
    @Bind(R.id.ll_seckill_2)
    LinearLayout ll_seckill_2;

    @Bind(R.id.ll_assemble_sum)
    LinearLayout ll_assemble_sum;
    @Bind(R.id.ll_assemble)
    LinearLayout ll_assemble;
    @Bind(R.id.tv__goup_text)
    TagTextView tv_goup_text;
    @Bind(R.id.img_group)
    ImageView img_group;
    @Bind(R.id.tv_group_price)
    TextView tv_group_price;
    @Bind(R.id.tv_group_oldprice)
    TextView tv_group_oldprice;
    @Bind(R.id.ll_haggle)
    LinearLayout ll_haggle;
    @Bind(R.id.tv_haggle_title)
    TagTextView tv_haggle_title;
    @Bind(R.id.img_haggle)
    ImageView img_haggle;
    @Bind(R.id.tv_haggle_price)
    TextView tv_haggle_price;
    @Bind(R.id.tv_haggle_oldprice)
    TextView tv_haggle_oldprice;

    @Bind(R.id.ll_new_select)
    LinearLayout ll_new_select;
    @Bind(R.id.rv_1)
    RecyclerView rv_1;

    /**
     * Created with null data in initData and filled from newProducts in setData;
     * homeSupremeAdapter_2 does the same for oldProducts.
     */
    private HomeSupremeAdapter homeSupremeAdapter_1;

    @Bind(R.id.ll_old_select)
    LinearLayout ll_old_select;
    @Bind(R.id.rv_2)
    RecyclerView rv_2;
    private HomeSupremeAdapter homeSupremeAdapter_2;

    @Bind(R.id.tv_size)
    TextView tv_size;
    @Bind(R.id.viewPager)
    MyViewPager viewPager;
    @Bind(R.id.tabLayout)
    TabLayout tabLayout;
    @Bind(R.id.tv_z)
    TextView tv_z;
    @Bind(R.id.tv_zz)
    TextView tv_zz;
    @Bind(R.id.ll_z)
    LinearLayout ll_z;

    /**
     * Latest successful home response. It is null until the first success arrives, and setData,
     * setBannerOneDatas and getFragments all read it.
     */
    private HomeDataBean homeDataBean;
    /**
     * Banner adapter. A non-null value means the current banner widget is already set up, so later
     * responses only swap its data; onDestroyView resets it to null.
     */
    private ImageAdapter adapter;
    /**
     * One list reused across responses; getFragments clears and refills it before each new
     * TabPagerAdapter receives it.
     */
    private List<Fragment> list_fragment;


    public int currPage = 1;
    public int pageSize = 30;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing no parent means the root's layout_ attributes are not resolved against the
        // container; the fragment's container decides the view's size.
        View view = inflater.inflate(R.layout.fragment_home, null);
        // Binding must happen here, before onActivityCreated, because initData reads the bound
        // fields right away.
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData runs first: it attaches the grid adapters and sends the first request, which
        // answers asynchronously. The refresh listener from initView is therefore in place before
        // any callback can arrive.
        initData();
        initView();

    }

    public void initData() {
        // Forces the scan tile visible regardless of the visibility set in the layout file.
        ll_scanf.setVisibility(View.VISIBLE);

        homeSupremeAdapter_1 = new HomeSupremeAdapter(mContext, null);
        // Two columns, so the products fill the grid row by row in pairs.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        rv_1.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_1.setAdapter(homeSupremeAdapter_1);


        homeSupremeAdapter_2 = new HomeSupremeAdapter(mContext, null);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(mContext, 2);
        rv_2.setLayoutManager(gridLayoutManager2);
        gridLayoutManager2.setOrientation(RecyclerView.VERTICAL);
        rv_2.setAdapter(homeSupremeAdapter_2);

        // The first fetch goes through the same path that pull-to-refresh uses later.
        reData();

    }

    /**
     * Each call sends one request. Overlapping refreshes each finish in their own callback, and
     * the last success to arrive overwrites homeDataBean.
     */
    private void reData() {
        RequestClient.getInstance().GetHomeData(mContext).enqueue(new CompleteCallBack<HomeDataBean>(mContext) {
            @Override
            public void success(HomeDataBean homeDataBean) {
                // The response can arrive after onDestroyView. Returning here skips storing the
                // bean and drawing into widgets the binder has already released.
                if (mRefreshLayout == null) return;
                // Both finish calls run so the indicator stops whichever gesture started it;
                // load-more is disabled in initView, so finishLoadmore only covers that case.
                mRefreshLayout.finishLoadmore(true);
                mRefreshLayout.finishRefresh(true);
                HomeFragment.this.homeDataBean = homeDataBean;

                setData();
            }

            @Override
            public void failure(ApiErrorModel model) {
                // The base failure handling runs first; only then is the view checked before its
                // indicators are touched.
                super.failure(model);
                if (mRefreshLayout == null) return;
                mRefreshLayout.finishLoadmore(true);
                mRefreshLayout.finishRefresh(true);
            }

            @Override
            public void onResponse(Call<HttpResult<HomeDataBean>> call, Response<HttpResult<HomeDataBean>> response) {
                // The indicators are also stopped after the base response handling, so they stop
                // whatever path that handling takes; finishing an already finished refresh repeats
                // the same state.
                super.onResponse(call, response);
                if (mRefreshLayout == null) return;
                mRefreshLayout.finishLoadmore(true);
                mRefreshLayout.finishRefresh(true);
            }

            @Override
            public void onFailure(Call<HttpResult<HomeDataBean>> call, Throwable t) {
                // Transport-level failures, where no HTTP response arrived, also stop the
                // indicators so the pull-down spinner does not hang.
                super.onFailure(call, t);
                if (mRefreshLayout == null) return;
                mRefreshLayout.finishLoadmore(true);
                mRefreshLayout.finishRefresh(true);
            }
        });
    }

    /**
     * Does nothing when homeDataBean is null. Every successful response recomputes each section's
     * visibility, so a section whose list comes back empty hides again.
     */
    private void setData() {
        if (homeDataBean != null) {
            /*轮播*/
            setBannerOneDatas();
            /*秒杀*/
            if (homeDataBean.seckillList == null || homeDataBean.seckillList.size() == 0) {
                ll_sekill.setVisibility(View.GONE);
            } else {
                ll_sekill.setVisibility(View.VISIBLE);
                // One tag list is built once and passed to both cards, so both show the same
                // seckill label.
                List<String> tags1 = new ArrayList<>();
                tags1.add("秒杀");
                // Glide shows loaderr_img in place of the picture if loading fails.
                Glide.with(mContext).load(homeDataBean.seckillList.get(0).imgUrl).error(R.mipmap.loaderr_img).into(img_seckill_1);
                seconds_kill_text.setContentAndTag(homeDataBean.seckillList.get(0).title, tags1);
                tv_kill_price_1.setText("¥" + StringUtil.formatMoney(homeDataBean.seckillList.get(0).price));
                tv_kill_oldprice_1.setText("¥" + StringUtil.formatMoney(homeDataBean.seckillList.get(0).originalPrice));
                // setFlags replaces the paint's whole flag set, so strike-through and
                // anti-aliasing are set together and any earlier flags are dropped.
                tv_kill_oldprice_1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                if (homeDataBean.seckillList.size() > 1) {
                    ll_seckill_2.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(homeDataBean.seckillList.get(1).imgUrl).error(R.mipmap.loaderr_img).into(img_seckill_2);
                    seconds_kill_text2.setContentAndTag(homeDataBean.seckillList.get(1).title, tags1);
                    tv_kill_price_2.setText("¥" + StringUtil.formatMoney(homeDataBean.seckillList.get(1).price));
                    tv_kill_oldprice_2.setText("¥" + StringUtil.formatMoney(homeDataBean.seckillList.get(1).originalPrice));
                    tv_kill_oldprice_2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                } else {
                    ll_seckill_2.setVisibility(View.INVISIBLE);
                }
            }
            /*拼团*/
            if (homeDataBean.assembleList == null || homeDataBean.assembleList.size() == 0) {
                // When the list is empty only the outer section is hidden; tv_z, tv_zz and ll_z
                // keep whatever state they had before.
                ll_assemble_sum.setVisibility(View.GONE);
            } else {
                ll_assemble_sum.setVisibility(View.VISIBLE);
                ll_assemble.setVisibility(View.VISIBLE);
                // With at least one group-buy item, tv_zz is shown while tv_z and ll_z are hidden.
                tv_zz.setVisibility(View.VISIBLE);
                tv_z.setVisibility(View.GONE);
                ll_z.setVisibility(View.GONE);

                List<String> tags1 = new ArrayList<>();
                tags1.add("拼团");

                tv_goup_text.setContentAndTag(homeDataBean.assembleList.get(0).title, tags1);
                Glide.with(mContext).load(homeDataBean.assembleList.get(0).imgUrl).error(R.mipmap.loaderr_img).into(img_group);
                tv_group_price.setText("¥" + StringUtil.formatMoney(homeDataBean.assembleList.get(0).price));
                tv_group_oldprice.setText("¥" + StringUtil.formatMoney(homeDataBean.assembleList.get(0).originalPrice));
                tv_group_oldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                // The second card, held in the ll_haggle and tv_haggle_ fields, shows assembleList
                // item 1 with the same group-buy tag. With exactly one item that card is
                // INVISIBLE, so the first card keeps its width.
                if (homeDataBean.assembleList.size() == 1) {
                    ll_haggle.setVisibility(View.INVISIBLE);
                } else {
                    ll_haggle.setVisibility(View.VISIBLE);
                    tv_haggle_title.setContentAndTag(homeDataBean.assembleList.get(1).title, tags1);
                    Glide.with(mContext).load(homeDataBean.assembleList.get(1).imgUrl).error(R.mipmap.loaderr_img).into(img_haggle);
                    tv_haggle_price.setText("¥" + StringUtil.formatMoney(homeDataBean.assembleList.get(1).price));
                    tv_haggle_oldprice.setText("¥" + StringUtil.formatMoney(homeDataBean.assembleList.get(1).originalPrice));
                    tv_haggle_oldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                }


            }
            /*新机优选*/
            if (homeDataBean.newProducts == null || homeDataBean.newProducts.size() == 0) {
                ll_new_select.setVisibility(View.GONE);
            } else {
                ll_new_select.setVisibility(View.VISIBLE);
                // The list is passed to the adapter created in initData; no new adapter is made
                // per response.
                homeSupremeAdapter_1.setData(homeDataBean.newProducts);
            }
            /*新机优选*/

            if (homeDataBean.oldProducts == null || homeDataBean.oldProducts.size() == 0) {
                ll_old_select.setVisibility(View.GONE);
            } else {
                ll_old_select.setVisibility(View.VISIBLE);
                homeSupremeAdapter_2.setData(homeDataBean.oldProducts);
            }

            /*fenlei*/
            if (homeDataBean.segments == null || homeDataBean.segments.size() <= 0) {
                tabLayout.setVisibility(View.GONE);
                tv_size.setVisibility(View.GONE);
                viewPager.setVisibility(View.GONE);
            } else {
                // getFragments has to rebuild list_fragment before the adapter is made, because
                // TabPagerAdapter receives the list and pairs it with segments by index.
                getFragments();
                viewPager.setAdapter(new TabPagerAdapter(getFragmentManager(), homeDataBean.segments, list_fragment));
                // setupWithViewPager builds the tabs from the pager's adapter, so it runs after
                // setAdapter.
                tabLayout.setupWithViewPager(viewPager);
                tabLayout.setVisibility(View.VISIBLE);
                tv_size.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.VISIBLE);
            }
            /*fenlei*/

        }
    }

    /**
     * Sets up pull-down refresh only; with load-more disabled, reData is the only thing a gesture
     * can trigger.
     */
    private void initView() {
        /*下拉刷新与加载*/
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // currPage is reset before re-fetching, but reData takes no paging arguments.
                currPage = 1;
                reData();
            }
        });
        mRefreshLayout.setEnableLoadmore(false);
        /*下拉刷新与加载*/

    }

    /**
     * Makes one TagFragment per segment, in the same order, passing segmentId as a string. For
     * example, segments with ids 3 and 7 give fragments for "3" and "7".
     */
    private void getFragments() {
        if (list_fragment == null) {
            list_fragment = new ArrayList<>();
        }
        // Clearing keeps the fragment count equal to the segment count. Without it, a second
        // response with n segments would leave 2n fragments behind n tabs.
        list_fragment.clear();
        for (int i = 0; i < homeDataBean.segments.size(); i++) {
            TagFragment tagFragment = TagFragment.newInstance(homeDataBean.segments.get(i).segmentId + "");
            list_fragment.add(tagFragment);
        }
    }

    private void setBannerOneDatas() {
        // If the banner list is null or empty, the top banner is hidden, but banner2 below is
        // still set up.
        if (homeDataBean == null || homeDataBean.banners == null || homeDataBean.banners.size() == 0) {
            banner.setVisibility(View.GONE);
        } else {
            banner.setVisibility(View.VISIBLE);
            // Setup runs once per view. Later responses only swap the banner data, so the click
            // listener, indicator and page-change listener are not registered again.
            if (adapter != null) {
                banner.setDatas(homeDataBean.banners);
            } else {
                // The constructor gets the banner list and a constant 2 from here; ImageAdapter
                // decides how that argument is used.
                adapter = new ImageAdapter(mContext, homeDataBean.banners, 2);
                banner.setAdapter(adapter);
                banner.setIndicator(new CircleIndicator(mContext));
                banner.setIndicatorSelectedColor(getResources().getColor(R.color.colorPrimary));
                banner.setIndicatorNormalColor(getResources().getColor(R.color.white));
                // Banners with urlType 0 open their url in WebViewPage, and only when the url is
                // non-empty. Any other urlType opens product details, and only when productId > 0.
                // For example, urlType 1 and productId 15 call GoodDetails.start(ctx, "15", "1").
                banner.setOnBannerListener((data, position) -> {
                    if (((HomeDataBean.BannersBean) data).urlType == 0) {
                        if (!StringUtil.isEmpty(((HomeDataBean.BannersBean) data).url)) {
                            WebViewPage.start(mContext, ((HomeDataBean.BannersBean) data).url);
                        }
                    } else {
                        if (((HomeDataBean.BannersBean) data).productId > 0) {
                            GoodDetails.start(mContext, "" + ((HomeDataBean.BannersBean) data).productId, "" + ((HomeDataBean.BannersBean) data).urlType);
                        }
                    }

                });
                banner.addOnPageChangeListener(this);
                // The corner radius is given in dp and converted to pixels for the current screen
                // density.
                banner.setBannerRound(BannerUtils.dp2px(5));
            }
        }
        // The vertical news ticker gets a new adapter on every response, whatever happened with
        // the top banner. Tapping any news item opens the information center, whichever item was
        // tapped.
        banner2.setAdapter(new TopLineAdapter(homeDataBean.newsInfos))
                .setOrientation(Banner.VERTICAL)
                .setOnBannerListener((data, position) -> {


                            startTo(InformationCenterActivity.class);


                        }
                );


    }

    /**
     * Empty, because the banner page-change events need no handling here.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    /**
     * The id list must match the ids the binder wires to this method; an id missing here or in the
     * binder gets no click handling.
     */
    @OnClick({R.id.ll_search, R.id.ll_new_home, R.id.ll_old_home, R.id.ll_discount, R.id.ll_offlinestone, R.id.ll_changenew, R.id.ll_informaiton, R.id.ll_seckill_1,
            R.id.ll_seckill_2, R.id.ll_assemble, R.id.ll_haggle, R.id.more, R.id.ll_scanf, R.id.img_message})
    public void onViewClicked(View view) {
        // Taps that NoDoubleClickUtils reports as too fast in a row are dropped, on top of the
        // debouncing the binder already applies.
        if (!NoDoubleClickUtils.isDoubleClick()) {
            switch (view.getId()) {
                case R.id.img_message:  /*消息*/
                    // The message center needs a logged-in user; otherwise the login screen opens.
                    if (AppData.getInstance().isLogin()) {
                        startTo(MessageCenterActivity.class);
                    } else {
                        LoginActivity.start(mContext);
                    }
                    break;
                case R.id.ll_scanf:  /*扫码*/
                    // Scanning goes through three steps in order: login, then the permission
                    // check, and only in granted does the QR scanner start.
                    if (AppData.getInstance().isLogin()) {
                        // 调用验证权限的类
                        PermissionUtils permissionUtils = new PermissionUtils();
                        // 传入回调，成功或者拒绝
                        permissionUtils.checkPermiss(mContext, new PermissionUtils.RequestPermissionCallBack() {
                            @Override
                            public void granted() {
                                Log.i("11111111", "-----");
                                // The scanner is tied to the hosting activity rather than the
                                // fragment; setReqeustType(1) is passed through unchanged.
                                QRCodeManager.getInstance()
                                        .with(HomeFragment.this.getActivity())
                                        .setReqeustType(1)
                                        .scanningQRCode(new OnQRCodeScanCallback() {
                                            @Override
                                            public void onCompleted(String result) {
                                                // 取 "UUID=" 之后的全部内容
                                                int index = result.indexOf("UUID=");
                                                if (index < 0) {
                                                    ToastUtil.show("UUID有误！");
                                                    return;
                                                }

                                                // This repeats the same indexOf as above, so it
                                                // always equals index.
                                                String uuid = result.substring(result.indexOf("UUID=") + 5, result.length());
                                                // A result that ends right after the marker, such as
                                                // "x?UUID=", gives an empty id and only shows a
                                                // toast.
                                                if (StringUtil.isEmpty(uuid)) {
                                                    ToastUtil.show("扫描参数错误！");
                                                    return;
                                                }
                                                QRCodeResult.start(mContext, uuid);
                                            }

                                            @Override
                                            public void onError(Throwable errorMsg) {

                                                // The scanner's error text is shown directly to the
                                                // user.
                                                ToastUtil.show("扫码错误:" + errorMsg.toString());
                                            }

                                            @Override
                                            public void onCancel() {
                                                ToastUtil.show("取消");
                                            }

                                        });
                            }

                            @Override
                            public void denied() {
                                Log.i("11111111", "-----11");
                                // A denied permission is reported with a long toast and the
                                // scanner never starts.
                                Toast.makeText(mContext, "权限关闭，该功能不能使用", Toast.LENGTH_LONG).show();
                            }
                        });


                    } else {
                        LoginActivity.start(mContext);
                    }
                    break;
                case R.id.ll_search: /*搜索*/
                    startTo(HomeSearchActivity.class);
                    break;
                case R.id.ll_new_home: /* 新机*/
                    // The tile decides the argument: ll_new_home passes 2 and ll_old_home passes
                    // 1.
                    NewHomeActivity.start(mContext, 2);
                    break;
                case R.id.ll_old_home: /*旧机*/
                    NewHomeActivity.start(mContext, 1);
                    break;
                case R.id.ll_discount: /*优惠活动*/
                    startTo(DiscountActivity.class);
                    break;
                case R.id.ll_offlinestone: /*线下门店*/
                    startTo(OfflineStoreActivity.class);
                    break;
                case R.id.ll_changenew: /*以旧换新*/
                    startTo(OldchangeNewActivity.class);
                    break;
                case R.id.ll_informaiton: /*资讯中心*/
                    startTo(InformationCenterActivity.class);
                    break;
                // Both seckill cards fall through to the same list screen; which item was tapped
                // is not passed on.
                case R.id.ll_seckill_1: /*秒杀*/
                case R.id.ll_seckill_2:
                    startTo(SeckillActivity.class);
                    break;
                case R.id.ll_assemble: /*拼团*/
                // Both group-buy cards, including ll_haggle, open the same group-buy screen.
                case R.id.ll_haggle:
                    startTo(AssembleActivity.class);
                    break;

                case R.id.more: /*更多*/
                    ((MainActivity)getActivity()).selectTab(2);
                    break;
            }
        }
    }


    @Override
    public void onDestroyView() {
        // The base teardown runs first; unbind then nulls the bound fields, which late request
        // callbacks check.
        super.onDestroyView();
        ButterKnife.unbind(this); /*解绑*/
        // Resetting adapter makes the next view's new banner widget go through full setup.
        // Otherwise setBannerOneDatas would only call setDatas on a banner that has no adapter,
        // click listener or indicator.
        adapter = null;
    }
}
