/*
 * Lists the user's delivery addresses and acts on the adapter's callbacks. Setting a default and
 * deleting go through setAddressDefDel and then reload the list; editing and adding open
 * MyAddressAddActivity; a row tap in picker mode returns the address. The list reloads in
 * onResume, so it is current after each visit to the editor. The last loaded MyAddress is kept so
 * that pick can find the tapped id.
 */
package com.jaltato.app.mine.view;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltato.app.AppData;
import com.jaltato.app.R;
import com.jaltato.app.common.api.CompleteCallBack;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.base.BaseActivity;
import com.jaltato.app.common.widget.stickyListHeadersListView.BaseDialog;
import com.jaltato.app.discount.view.KjAddressActivity;
import com.jaltato.app.mine.adapter.MyAddressAdapter;
import com.jaltato.app.mine.pojo.MyAddress;

/**
 * Delivery addresses: set default, delete, edit, add. Started with "type" 1 it is a picker that
 * returns the tapped address as extras addressId, receiver, phone and address.
 */
public class MyAddressActivity extends BaseActivity implements MyAddressAdapter.OnClickListener {
    private MyAddressAdapter adapter;
    /**
     * Null until the first load answers; pick reads its list.
     */
    private MyAddress myAddress;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_address);
        ((TextView) findViewById(R.id.title)).setText("收货地址");
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        // The add button passes a null id, while edits pass the row's id.
        findViewById(R.id.tv_add).setOnClickListener(v -> MyAddressAddActivity.toStart(mContext, null));
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MyAddressAdapter(mContext, this, null);
        rv.setAdapter(adapter);
    }

    /** Reloaded on every return, so additions and edits made in MyAddressAddActivity show. */
    @Override
    protected void onResume() {
        super.onResume();
        reData();
    }

    private void reData() {
        RequestClient.getInstance().GetUserAddressList("1", "100").enqueue(new CompleteCallBack<MyAddress>(mContext) {
            @Override
            public void success(MyAddress data) {
                myAddress = data;
                adapter.setmData(data.list);
            }
        });
    }

    /** type "1" set default, "2" delete, "3" edit, "4" row tap (pick, or edit when not picking). */
    @Override
    public void setOnclick(final String id, String type) {
        if ("1".equals(type)) {
            // setAddressDefDel is called with "0" to set the default and "1" to delete.
            setDefDel(id, "0");
        } else if ("2".equals(type)) {
            new BaseDialog(mContext, "提示", "确定删除该收货地址？", "删除", "取消", result -> {
                // Only dialog result 1 deletes; any other result leaves the address as it is.
                if (result == 1) {
                    setDefDel(id, "1");
                }
            }).show();
        } else if ("4".equals(type) && getIntent().getIntExtra("type", 0) == 1) {
            pick(id);
        } else {
            MyAddressAddActivity.toStart(mContext, id);
        }
    }

    private void setDefDel(String id, String type) {
        RequestClient.getInstance().setAddressDefDel(id, type).enqueue(new CompleteCallBack<Object>(mContext) {
            @Override
            public void success(Object data) {
                // The list is reloaded from the server instead of being patched locally.
                reData();
            }
        });
    }

    /**
     * KjAddressActivity reads addressId as an int, CommitOrderActivity as a String, so the caller
     * (the screen below this one) decides its type.
     */
    private void pick(String id) {
        // Ids are compared as strings, so addressId 12 matches "12"; if no row matches, the screen
        // stays open and sets no result.
        for (MyAddress.ListBean b : myAddress.list) {
            if (id.equals("" + b.addressId)) {
                Intent intent = new Intent();
                // AppData.Activitys is read as the activity stack in start order, so the entry
                // just before this one is the screen that opened it.
                int at = AppData.Activitys.indexOf(this);
                if (at > 0 && AppData.Activitys.get(at - 1) instanceof KjAddressActivity) {
                    intent.putExtra("addressId", b.addressId);
                } else {
                    intent.putExtra("addressId", id);
                }
                intent.putExtra("receiver", b.receiver);
                intent.putExtra("phone", b.phone);
                // The parts are joined with two spaces, with the office name last.
                intent.putExtra("address", b.provinceName + "  " + b.cityName + "  " + b.areaName + "  " + b.detailAddress + "  " + b.officeName);
                setResult(RESULT_OK, intent);
                finish();
                return;
            }
        }
    }
}
