/*
 * Shows the user's group-purchase orders in a vertical RecyclerView. onCreateView inflates the
 * layout and binds rv through ButterKnife. onActivityCreated then runs initData, which builds the
 * adapter, layout manager and divider before calling reData. reData requests one page of orders
 * filtered by the "str" argument, and on success setData passes the returned list to the adapter.
 * The adapter must exist before any response arrives, so reData runs last in initData.
 */
package com.jaltato.app.mine.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltato.app.R;
import com.jaltato.app.common.api.ApiErrorModel;
import com.jaltato.app.common.api.CompleteCallBack;
import com.jaltato.app.common.api.HttpResult;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.base.BaseFragment;
import com.jaltato.app.common.widget.stickyListHeadersListView.CustomDecoration;
import com.jaltato.app.mine.adapter.MineGroupPurchaseAdapter;
import com.jaltato.app.mine.bean.MyGroupOrderBean;

import retrofit2.Call;

//团购Fragment
public class GroupPurchaseFragment extends BaseFragment {


    @Bind(R.id.rv)
    RecyclerView rv;
    /**
     * currPage stays 1 and currSize stays 100 in this class, so each request fetches the first 100
     * orders.
     */
    private int currSize = 100;
    private int currPage = 1;
    /**
     * Order filter, read from the "str" argument and sent as the third request parameter.
     */
    private int type;

    private MineGroupPurchaseAdapter mineGroupPurchaseAdapter;
    private MyGroupOrderBean myGroupOrderBean;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_group_purchase, null);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();

    }

    //加载数据
    public void initData() {
        // "str" must be present and hold an Integer, because the cast unboxes it.
        type = (int) getArguments().get("str");
        // The adapter starts with null data and is filled once the response arrives.
        mineGroupPurchaseAdapter = new MineGroupPurchaseAdapter(mContext, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rv.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setAdapter(mineGroupPurchaseAdapter);
        // Adds a vertical divider drawn with divider_20_ffffff and zero insets.
        rv.addItemDecoration(new CustomDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.divider_20_ffffff, 0, 0));
        reData();
    }

    //拉取数据
    public void reData() {
        RequestClient.getInstance().getMyGroupOrder(currPage, currSize, type).enqueue(new CompleteCallBack<MyGroupOrderBean>(mContext) {
            @Override
            public void success(MyGroupOrderBean o) {
                // Each response replaces the stored bean rather than adding to it.
                myGroupOrderBean = o;
                setData();
            }

            // Both failure overrides only delegate to CompleteCallBack, so errors get its default
            // handling and the list keeps its previous contents.
            @Override
            public void failure(ApiErrorModel apiErrorModel) {
                super.failure(apiErrorModel);
            }

            @Override
            public void onFailure(Call<HttpResult<MyGroupOrderBean>> call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }

    //设置数据
    public void setData() {
        mineGroupPurchaseAdapter.setmData(myGroupOrderBean.list);
    }


    /**
     * The id list is empty, so no view is bound to this handler.
     */
    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {

        }
    }
}
