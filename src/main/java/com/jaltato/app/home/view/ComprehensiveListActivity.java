/*
 * Shows a paged two-column grid of goods for a search query, plus a right-side drawer of filters
 * that narrows it. Launch extras set the item type, search type, keyword and category; initData
 * reads them, starts the first search and loads the filter tree, which setData turns into drawer
 * groups. Tabs, the keyboard search action, drawer buttons, pull-to-refresh and load-more change
 * shared state (sortType, currPage, itemType, id_1, id_2, map) and call SearchGoods, which reads
 * that state and applies only the newest reply. OnClickListener and DataA reshape the drawer
 * groups as values are picked and fold the picks into map.
 */
package com.jaltato.app.home.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jaltato.app.R;
import com.jaltato.app.common.api.ApiErrorModel;
import com.jaltato.app.common.api.CompleteCallBack;
import com.jaltato.app.common.api.HttpResult;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.base.BaseActivity;
import com.jaltato.app.common.utils.KeyBoardUtil;
import com.jaltato.app.common.utils.StringUtil;
import com.jaltato.app.common.utils.ToastUtil;
import com.jaltato.app.common.widget.stickyListHeadersListView.FilterPopWndow;
import com.jaltato.app.home.adapter.ComprehensiveListAdapter;
import com.jaltato.app.home.adapter.RvAdapter;
import com.jaltato.app.home.bean.Attri;
import com.jaltato.app.home.bean.GoodAttributeInfo;
import com.jaltato.app.home.bean.ScreenInfo;
import com.jaltato.app.home.bean.SearchGoodsInfo;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class ComprehensiveListActivity extends BaseActivity {

    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.llSelect)
    LinearLayout llSelect;
    @Bind(R.id.drawer_goods_list)
    DrawerLayout mDrawerGoodsList;
    @Bind(R.id.center_reclycleview)
    RecyclerView c_RecyclerView;
    @Bind(R.id.tvTab1)
    TextView tvTab1;
    @Bind(R.id.tvTab2)
    TextView tvTab2;
    @Bind(R.id.tvTab3)
    TextView tvTab3;
    @Bind(R.id.tvTab4)
    TextView tvTab4;
    @Bind(R.id.ll_search_type)
    LinearLayout ll_search_type;
    @Bind(R.id.ll_select_type)
    LinearLayout ll_select_type;
    @Bind(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @Bind(R.id.tv_type_1)
    TextView tv_type_1;
    @Bind(R.id.tv_type_2)
    TextView tv_type_2;
    @Bind(R.id.tv_type_name)
    TextView tv_type_name;
    @Bind(R.id.ed_search)
    EditText ed_search;
    /**
     * Created in initView while mGoodsData is still null; it receives the real list through
     * setData on each search reply.
     */
    private ComprehensiveListAdapter comprehensiveListAdapter;
    private FilterPopWndow popWindow;
    /**
     * Every goods row loaded so far: a page-1 reply replaces it and each later page's rows are
     * appended to it.
     */
    private List<SearchGoodsInfo.ListBean> mGoodsData;
    private RvAdapter mRvAdapter;
    /**
     * Drawer groups, kept in a fixed order: index 0 is the top-level category group (id -1); once
     * a top category is picked, the "类别二" group (id -2) sits at index 1 and one group per item
     * property follows from index 2; the style group (id -3) is last. DataA and OnClickListener
     * remove, insert and read groups by these positions.
     */
    private List<GoodAttributeInfo> mData = new ArrayList<>();
    private List<Attri> list_attri;
    private GoodAttributeInfo goodAttributeInfo;
    private List<String> list;
    /**
     * Positions into screenInfo.itemCats and into the chosen entry's childrenItemCats; -1 means
     * nothing is picked at that level. SearchGoods turns them into categoryId.
     */
    private int id_1 = -1, id_2 = -1;
    private WindowManager.LayoutParams layoutParams;
    private ScreenInfo screenInfo;
    /**
     * Picked filter values keyed by query name ("item_prop_" plus a property id, or "item_style"),
     * each value a comma-joined list; getProp serializes it into conditions.
     */
    Map<String, String> map = new HashMap<>();
    /**
     * 0 is the default order; the sort tabs set 3 or 1, or alternate between 21 and 22.
     */
    private int sortType = 0;
    /**
     * Pages are 1-based; totalPage is taken from the last reply and bounds load-more.
     */
    private int currPage = 1;
    private int pageSize = 8;
    private int totalPage = 1;
    /**
     * Raised on each SearchGoods call; a reply compares the number it captured with this value so
     * only the newest request's reply is applied.
     */
    private int requestSeq = 0;
    private String conditions;
    private long categoryId;
    private int searchType = 1;
    private int itemType = 1;
    private String searchKey;
    /**
     * Picker labels indexed by searchType - 1, so searchType 1 and 2 map to the first and second
     * entry.
     */
    private List<String> searchTypes =
            new ArrayList<String>() {{
                add("名称");
                add("编号");
            }};

    /**
     * Packs the launch options into the extras that initData reads back. searchType must be 1 or
     * 2, since it becomes a list index, and a null search leaves the box empty.
     */
    public static void start(Context context, int itemType, int searchType, String search, long categoryId) {
        Intent intent = new Intent(context, ComprehensiveListActivity.class);
        intent.putExtra("item", itemType);
        intent.putExtra("searchType", searchType);
        intent.putExtra("searchKey", search);
        intent.putExtra("categoryId", categoryId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_comprehencsive_list);
        // Binding must precede initView, which uses the bound views; initView also creates the
        // grid adapter that the search reply writes to, so it must run before initData starts the
        // first search.
        ButterKnife.bind(this);
        initView();
        setView();
        initData();
    }

    private void initData() {
        itemType = getIntent().getIntExtra("item", 1);
        searchType = getIntent().getIntExtra("searchType", 1);
        // searchType - 1 indexes searchTypes, so a value other than 1 or 2 throws
        // IndexOutOfBoundsException here.
        tv_type_name.setText(searchTypes.get(searchType - 1));
        searchKey = getIntent().getStringExtra("searchKey");
        ed_search.setText(StringUtil.isEmpty(searchKey) ? "" : searchKey);
        // -1 stands for "no category given", in which case categoryId keeps its default 0.
        if (-1 != getIntent().getLongExtra("categoryId", -1)) {
            categoryId = getIntent().getLongExtra("categoryId", -1);
        }
        // itemType 2 gets the first label and any other value the second, matching the popup's two
        // choices.
        tvTab1.setText(itemType == 2 ? "新品" : "二手");
        // This search runs before the filter tree arrives, so screenInfo is null and SearchGoods
        // sends the intent's categoryId unchanged.
        SearchGoods();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        c_RecyclerView.setLayoutManager(layoutManager);
        c_RecyclerView.setFocusableInTouchMode(false);
        // The filter adapter starts without data and must exist before the callback below, because
        // setData calls mRvAdapter.setData.
        mRvAdapter = new RvAdapter(this, null);
        c_RecyclerView.setAdapter(mRvAdapter);
        RequestClient.getInstance().getScreenGoodsInfo().enqueue(new CompleteCallBack<ScreenInfo>(mContext) {
            @Override
            public void success(ScreenInfo o) {
                screenInfo = o;
                setData();
            }
        });
    }

    private void setView() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and turns load-more back on, since reaching the last
                // page may have switched it off.
                currPage = 1;
                mRefreshLayout.setEnableLoadmore(true);
                SearchGoods();
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                // Only fetches while pages remain: currPage 2 of totalPage 3 loads page 3, while
                // currPage 3 of 3 shows the notice, disables load-more and stops both indicators
                // so no spinner is left running.
                if (currPage < totalPage) {
                    currPage++;
                    SearchGoods();
                } else {
                    ToastUtil.show("没有更多数据");
                    mRefreshLayout.setEnableLoadmore(false);
                    mRefreshLayout.finishLoadmore(true);
                    mRefreshLayout.finishRefresh(true);
                }
            }
        });
    }

    private void SearchGoods() {
        // Conditions are rebuilt from map on every call, so whatever filters are currently picked
        // apply to any search, not only after tv_complete.
        conditions = getProp();
        // A picked top-level category overrides categoryId and a picked second level overrides
        // that: id_1 = 2, id_2 = 0 sends itemCats[2].childrenItemCats[0].segmentId. With nothing
        // picked the previous categoryId, from the intent or reset to 0, is sent.
        if (screenInfo != null && id_1 > -1) {
            categoryId = screenInfo.itemCats.get(id_1).segmentId;
        }
        if (screenInfo != null && id_1 > -1 && id_2 > -1) {
            categoryId = screenInfo.itemCats.get(id_1).childrenItemCats.get(id_2).segmentId;
        }
        // The keyword is read from the box each time, so text typed without pressing search goes
        // into the next tab or refresh request.
        searchKey = ed_search.getText().toString().trim();
        final int seq = ++requestSeq;
        RequestClient.getInstance().SearchGoods(conditions, sortType, currPage, pageSize,
                categoryId, searchKey, searchType, itemType)
                .enqueue(new CompleteCallBack<SearchGoodsInfo>(mContext) {

                    @Override
                    public void success(SearchGoodsInfo o) {
                        // A reply from an older request is dropped: if a sort tab is tapped while
                        // page 1 is loading, only the second request's reply is shown. A null
                        // mRefreshLayout means the views were unbound in onDestroy.
                        if (seq != requestSeq || mRefreshLayout == null) {
                            return;
                        }
                        if (currPage == 1) {
                            mGoodsData = o.list;
                        } else {
                            mGoodsData.addAll(o.list);
                        }
                        comprehensiveListAdapter.setData(mGoodsData, itemType);
                        totalPage = o.totalPage;
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadmore();
                        // One page in total disables load-more; otherwise a page-1 reply enables
                        // it, and later pages leave the setting as it is.
                        if (totalPage == 1) {
                            mRefreshLayout.setEnableLoadmore(false);
                        } else if (currPage == 1) {
                            mRefreshLayout.setEnableLoadmore(true);
                        }
                    }

                    @Override
                    public void failure(ApiErrorModel apiErrorModel) {
                        // Both failure paths let the base class report the error first, then stop
                        // the refresh and load-more indicators so neither spinner keeps running.
                        super.failure(apiErrorModel);
                        if (mRefreshLayout == null) {
                            return;
                        }
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadmore();
                    }

                    @Override
                    public void onFailure(Call<HttpResult<SearchGoodsInfo>> call, Throwable t) {
                        super.onFailure(call, t);
                        if (mRefreshLayout == null) {
                            return;
                        }
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadmore();
                    }
                });
    }

    private void initView() {
        // Makes the search-type selector visible on this screen.
        ll_search_type.setVisibility(View.VISIBLE);
        comprehensiveListAdapter = new ComprehensiveListAdapter(this, mGoodsData, itemType);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rv.setLayoutManager(gridLayoutManager);
        // Two columns, scrolling vertically.
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setAdapter(comprehensiveListAdapter);
        // Popup index 1 selects itemType 2 and index 2 itemType 1; any other index keeps the
        // current type. In each case the page and sort go back to defaults, tabs 2 to 4 return to
        // the unselected colour and the list is reloaded.
        popWindow = new FilterPopWndow(mContext, new FilterPopWndow.OnItemClickListener() {
            @Override
            public void onItemClick(int index, String name) {
                popWindow.dismiss();
                switch (index) {
                    case 1:
                        tvTab1.setText("新品");
                        itemType = 2;
                        break;
                    case 2:
                        tvTab1.setText("二手");
                        itemType = 1;
                        break;
                }
                currPage = 1;
                sortType = 0;
                tvTab2.setTextColor(getResources().getColor(R.color.color_53565a));
                tvTab3.setTextColor(getResources().getColor(R.color.color_53565a));
                tvTab4.setTextColor(getResources().getColor(R.color.color_53565a));
                SearchGoods();
            }
        });
        ed_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action hides the keyboard, starts a page-1 search and
                // is consumed; other actions return false so their default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyBoardUtil.closeKeybord(mContext, ed_search);
                    currPage = 1;
                    SearchGoods();
                    return true;
                }
                return false;
            }
        });
    }

    private void setData() {
        // Rebuilds the drawer from scratch with only its two base groups, top-level categories (id
        // -1) from itemCats and styles (id -3) from itemStyles, all unselected. Any second-level
        // and property groups are discarded; map is not touched here, so the reset case clears it
        // separately.
        mData.clear();
        list_attri = new ArrayList<>();
        for (int i = 0; i < screenInfo.itemCats.size(); i++) {
            Attri attri = new Attri();
            attri.Select = false;
            attri.Attri = screenInfo.itemCats.get(i).segmentTitle;
            list_attri.add(attri);
        }
        goodAttributeInfo = new GoodAttributeInfo(-1, "类别一", list_attri);
        mData.add(goodAttributeInfo);

        list_attri = new ArrayList<>();
        for (int i = 0; i < screenInfo.itemStyles.size(); i++) {
            Attri attri = new Attri();
            attri.Select = false;
            attri.Attri = screenInfo.itemStyles.get(i).value;
            list_attri.add(attri);
        }
        goodAttributeInfo = new GoodAttributeInfo(-3, "风格", list_attri);
        mData.add(goodAttributeInfo);
        mRvAdapter.setData(mData);
    }

    @OnClick({R.id.title_back, R.id.dl_out, R.id.llTab1, R.id.llTab2, R.id.llTab3, R.id.llTab4
            , R.id.llScreen, R.id.tv_reset, R.id.tv_complete, R.id.tv_search
            , R.id.tv_type_1, R.id.tv_type_2, R.id.ll_search_type})
    public void onViewClicked(View view) {
        // Every bound click lands here and is routed by view id.
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.dl_out:
                // Closing also hides the drawer; llScreen makes it visible again before opening
                // it.
                mDrawerGoodsList.closeDrawer(Gravity.RIGHT);
                mDrawerGoodsList.setVisibility(View.GONE);
                break;
            case R.id.llTab1:
                showPopupWindow();
                break;
            case R.id.llTab2:
                // Tabs 2 and 3 ignore a tap when their order is already active; a change
                // highlights only the tapped tab and reloads from page 1.
                if (sortType != 3) {
                    tvTab2.setTextColor(getResources().getColor(R.color.colorTextPrimary));
                    tvTab3.setTextColor(getResources().getColor(R.color.color_53565a));
                    tvTab4.setTextColor(getResources().getColor(R.color.color_53565a));
                    currPage = 1;
                    sortType = 3;
                    SearchGoods();
                }
                break;
            case R.id.llTab3:
                if (sortType != 1) {
                    tvTab2.setTextColor(getResources().getColor(R.color.color_53565a));
                    tvTab3.setTextColor(getResources().getColor(R.color.colorTextPrimary));
                    tvTab4.setTextColor(getResources().getColor(R.color.color_53565a));
                    currPage = 1;
                    sortType = 1;
                    SearchGoods();
                }
                break;
            case R.id.llTab4:
                if (sortType != 2) {
                    tvTab2.setTextColor(getResources().getColor(R.color.color_53565a));
                    tvTab3.setTextColor(getResources().getColor(R.color.color_53565a));
                    tvTab4.setTextColor(getResources().getColor(R.color.colorTextPrimary));
                    // Each tap flips the order: from 0, 1 or 3 it becomes 21, from 21 it becomes
                    // 22, and from 22 it becomes 21 again.
                    sortType = sortType == 21 ? 22 : 21;
                    currPage = 1;
                    SearchGoods();
                }
                break;
            case R.id.llScreen:
                mDrawerGoodsList.setVisibility(View.VISIBLE);
                mDrawerGoodsList.openDrawer(Gravity.RIGHT);
                break;
            case R.id.tv_reset:
                // Reset clears the category, both level picks and the filter map and rebuilds the
                // drawer, but starts no search; the list changes once tv_complete, a tab or a
                // refresh next calls SearchGoods.
                categoryId = 0;
                conditions = null;
                id_1 = -1;
                id_2 = -1;
                map.clear();
                setData();
                break;
            case R.id.tv_complete:
                mDrawerGoodsList.setVisibility(View.GONE);
                mDrawerGoodsList.closeDrawer(Gravity.RIGHT);
                currPage = 1;
                SearchGoods();
                break;
            case R.id.tv_search:
                currPage = 1;
                SearchGoods();
                break;
            case R.id.tv_type_1:
                // The type buttons only change searchType, the hint and the label; the next search
                // uses them.
                searchType = 1;
                ed_search.setHint("办公桌");
                tv_type_name.setText("名称");
                break;
            case R.id.tv_type_2:
                searchType = 2;
                ed_search.setHint("SP0000001");
                tv_type_name.setText("编号");
                break;
            case R.id.ll_search_type:
                OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Picker rows are searchTypes in order, so row 0 gives searchType 1 and
                        // row 1 gives 2.
                        searchType = options1 + 1;
                        if (searchType == 1) {
                            ed_search.setHint("办公桌");
                        } else {
                            ed_search.setHint("SP0000001");
                        }
                        tv_type_name.setText(searchTypes.get(options1));
                    }
                })
                        .build();
                pvOptions.setPicker(searchTypes);
                pvOptions.show();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After unbinding, the bound fields are null, which is what the search callbacks check for
        // when a reply arrives late.
        ButterKnife.unbind(this);
    }

    private void showPopupWindow() {
        // The filter popup drops down below llSelect.
        popWindow.showAsDropDown(llSelect);
    }

    /**
     * Handles a tap on entry tag of drawer group position. DataA runs first, so picking a top or
     * second-level category rebuilds the groups beneath it before any flag is toggled. Those two
     * category groups are single-choice: the other entries are cleared and the tapped one is
     * toggled, so tapping the selected entry unselects it. Property and style groups allow several
     * picks.
     */
    public void OnClickListener(int position, int tag, String value) {
        DataA(position, tag, value);
        if (position == 0 || mData.get(position).Attri_name.equals("类别二")) {
            for (int i = 0; i < mData.get(position).list.size(); i++) {
                if (i != tag) {
                    mData.get(position).list.get(i).Select = false;
                }
            }
        }
        mData.get(position).list.get(tag).Select = !mData.get(position).list.get(tag).Select;
        // Unselecting a top category clears id_1 and categoryId and removes every group between
        // index 0 and the style group, including those DataA has just inserted; unselecting a
        // second-level entry clears only id_2 and leaves the property groups in place.
        if (!mData.get(position).list.get(tag).Select) {
            if (position == 0) {
                id_1 = -1;
                categoryId = 0;
                for (int i = mData.size() - 2; i > 0; i--) {
                    mData.remove(i);
                }
            }
            if (position == 0 || mData.get(position).Attri_name.equals("类别二")) {
                id_2 = -1;
            }
        }
        // map is rebuilt from the current flags on each tap. Property groups occupy indices 2 to
        // size - 2 and exist only when size > 3: for [cat, 类别二, propA, style] only index 2 is
        // read. With propId 7 and values A and B picked, the key "item_prop_7" holds "A,B".
        map.clear();
        if (mData.size() > 3) {
            for (int i = 2; i < mData.size() - 1; i++) {
                for (int j = 0; j < mData.get(i).list.size(); j++) {
                    if (mData.get(i).list.get(j).Select) {
                        // A value already in the joined list is not appended
                        // again. Picking "A" then "B" gives "A,B".
                        if (map.containsKey("item_prop_" + mData.get(i).id)) {
                            if (!Arrays.asList(map.get("item_prop_" + mData.get(i).id).split(",")).contains(mData.get(i).list.get(j).Attri)) {
                                map.put("item_prop_" + mData.get(i).id, map.get("item_prop_" + mData.get(i).id) + "," + mData.get(i).list.get(j).Attri);
                            }
                        } else {
                            map.put("item_prop_" + mData.get(i).id, mData.get(i).list.get(j).Attri);
                        }
                    }
                }
            }
        }
        // The last group is the style group; its picks are joined under "item_style" in the same
        // way.
        for (int i = 0; i < mData.get(mData.size() - 1).list.size(); i++) {
            if (mData.get(mData.size() - 1).list.get(i).Select) {
                if (map.containsKey("item_style")) {
                    if (!Arrays.asList(map.get("item_style").split(",")).contains(mData.get(mData.size() - 1).list.get(i).Attri)) {
                        map.put("item_style", map.get("item_style") + "," + mData.get(mData.size() - 1).list.get(i).Attri);
                    }
                } else {
                    map.put("item_style", mData.get(mData.size() - 1).list.get(i).Attri);
                }

            }
        }
        // Redraws the drawer so inserted or removed groups and toggled flags appear.
        mRvAdapter.notifyDataSetChanged();
    }

    /**
     * type is the tapped group's position, tag the entry index and value its label. For group 0 it
     * records id_1, drops the old second-level pick and the groups below, then inserts the chosen
     * category's children as "类别二" at index 1 and one group per property from index 2, keeping
     * style last: [cat, style] with a two-property category becomes [cat, 类别二, prop0, prop1,
     * style].
     */
    public void DataA(int type, int tag, String value) {
        if (type == 0) {
            id_1 = tag;
            id_2 = -1;
            // Removes every group between index 0 and the last: with size 5 it removes indices 3,
            // 2 and 1, leaving [cat, style].
            for (int i = mData.size() - 2; i > 0; i--) {
                mData.remove(i);
            }
            list_attri = new ArrayList<>();
            for (int i = 0; i < screenInfo.itemCats.size(); i++) {
                // The category is matched by its title, not by tag.
                if (screenInfo.itemCats.get(i).segmentTitle.equals(value)) {
                    list = new ArrayList<>();
                    for (int j = 0; j < screenInfo.itemCats.get(i).childrenItemCats.size(); j++) {
                        Attri attri = new Attri();
                        attri.Select = false;
                        attri.Attri = screenInfo.itemCats.get(i).childrenItemCats.get(j).segmentTitle;
                        list_attri.add(attri);
                    }
                    goodAttributeInfo = new GoodAttributeInfo(-2, "类别二", list_attri);
                    mData.add(1, goodAttributeInfo);

                    list_attri = new ArrayList<>();
                    for (int j = 0; j < screenInfo.itemCats.get(i).itemProps.size(); j++) {
                        list_attri = new ArrayList<>();
                        for (int k = 0; k < screenInfo.itemCats.get(i).itemProps.get(j).propValues.size(); k++) {
                            Attri attri = new Attri();
                            attri.Select = false;
                            attri.Attri = screenInfo.itemCats.get(i).itemProps.get(j).propValues.get(k);
                            list_attri.add(attri);
                        }
                        goodAttributeInfo = new GoodAttributeInfo(screenInfo.itemCats.get(i).itemProps.get(j).propId, screenInfo.itemCats.get(i).itemProps.get(j).propName, list_attri);
                        mData.add(j + 2, goodAttributeInfo);
                    }
                }

            }
        }

        // For the second-level group it records id_2 and replaces the property groups with the
        // chosen child's properties, keeping indices 0, 1 and the style group. The child is looked
        // up under itemCats[id_1], so a top-level category must already be picked.
        if (mData.get(type).Attri_name.equals("类别二")) {
            id_2 = tag;
            for (int i = mData.size() - 2; i > 1; i--) {
                if (i != 0) {
                    mData.remove(i);
                }
            }
            list_attri = new ArrayList<>();
            for (int i = 0; i < screenInfo.itemCats.get(id_1).childrenItemCats.size(); i++) {
                if (screenInfo.itemCats.get(id_1).childrenItemCats.get(i).segmentTitle.equals(value)) {
                    list_attri = new ArrayList<>();
                    for (int j = 0; j < screenInfo.itemCats.get(id_1).childrenItemCats.get(i).itemProps.size(); j++) {
                        list_attri = new ArrayList<>();
                        for (int k = 0; k < screenInfo.itemCats.get(id_1).childrenItemCats.get(i).itemProps.get(j).propValues.size(); k++) {
                            Attri attri = new Attri();
                            attri.Select = false;
                            attri.Attri = screenInfo.itemCats.get(id_1).childrenItemCats.get(i).itemProps.get(j).propValues.get(k);
                            list_attri.add(attri);
                        }
                        goodAttributeInfo = new GoodAttributeInfo(screenInfo.itemCats.get(id_1).childrenItemCats.get(i).itemProps.get(j).propId, screenInfo.itemCats.get(id_1).childrenItemCats.get(i).itemProps.get(j).propName, list_attri);
                        mData.add(j + 2, goodAttributeInfo);
                    }
                }
            }
        }
    }

    /**
     * Serializes map into a JSON array, or returns null when nothing is picked. Example:
     * {item_style=A,B} gives [{"queryName":"item_style","queryVal":"A,B"}]. Several keys come out
     * in HashMap iteration order, which is not fixed.
     */
    private String getProp() {
        if (map.keySet().size() > 0) {
            StringBuilder builder = new StringBuilder();
            builder.append("[");
            for (String key : map.keySet()) {
                builder.append("{\"");
                builder.append("queryName\":\"");
                builder.append(key + "\"");
                builder.append(",\"queryVal\":\"");
                builder.append(map.get(key));
                builder.append("\"}");
                builder.append(",");
            }
            // Removes the comma written after the last object.
            builder.deleteCharAt(builder.length() - 1).toString();
            builder.substring(0, builder.length() - 1);
            builder.append("]");
            return builder.toString();
        }
        return null;
    }

}
