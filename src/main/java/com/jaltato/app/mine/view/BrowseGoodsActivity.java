/*
 * Shows the user's browsing history as a vertical list, fetched from the server and flattened from
 * time-grouped records into one list of goods. A manage toggle switches the adapter's mode and
 * shows a bottom bar with select-all, delete-selected and clear-all, where delete and clear
 * re-fetch the list on success. Views are injected in onCreate and released in onDestroy. The
 * adapter reports selection changes back through onClick, which updates the select-all icon.
 */
package com.jaltato.app.mine.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltato.app.R;
import com.jaltato.app.common.api.CompleteCallBack;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.base.BaseActivity;
import com.jaltato.app.common.utils.ToastUtil;
import com.jaltato.app.mine.adapter.BrowseAdapter;
import com.jaltato.app.mine.callback.FollowBrowseOnclickItem;
import com.jaltato.app.mine.pojo.BrowsGoodsBean;
import com.jaltato.app.mine.pojo.FollowGoodsBean;

import java.util.ArrayList;
import java.util.List;

public class BrowseGoodsActivity extends BaseActivity implements FollowBrowseOnclickItem {
    /**
     * Sent as strings with the request; nothing here changes currPage, so only page 1 of 30
     * records is fetched.
     */
    private int currPage = 1;
    private int pageSize = 30;
    private int totalPage = 0;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.title)
    TextView mTvtitle;
    @Bind(R.id.right)
    TextView right;
    @Bind(R.id.ll_edit)
    LinearLayout mll_edit;
    @Bind(R.id.img_all)
    ImageView img_all;
    private BrowseAdapter browseAdapter;
    public boolean is_all = false;
    /**
     * Reused buffer of collectionId strings built by select-all.
     */
    private List<String> list;
    private List<BrowsGoodsBean> mData;
    /**
     * Flattened rows shown by the adapter; null until the first response and replaced by a new
     * list on every fetch.
     */
    private List<FollowGoodsBean.ListBean> arr;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_browse);
        // Binding must precede initData, which writes to the bound views straight away.
        ButterKnife.bind(this);
        initData();
    }

    public void initData() {
        // Title reads "browsing history" and the right button "manage".
        mTvtitle.setText("浏览记录");
        right.setVisibility(View.VISIBLE);
        right.setText("管理");

        // arr is still null here; the real rows reach the adapter through setData once the first
        // response arrives.
        browseAdapter = new BrowseAdapter(mContext, arr, this,1);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rv.setLayoutManager(manager);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv.setAdapter(browseAdapter);

        getData();
    }
    private void getData(){

        RequestClient.getInstance().GetBrowseRecord(currPage+"",pageSize+"")
                .enqueue(new CompleteCallBack<List<BrowsGoodsBean>>(mContext) {
            @Override
            public void success(List<BrowsGoodsBean> listBeans) {
                // changeData must run before setData because it creates a new arr, and the adapter
                // is handed that new reference.
                mData = listBeans;
                changeData();
                browseAdapter.setData(arr);
            }
        });
    }
    /**
     * Flattens each group into arr, stamping every item with its group's sortTime. Example: groups
     * of 2 and 3 items give 5 rows, the first 2 carrying the first group's sortTime. The item
     * objects from the response are modified in place.
     */
    private void changeData(){
        arr=new ArrayList<>();
        for(int i=0;i<mData.size();i++){
            for(int j=0;j<mData.get(i).list.size();j++){
                FollowGoodsBean.ListBean listBean=mData.get(i).list.get(j);
                listBean.sortTime=mData.get(i).sortTime;
                arr.add(listBean);
            }
        }
    }


    @OnClick({R.id.title_back,R.id.right,R.id.tv_del,R.id.tv_clear,R.id.ll_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.right:
                // Flips the adapter between mode 0 and 1; any value other than 0 becomes 0.
                browseAdapter.setType(browseAdapter.getType()==0?1:0);
                // isShown is true only when the bar and all its ancestors are visible, so this
                // toggles the edit bar with the manage button.
                mll_edit.setVisibility(mll_edit.isShown()?View.GONE:View.VISIBLE);
                break;
            case R.id.ll_all:
                if(list==null){
                    list=new ArrayList<>();
                }
                // Cleared on every press so repeated select-all does not collect duplicate ids.
                list.clear();
                // The null check means select-all before the first response passes an empty list.
                for (int i=0;arr!=null&&i<arr.size();i++){
                    list.add(arr.get(i).collectionId+"");
                }
                browseAdapter.select(list);
                img_all.setImageResource(R.mipmap.select);
                break;
            case R.id.tv_del:
                // The request is sent only when the adapter's getData() is non-empty, and it
                // carries that list's string form.
                if(browseAdapter.getData().size() >0 ){
                    RequestClient.getInstance().DelCleanGoods("2","1",browseAdapter.getData().toString())
                            .enqueue(new CompleteCallBack<Object>(mContext) {
                        @Override
                        public void success(Object o) {
                            // Re-fetching rebuilds arr and resets the adapter data to what the
                            // server still holds.
                            getData();
                            ToastUtil.show("删除成功");
                        }
                    });
                }
                break;
            case R.id.tv_clear:
                // Clear-all sends null for the ids and does not check whether the list is empty.
                RequestClient.getInstance().DelCleanGoods("2","2",null)
                        .enqueue(new CompleteCallBack<Object>(mContext) {
                    @Override
                    public void success(Object o) {
                        getData();
                        ToastUtil.show("清理成功");
                    }
                });
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    /**
     * Adapter callback: status 0 shows the selected select-all icon, and any other status shows
     * the unselected one.
     */
    @Override
    public void onClick(int status, int position) {
        if(status==0){
            img_all.setImageResource(R.mipmap.select);
        }else {
            img_all.setImageResource(R.mipmap.un_select);
        }
    }

}
