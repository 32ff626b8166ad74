/*
 * Shows a vertical list of information items for the content id passed in the fragment's
 * arguments. The base fragment's hooks run in sequence: initContentView inflates and binds,
 * initView reads contentId, and loadData sets up the list and fetches its contents. Data arrives
 * asynchronously and replaces the adapter's list only when it is non-empty.
 */
package com.jaltato.app.home.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltato.app.R;
import com.jaltato.app.common.api.CompleteCallBack;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.base.BaseCacheFragment;
import com.jaltato.app.common.utils.DividerItemDecoration;
import com.jaltato.app.common.utils.ToastUtil;
import com.jaltato.app.home.adapter.HomeInformationCenterAdapter;
import com.jaltato.app.home.bean.InformationListBean;

import java.util.List;

public class InformationTypeFragment extends BaseCacheFragment {
    @Bind(R.id.rv)
    RecyclerView rv;
    private String contentId;
    private List<InformationListBean.ListBean> mData;
    private HomeInformationCenterAdapter homeInformationCenterAdapter;

    @Override
    protected View initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mContentView = inflater.inflate(R.layout.fragment_information, container, false);
        ButterKnife.bind(this, mContentView);
        return mContentView;
    }

    @Override
    public void initView(View v) {
        // The fragment must have an arguments bundle; a missing "contentId" key leaves contentId
        // null, and loadData then shows a toast instead of loading.
        contentId = getArguments().getString("contentId");
    }

    @Override
    public void onRefresh() {
        super.onRefresh();

    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData() {
        if (contentId != null) {
            // The adapter and layout are built here rather than in initView, so nothing is
            // attached to rv when contentId is null.
            homeInformationCenterAdapter = new HomeInformationCenterAdapter(getContext(), mData);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            rv.setLayoutManager(layoutManager);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rv.setAdapter(homeInformationCenterAdapter);
            // A divider is added on each loadData call, so running it twice on the same view
            // stacks a second decoration.
            rv.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));

            // Requests page "1" with "1000" as the last argument, both sent as strings, and the
            // whole result goes to the adapter at once.
            RequestClient.getInstance().getInformationCenterList(contentId, "1", "1000").enqueue(new CompleteCallBack<InformationListBean>(mContext) {
                @Override
                public void success(InformationListBean bean) {
                    // A null or empty list leaves the adapter as it was instead of clearing it.
                    if (bean.list != null && bean.list.size() > 0) {
                        homeInformationCenterAdapter.setmData(bean.list);
                    }
                }
            });
        } else {
            ToastUtil.show("获取contentId失败");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the bound rv reference when the fragment is destroyed.
        ButterKnife.unbind(this);
    }
}
