/*
 * Lets the user type a keyword, choose whether to search by name or by code, and hand both to
 * ComprehensiveListActivity. The search type starts at 1, may be preset from the launching intent,
 * and is changed through the options picker. Both the keyboard search action and the search button
 * read the search type together with the current text. Hot search terms are fetched once on
 * creation and shown in a grid when the request succeeds.
 */
package com.jaltato.app.home.view;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.Nullable;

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
import com.jaltato.app.common.utils.KeyBoardUtil;
import com.jaltato.app.home.adapter.HomeHotSearchAdapter;
import com.jaltato.app.home.adapter.HomeUserSearchAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页搜索页面
 */
public class HomeSearchActivity extends BaseActivity implements HomeUserSearchAdapter.DeleteHistoryCallback {

    @Bind(R.id.edit_home_search)
    EditText mEditHomeSearch;
    @Bind(R.id.tv_cancle)
    TextView mTvCancle;
    @Bind(R.id.tv_clear_history)
    TextView mTvClearHistory;
    @Bind(R.id.gv_history_search)
    GridView mGvHistorySearch;
    @Bind(R.id.gv_hot_search)
    GridView mGvHotSearch;
    @Bind(R.id.tv_type_name)
    TextView tv_type_name;
    /**
     * Created only inside the hot-search success callback, so it is null until that request
     * returns.
     */
    private HomeUserSearchAdapter mSearchAdapter_history;
    private HomeHotSearchAdapter mSearchAdapter_hot;
    private String keyword;
    private SQLiteDatabase writableDatabase;
    /**
     * 1 searches by name and 2 by code, matching picker rows 0 and 1 in searchTypes.
     */
    private int searchType=1;

    /**
     * Stores the same value under both item and itemType; only item is read in this class.
     */
    public static void start(Context context, int itemType) {
        Intent intent = new Intent(context, HomeSearchActivity.class);
        intent.putExtra("item", itemType);
        intent.putExtra("itemType", itemType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_search);
        ButterKnife.bind(this);
            // Runs after ButterKnife.bind, because initView and addListener both use the bound
            // views.
            initView();
        addListener();

    }

    private void initView() {
        // Only a positive item extra overrides the default: start(context, 2) makes searchType 2,
        // while a missing extra reads as -1 and keeps 1.
        if (getIntent().getIntExtra("item", -1) > 0) {
            searchType = getIntent().getIntExtra("item", 2);
        }
        // The hot list arrives asynchronously, and the grid stays empty if the request fails.
        RequestClient.getInstance().initGoodsSearch().enqueue(new CompleteCallBack<List<String>>(mContext) {
            @Override
            public void success(List<String> informationInitBeans) {
                mSearchAdapter_hot = new HomeHotSearchAdapter(mContext, 1);
                mGvHotSearch.setAdapter(mSearchAdapter_hot);
                mSearchAdapter_hot.setHotData(informationInitBeans);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        requestData();
    }

    private void requestData() {
    }

    private void addListener() {
        mGvHistorySearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
        mGvHotSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

        mEditHomeSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; returning false for other actions
                // lets the editor handle them normally.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyBoardUtil.closeKeybord(mContext, mEditHomeSearch);
                    keyword = mEditHomeSearch.getText().toString();
                    // The keyword is passed exactly as typed, including an empty string.
                    ComprehensiveListActivity.start(mContext,2,searchType,keyword,0);
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.tv_cancle, R.id.tv_clear_history,R.id.tv_search,R.id.ll_search_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.tv_clear_history:
                break;
            case R.id.tv_search:
                keyword = mEditHomeSearch.getText().toString();
                ComprehensiveListActivity.start(mContext,2,searchType,keyword,0);
                break;
            case R.id.ll_search_type:
                OptionsPickerView pvOptions;
                pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Row 0 selects search by name; any other row selects search by code and
                        // shows a code-shaped hint.
                        if(options1==0){
                            searchType=1;
                            mEditHomeSearch.setHint("办公桌");
                        }else {
                            searchType=2;
                            mEditHomeSearch.setHint("SP0000001");
                        }
                            // The label comes from the same list the picker shows, so the
                            // displayed text matches the chosen row.
                            tv_type_name.setText(searchTypes.get(options1));
                    }
                }).build();
                pvOptions.setPicker(searchTypes);//一级选择器
                  pvOptions.show();
                break;

        }
    }

    /**
     * Declared after the click handler but initialized together with the instance, so it is filled
     * before any click can open the picker.
     */
    private List<String> searchTypes = new ArrayList<String>() {
        {
            add("名称");
            add("编号");
        }
    };
    @Override
    public void deleteItemClick(int position) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the database handle only when one is held.
        if (writableDatabase != null) {
            writableDatabase.close();
        }
    }
}
