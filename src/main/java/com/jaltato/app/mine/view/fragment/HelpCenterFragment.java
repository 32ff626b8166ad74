/*
 * Lists help-center entries for one category. onCreateView inflates and binds the layout.
 * onActivityCreated then calls initData, which sets up a vertical list with an empty adapter and
 * requests page "1", size "100", for the category in the "typeId" argument. When the response
 * arrives, setData gives its list to the adapter. A typeId of "-1" skips the request and leaves
 * the list empty.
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
import com.jaltato.app.common.api.CompleteCallBack;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.base.BaseFragment;
import com.jaltato.app.mine.adapter.HelpCenterAdapter;
import com.jaltato.app.mine.pojo.HelpCenter;

//帮助中心的Fragment
public class HelpCenterFragment extends BaseFragment {


    public static final String BUNDLE_TITLE = "title";

    @Bind(R.id.rv)
    RecyclerView rv;

    private HelpCenterAdapter helpCenterAdapter;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_help_center, null);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    public void initData() {
        // The adapter is attached before the request so the callback can fill it.
        helpCenterAdapter =new HelpCenterAdapter(mContext,null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rv.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setAdapter(helpCenterAdapter);

        // Here "typeId" is read as a String. It must be non-null, since equals is called on it.
        String type = getArguments().getString("typeId");


        if (!type.equals("-1")) {
            // Page and size are passed as strings. Only success is overridden, so failures use
            // CompleteCallBack's default handling.
            RequestClient.getInstance().getHelpCenterList(type, "1", "100").enqueue(new CompleteCallBack<HelpCenter>(mContext) {
                @Override
                public void success(HelpCenter aboutUsDeatils) {
                   setData(aboutUsDeatils);
                }

            });
        }

    }


    //设置数据
    public void setData(HelpCenter helpCenter) {
        helpCenterAdapter.setData(helpCenter.list);
    }


    /**
     * No view ids are listed, so ButterKnife wires this method to nothing.
     */
    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {

        }
    }
}
