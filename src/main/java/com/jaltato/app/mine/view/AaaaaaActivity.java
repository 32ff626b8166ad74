/*
 * Lets the user pick a province, city and district through three cascading pickers, type an office
 * name and set two yes/no options, then returns all of it to the caller as an activity result.
 * Tapping a row requests that level's list from RequestClient, stores it in ids, turns it into
 * names with getData2 and opens show, whose selection writes the code and name back. Choosing a
 * higher level clears the levels below it. Confirm runs checkInfo before building the result
 * Intent, and cancel and confirm both close through the overridden finish.
 */
package com.jaltato.app.mine.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.jaltato.app.common.utils.ToastUtil;
import com.jaltato.app.mine.pojo.ProviceCityArea;

import java.util.ArrayList;
import java.util.List;

public class AaaaaaActivity extends Activity {

    @Bind(R.id.tv_p)
    TextView tv_p;
    @Bind(R.id.tv_c)
    TextView tv_c;
    @Bind(R.id.tv_a)
    TextView tv_a;
    @Bind(R.id.ed_officename)
    TextView ed_officename;
    @Bind(R.id.rg1)
    RadioGroup rg1;
    @Bind(R.id.rb1)
    RadioButton rb1;
    @Bind(R.id.rb2)
    RadioButton rb2;
    @Bind(R.id.rgi1)
    RadioGroup rgi1;
    @Bind(R.id.rbi1)
    RadioButton rbi1;
    @Bind(R.id.rbi2)
    RadioButton rbi2;


    /**
     * Codes of the current selection, kept as strings. They are null until first picked and ""
     * after a higher level changes, and both count as unset.
     */
    private String proiceId;
    private String cityId;
    private String areaId;

    /**
     * Replaced by getData2 for every level, so it only ever holds the names of the list loaded last.
     */
    private List<String> list;

    /**
     * Display names matching the codes above, sent back alongside them on confirm.
     */
    private String proiceName;
    private String cityName;
    private String areaName;

    /**
     * Holds the list loaded last, whichever level it is. Each picker keeps the list that was here
     * when it was shown, and its positions index into that list.
     */
    private List<ProviceCityArea> ids = new ArrayList<ProviceCityArea>();

