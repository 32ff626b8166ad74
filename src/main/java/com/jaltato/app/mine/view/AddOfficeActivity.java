/*
 * Lets the user search for an office building by name and an optional province, city and area,
 * then hands the chosen building back to the caller. getData sends the current filters and page to
 * the search request and either replaces or extends mData, which the adapter shows.
 * Pull-to-refresh, typing in ed_office and each picker selection all call it again. The province,
 * city and area pickers are filled by separate requests, and each city or area request is keyed by
 * the code picked one level up. onViewClicked ends the screen with result 1001 and the chosen
 * building's fields, with 1002 for adding a new one, or with no result.
 */
package com.jaltato.app.mine.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jaltato.app.R;
import com.jaltato.app.common.api.CompleteCallBack;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.base.BaseActivity;
import com.jaltato.app.common.utils.ToastUtil;
import com.jaltato.app.mine.adapter.OfficeAdapter;
import com.jaltato.app.mine.pojo.Office;
import com.jaltato.app.mine.pojo.ProviceCityArea;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

public class AddOfficeActivity extends BaseActivity {


    @Bind(R.id.title)
    TextView mTvtitle;
    @Bind(R.id.rv)
    RecyclerView rv;
    private OfficeAdapter officeAdapter;
    private List<Office.ListBean> mData;
    /**
     * 1-based page number sent with each search. It is reset to 1 before a fresh search so that
     * the next response replaces the list.
     */
    private int currPage = 1;
    private int pageSize = 30;
    /**
     * Page count from the last search response; load-more only requests another page while
     * currPage is below it.
     */
    private int totalPage;
    @Bind(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @Bind(R.id.ed_office)
    EditText ed_office;//写字楼名
    @Bind(R.id.tv_province)
    TextView tv_province;//省
    @Bind(R.id.tv_city)
    TextView tv_city;//市
    @Bind(R.id.tv_area)
    TextView tv_area;//区

    /**
     * Codes of the picked province, city and area, kept as strings and sent as search filters; an
     * empty string means no choice at that level.
     */
    private String prvinceId = "";
    private String cityId = "";
    private String areaId = "";
    /**
     * Options of whichever picker was fetched last. show reads the picked row from it, so it must
     * still hold that picker's list when the user confirms.
     */
    private List<ProviceCityArea> ids = new ArrayList<>();
    private List<String> list;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_office);
        ButterKnife.bind(this);
        initData();
        setOnclick();
    }

    private void setOnclick() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                currPage = 1;
                getData();
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                // Example: with totalPage 3, pulls from pages 1 and 2 fetch pages 2 and 3. A pull
                // on page 3 only shows a toast and ends the load-more state without fetching.
                if (currPage < totalPage) {
                    currPage++;
                    getData();
                } else {
                    ToastUtil.show("没有更多数据");
                    mRefreshLayout.finishLoadmore(false);
                    mRefreshLayout.finishRefresh(true);
                }
            }
        });

        ed_office.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit restarts the search from page 1 with the new name, so the response
                // replaces the list instead of appending to it.
                currPage = 1;
                getData();
            }
        });
    }

    private void initData() {
        mTvtitle.setText("写字楼");
        // The adapter starts empty; rows arrive through setData when the first search returns.
        officeAdapter = new OfficeAdapter(mContext, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rv.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setAdapter(officeAdapter);
        getData();

    }

    private void getData() {
        RequestClient.getInstance().getSearchOffice(ed_office.getText().toString(), prvinceId, cityId, areaId,
                currPage + "", pageSize + "").enqueue(new CompleteCallBack<Office>(mContext) {
            @Override
            public void success(Office office) {
                // ButterKnife.unbind in onDestroy clears the bound views, so a response that
                // arrives after the screen is gone stops here.
                if (mRefreshLayout == null) {
                    return;
                }
                totalPage = office.totalPage;
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadmore();
                // Load-more stays on while there are more pages; a single page of results turns it
                // off.
                if (totalPage == 1) {
                    mRefreshLayout.setEnableLoadmore(false);
                } else {
                    mRefreshLayout.setEnableLoadmore(true);
                }
                // Page 1 replaces the list with the response's list, and later pages append to it,
                // so the adapter shows pages 1 through currPage.
                if (currPage == 1) {
                    if (mData == null) {
                        mData = new ArrayList<>();
                    }
                    mData.clear();
                    mData = office.list;
                } else {
                    mData.addAll(office.list);
                }

                officeAdapter.setData(mData);
            }
        });
    }

    @OnClick({R.id.title_back, R.id.ll_province, R.id.ll_city, R.id.ll_area, R.id.tv_commit
            , R.id.tv_cancle, R.id.tv_addoff
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.ll_province:
                // The province list needs no parent code; the picker opens only once the list
                // arrives.
                RequestClient.getInstance().getProvice().enqueue(new CompleteCallBack<List<ProviceCityArea>>(mContext) {
                    @Override
                    public void success(List<ProviceCityArea> proviceCityAreas) {
                        ids = proviceCityAreas;
                        show(1);
                    }
                });
                break;
            case R.id.ll_city:
                // City and area lists are fetched by the parent's code, so each level requires the
                // one above it to be picked first.
                if (prvinceId.length() < 1) {
                    ToastUtil.show("请选择省份");
                    return;
                }
                RequestClient.getInstance().getCity(prvinceId).enqueue(new CompleteCallBack<List<ProviceCityArea>>(mContext) {
                    @Override
                    public void success(List<ProviceCityArea> proviceCityAreas) {
                        ids = proviceCityAreas;
                        show(2);
                    }
                });


                break;
            case R.id.ll_area:
                if (prvinceId.length() < 1) {
                    ToastUtil.show("请选择省份");
                    return;
                }

                if (cityId.length() < 1) {
                    ToastUtil.show("请选择城市");
                    return;
                }
                RequestClient.getInstance().getArea(cityId).enqueue(new CompleteCallBack<List<ProviceCityArea>>(mContext) {
                    @Override
                    public void success(List<ProviceCityArea> proviceCityAreas) {
                        ids = proviceCityAreas;
                        show(3);
                    }
                });


                break;

            case R.id.tv_commit:
                // The adapter's getData returns the selected row's index into mData, which is the
                // list last passed to setData; a negative value means no row is selected.
                if (officeAdapter.getData() < 0) {
                    ToastUtil.show("请选择写字楼");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("offId", mData.get(officeAdapter.getData()).buildingId);
                intent.putExtra("prvince",mData.get(officeAdapter.getData()).provinceName);
                intent.putExtra("city",mData.get(officeAdapter.getData()).cityName);
                intent.putExtra("area",mData.get(officeAdapter.getData()).areaName);
                intent.putExtra("offname",mData.get(officeAdapter.getData()).officeName);
                // Result code 1001 carries the chosen building's id, name and region names. 1002
                // below carries no extras, and the back and cancel buttons finish with no result
                // set.
                setResult(1001, intent);
                finish();
                break;
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.tv_addoff:
                intent = new Intent();
                setResult(1002, intent);
                finish();
                break;
        }
    }

    /**
     * Opens a single-column picker over ids, where index 1, 2 or 3 says whether the choice sets
     * the province, the city or the area.
     */
    public void show(final int index) {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                switch (index) {
                    case 1:
                        // Picking a province clears the city and area, and picking a city clears
                        // the area, so no lower code from an earlier parent stays in the filter.
                        tv_province.setText(ids.get(options1).name);
                        prvinceId = ids.get(options1).code + "";
                        tv_city.setText("");
                        cityId = "";
                        tv_area.setText("");
                        areaId = "";
                        break;
                    case 2:
                        tv_city.setText(ids.get(options1).name);
                        cityId = ids.get(options1).code + "";
                        tv_area.setText("");
                        areaId = "";
                        break;
                    case 3:
                        tv_area.setText(ids.get(options1).name);
                        areaId = ids.get(options1).code + "";
                        break;

                }
                getData();
            }
        }).build();

        pvOptions.setPicker(getData(ids));
        pvOptions.show();
    }

    /**
     * Maps each entry of arr to its name for the picker. The same list instance is cleared and
     * refilled on every call, so its order matches arr and options1 indexes into both.
     */
    private List<String> getData(List<ProviceCityArea> arr) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        for (int i = 0; i < arr.size(); i++) {
            list.add(arr.get(i).name);
        }
        return list;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound views; the null check in getData's callback depends on this.
        ButterKnife.unbind(this);
    }
}
