/*
 * Edits the old-furniture rows received in the "mData" extra and hands the edited list back on
 * confirm. Rows are added with sequential ids. The shared option lists, filled once by the
 * initOldToNew request, back a picker per row: BbbbbbAdapter calls itemOnclick with a code that
 * says whether to pick a type, pick a condition or store a quantity. commit checks that every row
 * has a type and a condition before returning the list with result 1004.
 */
package com.jaltato.app.mine.view;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jaltato.app.R;
import com.jaltato.app.common.api.CompleteCallBack;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.base.BaseActivity;
import com.jaltato.app.common.utils.StringUtil;
import com.jaltato.app.common.utils.ToastUtil;
import com.jaltato.app.home.bean.OldChangNew;
import com.jaltato.app.mine.adapter.BbbbbbAdapter;
import com.jaltato.app.mine.pojo.BbBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Editor of the old-furniture list for a trade-in: rows get a furniture type and a condition from
 * the server's option lists and a quantity. Confirm returns the list as "mData" with result 1004.
 */
public class BbbbbbActivity extends BaseActivity implements BbbbbbAdapter.Onclick {
    /**
     * The adapter is given this same list, so changes made here show once the adapter is notified.
     */
    private final ArrayList<OldChangNew> mData = new ArrayList<>();
    private BbbbbbAdapter adapter;
    /** Furniture types (redwood then office) and conditions, filled by initOldToNew. */
    private final List<BbBean.value> types = new ArrayList<>();
    private final List<BbBean.value> conditions = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bbbbbb);
        ((TextView) findViewById(R.id.title)).setText("旧家具清单");
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        // The extra is cast unchecked; a missing extra leaves the list empty instead of failing.
        List<OldChangNew> data = (List<OldChangNew>) getIntent().getSerializableExtra("mData");
        if (data != null) {
            mData.addAll(data);
        }
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BbbbbbAdapter(mContext, mData, this);
        rv.setAdapter(adapter);
        findViewById(R.id.tv_row_add).setOnClickListener(v -> {
            OldChangNew row = new OldChangNew();
            // Ids are one-based by list size at add time, so a third row gets id "3"; commit's
            // message names a row by this id.
            row.id = "" + (mData.size() + 1);
            mData.add(row);
            adapter.notifyDataSetChanged();
        });
        findViewById(R.id.tv_commit).setOnClickListener(v -> commit());
        // Until this answer arrives both option lists are empty and itemOnclick only shows a
        // loading toast.
        RequestClient.getInstance().initOldToNew().enqueue(new CompleteCallBack<BbBean>(mContext) {
            @Override
            public void success(BbBean bean) {
                addAll(types, bean.redwoodFurnitureTypes);
                addAll(types, bean.officeFurnitureTypes);
                addAll(conditions, bean.chengseList);
            }
        });
    }

    /**
     * Skips a null server list so that one absent category does not stop the others from loading.
     */
    private static void addAll(List<BbBean.value> to, List<BbBean.value> from) {
        if (from != null) {
            to.addAll(from);
        }
    }

    /** value 1 picks the type, 2 the condition; 100000 and up is the quantity plus 100000. */
    @Override
    public void itemOnclick(final int position, int value) {
        // A position past the end of mData is ignored.
        if (position >= mData.size()) {
            return;
        }
        final OldChangNew row = mData.get(position);
        // For example, value 100003 stores num "3"; a quantity needs no picker and no row refresh.
        if (value >= 100000) {
            row.num = "" + (value - 100000);
            return;
        }
        final List<BbBean.value> options = value == 1 ? types : conditions;
        if (options.isEmpty()) {
            ToastUtil.show("选项加载中，请稍后");
            return;
        }
        List<String> names = new ArrayList<>();
        for (BbBean.value option : options) {
            names.add(option.value);
        }
        final boolean type = value == 1;
        OptionsPickerView<String> picker = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
            // options1 is the picked index into names, which was built from options in the same
            // order, so it maps back to the matching option.
            BbBean.value chosen = options.get(options1);
            if (type) {
                row.type = chosen.value;
                row.typeCode = chosen.code;
            } else {
                row.xj = chosen.value;
                row.xj_code = chosen.code;
            }
            adapter.notifyItemChanged(position);
        }).build();
        picker.setPicker(names);
        picker.show();
    }

    private void commit() {
        for (OldChangNew row : mData) {
            // The first row missing either value blocks the commit and is named by its id.
            if (StringUtil.isEmpty(row.type) || StringUtil.isEmpty(row.xj)) {
                ToastUtil.show("请选择第" + row.id + "行的类型和成色");
                return;
            }
        }
        setResult(1004, new Intent().putExtra("mData", (Serializable) mData));
        finish();
    }
}
