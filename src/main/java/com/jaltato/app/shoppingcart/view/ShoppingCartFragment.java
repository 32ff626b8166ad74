/*
 * Shows the signed-in user's cart as a paged list, keeps a running total of the selected items,
 * and lets the user select all, commit, delete or move the selection. onCreateView inflates the
 * layout and binds the views. onActivityCreated builds the adapter and header, then the pull and
 * load-more listeners. Each onResume restarts at page 1 through re_data. Its success callback
 * replaces or extends cartGoods.list, hands it to the adapter and recomputes sum_money. currPage,
 * totalPage, cartGoods and sum_money are shared by the listeners, the click handler and the
 * request callbacks.
 */
package com.jaltato.app.shoppingcart.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltato.app.AppData;
import com.jaltato.app.R;
import com.jaltato.app.common.api.CompleteCallBack;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.base.BaseFragment;
import com.jaltato.app.common.utils.NoDoubleClickUtils;
import com.jaltato.app.common.utils.StringUtil;
import com.jaltato.app.common.utils.ToastUtil;
import com.jaltato.app.shoppingcart.adapter.ShoppingCartAdapter;
import com.jaltato.app.shoppingcart.bean.CartGoods;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * 购物车
 */

public class ShoppingCartFragment extends BaseFragment {