    private String offname;
    /**
     * isD follows rg1 and isF follows rgi1. Both start true in initView and are sent back as
     * extras under their own names.
     */
    private boolean isD;
    private boolean isF;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aaaaaaa);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        isD = true;
        isF = true;

        // A checked id that matches neither button leaves the flag as it was.
        rg1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (checkedId == rb1.getId()) {
                    isD = true;
                } else if (checkedId == rb2.getId()) {
                    isD = false;
                }
            }
        });
        rgi1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rbi1.getId()) {
                    isF = true;
                } else if (checkedId == rbi2.getId()) {

                    isF = false;
                }
            }
        });
    }

    @OnClick({R.id.tvcancel, R.id.tvconfirm, R.id.ll_a, R.id.ll_c, R.id.ll_p})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvcancel:
                finish();
                break;
            case R.id.tvconfirm:
                // Read only on confirm and trimmed, so an office name made only of spaces counts
                // as empty.
                offname = ed_officename.getText().toString().trim();
                boolean b = checkInfo();
                if (b) {
                    Intent intent = new Intent();
                    intent.putExtra("proiceCode", proiceId);
                    intent.putExtra("cityCode", cityId);
                    intent.putExtra("areaId", areaId);

                    intent.putExtra("proiceName", proiceName);
                    intent.putExtra("cityName", cityName);
                    intent.putExtra("areaName", areaName);

                    intent.putExtra("officeName", offname);

                    intent.putExtra("isD", isD);
                    intent.putExtra("isF", isF);

                    // Returns result code 1003 with all selection extras. When checkInfo fails,
                    // nothing is returned and the screen stays open so the user can correct the
                    // entry.
                    setResult(1003, intent);
                    finish();
                }
                break;

            case R.id.ll_p:

                // The picker opens only from the success callback, so it appears after the list
                // arrives. The level index 6 tells show which fields to fill.
                RequestClient.getInstance().getProvice()
                        .enqueue(new CompleteCallBack<List<ProviceCityArea>>(this) {
                            @Override
                            public void success(List<ProviceCityArea> proviceCityAreas) {
                                ids = proviceCityAreas;
                                show(6, getData2(ids));
                            }
                        });


                break;
            case R.id.ll_c:
                // City lists are fetched by province code, so without one the tap only shows a
                // prompt. return leaves the method just as break would.
                if (proiceId == null || proiceId.length() < 1) {
                    ToastUtil.show("请选择省份");
                    return;
                }
                RequestClient.getInstance().getCity(proiceId)
                        .enqueue(new CompleteCallBack<List<ProviceCityArea>>(this) {
                            @Override
                            public void success(List<ProviceCityArea> proviceCityAreas) {
                                ids = proviceCityAreas;
                                show(7, getData2(ids));
                            }
                        });

                break;
            case R.id.ll_a:
                if (proiceId == null || proiceId.length() < 1) {
                    ToastUtil.show("请选择省份");
                    return;
                }
                // The checks run in order, so the prompt names the first missing level.
                if (cityId == null || cityId.length() < 1) {
                    ToastUtil.show("请选择城市");
                    return;
                }

                RequestClient.getInstance().getArea(cityId)
                        .enqueue(new CompleteCallBack<List<ProviceCityArea>>(this) {
                            @Override
                            public void success(List<ProviceCityArea> proviceCityAreas) {
                                ids = proviceCityAreas;
                                show(8, getData2(ids));
                            }
                        });

                break;


        }
    }


    /**
     * Each check shows a toast naming the first missing item and stops there, returning true only
     * when all four values are present. For example, with province and city set but areaId ""
     * after re-picking the province, the district check fails.
     */
    private boolean checkInfo() {
        if (proiceId == null || proiceName.length() < 1) {
            ToastUtil.show("请选择省份！");
            return false;

        }
        if (cityId == null || cityId.length() < 1) {

            ToastUtil.show("请选择城市！");
            return false;
        }
        if (areaId == null || areaId.length() < 1) {
            ToastUtil.show("请选择区县！");
            return false;
        }
        if (offname == null || offname.length() < 1) {
            ToastUtil.show("请填写写字楼名称！");
            return false;
        }
        return true;
    }

    /**
     * index chooses which level the selection updates (6 province, 7 city, 8 district), and list12
     * supplies the names shown. Position options1 in those names is the same position in shownIds,
     * because getData2 built the names in the order of that list.
     */
    private void show(final int index, List<String> list12) {
        final List<ProviceCityArea> shownIds = ids;
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                switch (index) {

                    case 6:
                        // code + "" turns the code into a string. Picking a province clears city
                        // and district, both text and codes. So after province, city and then a
                        // new province, cityId is "" and checkInfo rejects it until a city is
                        // picked again.
                        proiceId = shownIds.get(options1).code + "";
                        proiceName = shownIds.get(options1).name;
                        tv_p.setText(proiceName);
                        tv_c.setText("");
                        tv_a.setText("");
                        cityId = "";
                        areaId = "";

                        break;
                    case 7:
                        // Picking a city clears only the district and keeps the province.
                        cityId = shownIds.get(options1).code + "";
                        cityName = shownIds.get(options1).name;
                        tv_c.setText(cityName);
                        areaId = "";
                        tv_a.setText("");
                        break;
                    case 8:
                        // The district is the lowest level, so picking it clears nothing.
                        areaId = shownIds.get(options1).code + "";
                        areaName = shownIds.get(options1).name;
                        tv_a.setText(areaName);
                        break;
                }

            }
        }).build();
        pvOptions.setPicker(list12);
        pvOptions.show();
    }

    /**
     * Returns a new list on every call, filled in the order of arr.
     */
    private List<String> getData2(List<ProviceCityArea> arr) {
        // The new list also replaces whatever the list field held.
        list = new ArrayList<String>();
        for (int i = 0; i < arr.size(); i++) {

            list.add(arr.get(i).name);
        }
        return list;
    }

    @Override
    public void finish() {
        // Passing 0 for both animations turns off the closing transition for both cancel and
        // confirm.
        super.finish();
        // 让Activity 结束动画
        overridePendingTransition(0, 0);
    }
}