    /**
     * These views are filled in by the binder during onCreateView and nulled in onDestroyView.
     */
    @Bind({R.id.title})
    TextView mTvtitle;
    @Bind({R.id.right})
    TextView right;
    @Bind({R.id.title_back})
    LinearLayout title_back;
    @Bind({R.id.fl_no})
    FrameLayout fl_no;                              //没有任何数据
    @Bind({R.id.img_all_select})
    ImageView img_all_select;                       //全选
    @Bind({R.id.ll_edit})
    LinearLayout mll_edit;                          //编辑器
    @Bind({R.id.commit_sum})
    LinearLayout mll_commit_sum;                    //合计
    @Bind({R.id.rv})
    RecyclerView rv;
    @Bind({R.id.tv_money})
    TextView tv_money;
    @Bind(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;

    /**
     * Rebuilt from zero on every recompute as the sum of price times num over the selected items.
     */
    private double sum_money; // 需要支付的总额
    private ShoppingCartAdapter shoppingCartAdapter;
    /**
     * Stays null until the first page-1 response arrives, then holds every page loaded so far in
     * one list.
     */
    private CartGoods cartGoods;
    /**
     * Pages are 1-based with 30 items each. totalPage comes from the latest response and limits
     * load-more.
     */
    private int currPage = 1;
    private int pageSize = 30;
    private int totalPage = 1;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shopping_cart, null);
        // Binding has to come first, because initData and initView dereference the bound views.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData must run before initView and before any re_data, since the request callback
        // uses shoppingCartAdapter.
        initData();
        initView();

    }

    private void initData() {
        mTvtitle.setText("购物车");
        right.setText("编辑");
        right.setVisibility(View.VISIBLE);
        title_back.setVisibility(View.INVISIBLE);
        // The adapter calls this listener when selection changes. It reads cartGoods.list, so it
        // depends on at least one page having loaded.
        shoppingCartAdapter = new ShoppingCartAdapter(mContext, null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The select-all icon shows as checked only when the selected count equals the
                // number of loaded items. For example, 3 selected out of 4 loaded shows un_select.
                if (shoppingCartAdapter.getSelect().size() != cartGoods.list.size()) {
                    img_all_select.setBackground(mContext.getResources().getDrawable(R.mipmap.un_select));
                } else {
                    img_all_select.setBackground(mContext.getResources().getDrawable(R.mipmap.select));
                }
                //计算

                sum_money = 0;
                // The selection holds cart ids as strings, so each cartId is turned into a string
                // before it is compared. With items {cartId 7, price 12.5, num 2} and {cartId 9,
                // price 3, num 1} and the selection ["7"], the total is 25.0.
                for (int i = 0; i < cartGoods.list.size(); i++) {
                    for (int j = 0; j < shoppingCartAdapter.getSelect().size(); j++) {
                        if ((cartGoods.list.get(i).cartId + ""). equals( shoppingCartAdapter.getSelect().get(j))) {
                            sum_money += cartGoods.list.get(i).price * cartGoods.list.get(i).num;
                        }
                    }
                }
                tv_money.setText("¥" + StringUtil.formatMoney(sum_money));

            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rv.setLayoutManager(linearLayoutManager);
        // The orientation can be set after the manager is attached, because it is applied before
        // the first layout pass.
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setAdapter(shoppingCartAdapter);
        rv.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
    }

    private void initView() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull always restarts at page 1. Load-more is enabled again because reaching
                // the last page may have switched it off.
                currPage = 1;
                mRefreshLayout.setEnableLoadmore(true);
                re_data();
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                // With currPage 2 and totalPage 3, this requests page 3. At page 3, the toast
                // shows, load-more is disabled, and both indicators are stopped so the spinner
                // does not hang.
                if (currPage < totalPage) {
                    currPage++;
                    re_data();
                } else {
                    ToastUtil.show("没有更多数据");                                //没有更多数据了，
                    mRefreshLayout.setEnableLoadmore(false);
                    mRefreshLayout.finishLoadmore(true);
                    mRefreshLayout.finishRefresh(true);
                }
            }
        });
    }

    //刷新数据
    private void re_data() {
        // A request is made only when a user id is stored. Without one, the list and total stay as
        // they are.
        if (!StringUtil.isEmpty(AppData.getInstance().getUserId())) {
            //获取 购物车
            RequestClient.getInstance().GetShoopingCart(currPage, pageSize)
                    .enqueue(new CompleteCallBack<CartGoods>(mContext) {
                        @Override
                        public void success(CartGoods cartGoods_bean) {
                            // After onDestroyView the bound views are null, so a response that
                            // arrives late is dropped here instead of touching views.
                            if (mRefreshLayout == null) {
                                return;
                            }

                            // Every load resets the adapter's selection, whether it is a refresh
                            // or a next page.
                            shoppingCartAdapter.setSelect(null);
                            // Page 1 replaces the whole list and decides whether the empty
                            // placeholder is shown. Later pages are appended to the list already
                            // held.
                            if(currPage==1){
                                cartGoods = cartGoods_bean;
                                if (cartGoods.list == null || cartGoods.list.size() == 0) {
                                    fl_no.setVisibility(View.VISIBLE);
                                } else {
                                    fl_no.setVisibility(View.GONE);
                                }
                                // A null list is replaced with an empty one so the later size()
                                // calls and appends can work on it.
                                if (cartGoods.list == null) {
                                    cartGoods.list = new ArrayList<>();
                                }
                            }
                            else{
                                // addAll throws a NullPointerException on a null collection, so
                                // responses for later pages need a non-null list.
                                cartGoods.list.addAll(cartGoods_bean.list);
                            }

                            shoppingCartAdapter.setData(cartGoods.list);      //显示到 界面上
                            //计算价格
                            sum_money = 0;
                            // This is the same matching sum as in the adapter listener, run again
                            // because the data and the selection have just changed.
                            for (int i = 0; i < cartGoods.list.size(); i++) {
                                for (int j = 0; j < shoppingCartAdapter.getSelect().size(); j++) {
                                    if ((cartGoods.list.get(i).cartId + ""). equals(shoppingCartAdapter.getSelect().get(j))) {
                                        sum_money += cartGoods.list.get(i).price * cartGoods.list.get(i).num;
                                    }
                                }
                            }
                            tv_money.setText("¥" + StringUtil.formatMoney(sum_money));

                            // totalPage is taken from the newest response. If it reports a single
                            // page, load-more is turned off right away.
                            totalPage = cartGoods_bean.totalPage;
                            mRefreshLayout.finishRefresh();
                            mRefreshLayout.finishLoadmore();
                            if (totalPage == 1) {
                                mRefreshLayout.setEnableLoadmore(false);
                            }
                        }
                    });
        }
    }


    @OnClick({R.id.right, R.id.ll_select_all, R.id.tv_commit,R.id.tv_intcollect, R.id.tv_del})
    public void onViewClicked(View view) {
        // This is a second double-click gate on top of the binder's debounced listeners; a click
        // it rejects does nothing.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_select_all:        //全选  or 全不选
                // Before the first load there is nothing to select, so the click is ignored.
                if (cartGoods == null) {
                    break;
                }

                // This toggles: if any loaded item is unselected, everything is selected;
                // otherwise everything is cleared.
                if (shoppingCartAdapter.getSelect().size() != cartGoods.list.size()) {     //全选
                    shoppingCartAdapter.setAll(true);
                    img_all_select.setBackground(mContext.getResources().getDrawable(R.mipmap.select));
                } else {                                                                  //取消全选
                    shoppingCartAdapter.setAll(false);
                    img_all_select.setBackground(mContext.getResources().getDrawable(R.mipmap.un_select));
                }
                break;
            case R.id.tv_commit:       //提交订单
                // An empty selection stops here with a toast. Otherwise the selection is handed to
                // CommitOrderActivity as its toString() text, together with 1.
                if (shoppingCartAdapter.getSelect().size() < 1) {
                    ToastUtil.show("没有选中商品！");
                    return;
                }
                //大于0

                CommitOrderActivity.start(mContext, 1, shoppingCartAdapter.getSelect().toString());

                break;
            case R.id.tv_del:                                               //删除商品
                if (shoppingCartAdapter.getSelect().size() > 0) {
                    // The request sends "0" and the selection's text. On success the select-all
                    // icon is reset and the list reloads from page 1.
                    RequestClient.getInstance().DelIntCollect("0",shoppingCartAdapter.getSelect().toString())
                            .enqueue(new CompleteCallBack<Object>(mContext) {
                                @Override
                                public void success(Object o) {

                                    ToastUtil.show("删除成功");
                                    img_all_select.setBackground(mContext.getResources().getDrawable(R.mipmap.un_select));
                                    currPage = 1;
                                    mRefreshLayout.setEnableLoadmore(true);
                                    re_data();
                                }
                            });
                } else {
                    ToastUtil.show("未选择商品");
                }
                // 不 break，接着切换编辑器
            case R.id.right:                                                //编辑器
                // isShown is true only when the view and all its ancestors are visible. The edit
                // bar and the total bar are always swapped together, and in the delete path this
                // swap runs at once, without waiting for the request.
                if (mll_edit.isShown()) {
                    mll_edit.setVisibility(View.GONE);
                    mll_commit_sum.setVisibility(View.VISIBLE);
                } else {
                    mll_edit.setVisibility(View.VISIBLE);
                    mll_commit_sum.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_intcollect:                                               //移入收藏夹
                // With nothing selected this case does nothing and shows no toast.
                if (shoppingCartAdapter.getSelect().size() > 0) {
                    // Same request as delete, but with "1" instead of "0". Success toggles the
                    // edit bar and reloads the list.
                    RequestClient.getInstance().DelIntCollect("1",shoppingCartAdapter.getSelect().toString())
                            .enqueue(new CompleteCallBack<Object>(mContext) {
                                @Override
                                public void success(Object o) {
                                    ToastUtil.show("移入成功");
                                    // Here re_data runs with the current currPage; it is not reset
                                    // first.
                                    re_data();
                                    if (mll_edit.isShown()) {
                                        mll_edit.setVisibility(View.GONE);
                                        mll_commit_sum.setVisibility(View.VISIBLE);
                                    } else {
                                        mll_edit.setVisibility(View.VISIBLE);
                                        mll_commit_sum.setVisibility(View.GONE);
                                    }
                                }
                            });
                }
                break;
        }
    }

    @Override
    public void onResume() {
        // Reloads from the first page every time the fragment resumes.
        super.onResume();
        // Reloading page 1 replaces every page loaded before, so the list shrinks back to the
        // first 30 items.
        currPage = 1;
        mRefreshLayout.setEnableLoadmore(true);
        //刷新数据
        re_data();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the views, which is what the mRefreshLayout null check in re_data relies
        // on.
        ButterKnife.unbind(this);
    }
}
