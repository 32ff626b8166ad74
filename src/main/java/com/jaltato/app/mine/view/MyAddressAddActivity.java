/*
 * Shows a form for one address record with contact, building, access and emergency-contact
 * details, fills it from the server and saves it back. onCreate binds the views, wires the two
 * radio groups to show or hide sections, then initData fetches a DetailsAddressInfo by addressId.
 * That response holds both the saved values and the option lists that the five picker fields
 * offer. Picker choices go into the *_code fields, and building choices returned by other screens
 * through onActivityResult go into detailsAddressInfo.customerInfo. On submit, checkInfo validates
 * the form and the save request sends the text, the codes and which sections are visible, closing
 * the screen on success.
 */
package com.jaltato.app.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.jaltato.app.common.base.BaseActivity;
import com.jaltato.app.common.utils.ToastUtil;
import com.jaltato.app.common.widget.stickyListHeadersListView.AddOfficeDialog;
import com.jaltato.app.mine.pojo.DetailsAddressInfo;
import com.jaltato.app.mine.pojo.ProviceCityArea;

import java.util.ArrayList;
import java.util.List;

public class MyAddressAddActivity extends BaseActivity {

    @Bind(R.id.title)
    TextView mTvtitle;

    @Bind(R.id.ed_contacts)
    EditText ed_contacts;

    @Bind(R.id.et_phone)
    EditText et_phone;

    @Bind(R.id.ll_offcename)
    LinearLayout ll_offcename;

    @Bind(R.id.tv_officename)
    TextView tv_officename;

    @Bind(R.id.ed_address_details)
    EditText ed_address_details;

    @Bind(R.id.rg_is_elevator)
    RadioGroup rg_is_elevator;

    @Bind(R.id.b1)
    RadioButton liftYesRadio;

    @Bind(R.id.b2)
    RadioButton liftNoRadio;

    @Bind(R.id.ll_dt)
    LinearLayout ll_dt;

    @Bind(R.id.ed_unload_to_lift)
    TextView ed_unload_to_lift;//卸货点到电梯的距离
    /**
     * A code field holds the code of the chosen option, or -1 for none; checkInfo treats any value
     * below 1 as missing, and submit sends the value as text even when its section is hidden (for
     * example "-1").
     */
    private int unload_to_lift_code = -1;

    @Bind(R.id.ed_lift_to_company)
    TextView ed_lift_to_company;

    private int lift_to_company_code = -1;

    @Bind(R.id.ll_nodt)
    LinearLayout ll_nodt;

    @Bind(R.id.ed_floornum)
    EditText ed_floornum;

    @Bind(R.id.ed_unload_to_floor)
    TextView ed_unload_to_floor;
    private int unload_to_floor_code = -1;

    @Bind(R.id.ed_floor_to_company)
    TextView ed_floor_to_company;
    private int floor_to_company_code = -1;

    @Bind(R.id.rg_is_garage)
    RadioGroup rg_is_garage;

    @Bind(R.id.i1)
    RadioButton garageYesRadio;

    @Bind(R.id.i2)
    RadioButton garageNoRadio;

    @Bind(R.id.ll_xg)
    LinearLayout ll_xg;

    @Bind(R.id.ed_garagelimit)
    TextView ed_garagelimit;
    private int garagelimit_code = -1;

    @Bind(R.id.ed_argentcontact)
    EditText ed_argentcontact;

    @Bind(R.id.ed_argentcontactphone)
    EditText ed_argentcontactphone;


    /**
     * Stays null until the fetch succeeds; the picker cases in onViewClicked check it, and it also
     * serves as the mutable holder that tv_del_off and onActivityResult change before submit reads
     * it.
     */
    private DetailsAddressInfo detailsAddressInfo;

    /**
     * Read from the launching intent and passed unchanged to both the fetch and the save request,
     * so a null id reaches both calls.
     */
    private String addressId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the binder looks every field up
        // in the content view.
        setContentView(R.layout.activity_my_address_add);
        ButterKnife.bind(this);
        // The radio-group listeners are attached before the fetch is started, so they are already
        // in place when setData later checks radio buttons.
        initView();
        initData();

    }

    /**
     * Passing a null addressId still opens the screen; initData then fetches without filling the
     * form, so only the picker options load.
     */
    public static void toStart(Context context, String addressId) {
        Intent intent = new Intent(context, MyAddressAddActivity.class);
        intent.putExtra("addressId", addressId);
        context.startActivity(intent);
    }

    private void initView() {
        // arg1 is the id of the newly checked button; the lift and no-lift sections are kept
        // mutually visible, and because checkInfo and submit read ll_dt.isShown(), this toggle
        // decides which fields are validated and which lift flag is sent. An id matching neither
        // button leaves both sections as they were.
        rg_is_elevator.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup arg0, int arg1) {

                if (arg1 == liftYesRadio.getId()) {
                    ll_dt.setVisibility(View.VISIBLE);
                    ll_nodt.setVisibility(View.GONE);
                } else if (arg1 == liftNoRadio.getId()) {
                    ll_dt.setVisibility(View.GONE);
                    ll_nodt.setVisibility(View.VISIBLE);
                }
            }
        });
        // The visibility of ll_xg is what submit sends as the garage flag and what decides whether
        // checkInfo requires a height limit.
        rg_is_garage.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup arg0, int arg1) {

                if (arg1 == garageYesRadio.getId()) {
                    ll_xg.setVisibility(View.VISIBLE);
                } else if (arg1 == garageNoRadio.getId()) {
                    ll_xg.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initData() {
        mTvtitle.setText("我的收获地址");
        addressId = getIntent().getStringExtra("addressId");
        // The request runs even when addressId is null, and its result is always kept because the
        // five pickers read their option lists from it; the form fields are filled from it only
        // when an id was given.
        RequestClient.getInstance()
                .getAddressDefDel(addressId)
                .enqueue(new CompleteCallBack<DetailsAddressInfo>(mContext) {
                    @Override
                    public void success(DetailsAddressInfo bean) {
                        detailsAddressInfo = bean;
                        if (addressId != null) {
                            setData();
                        }
                    }
                });
    }

    /**
     * Copies the fetched record into the views; it dereferences customerInfo, assistInfo and
     * argentInfo without checks, so all three must be present in the response.
     */
    private void setData() {
        ed_contacts.setText(detailsAddressInfo.customerInfo.receiver);
        et_phone.setText(detailsAddressInfo.customerInfo.phone);
        if (detailsAddressInfo.customerInfo.officeName != null && detailsAddressInfo.customerInfo.officeName.length() >= 0) {
            // The building line joins province, city, area and office name with two spaces, the
            // same format onActivityResult writes after a new choice.
            tv_officename.setText(detailsAddressInfo.customerInfo.provinceName + "  " + detailsAddressInfo.customerInfo.cityName + "  " + detailsAddressInfo.customerInfo.areaName + "  " + detailsAddressInfo.customerInfo.officeName);
            ll_offcename.setVisibility(View.VISIBLE);
        } else {
            ll_offcename.setVisibility(View.GONE);
        }
        ed_address_details.setText(detailsAddressInfo.customerInfo.detailAddress);
        // Besides checking the radio buttons, the section visibility is set directly here so the
        // form matches the record without relying on the group listener.
        if (detailsAddressInfo.assistInfo.isLift) {
            liftYesRadio.setChecked(true);

            liftNoRadio.setChecked(false);
            ll_dt.setVisibility(View.VISIBLE);
            ll_nodt.setVisibility(View.GONE);
            // Only the active branch loads its codes; the codes of the other branch stay at -1
            // until the user picks them.
            unload_to_lift_code = detailsAddressInfo.assistInfo.unloadToLiftCode;
            lift_to_company_code = detailsAddressInfo.assistInfo.liftToCompanyCode;
            // The first argument of getValue uses the same 1 to 5 numbering as show, so code 1
            // here is looked up in unloadToLift and its label is displayed.
            ed_unload_to_lift.setText(getValue(1, detailsAddressInfo.assistInfo.unloadToLiftCode));
            ed_lift_to_company.setText(getValue(2, detailsAddressInfo.assistInfo.liftToCompanyCode));
        } else {
            liftYesRadio.setChecked(false);
            liftNoRadio.setChecked(true);
            ll_dt.setVisibility(View.GONE);
            ll_nodt.setVisibility(View.VISIBLE);
            // Appending an empty string turns the stored number into text, so a floor of 5 is
            // shown as "5".
            ed_floornum.setText(detailsAddressInfo.assistInfo.floorNum + "");
            unload_to_floor_code = detailsAddressInfo.assistInfo.unloadToFloorCode;
            floor_to_company_code = detailsAddressInfo.assistInfo.floorToCompanyCode;
            ed_unload_to_floor.setText(getValue(3, detailsAddressInfo.assistInfo.unloadToFloorCode));
            ed_floor_to_company.setText(getValue(4, detailsAddressInfo.assistInfo.floorToCompanyCode));
        }
        if (detailsAddressInfo.assistInfo.isUndergroundGarage) {
            garageYesRadio.setChecked(true);
            garageNoRadio.setChecked(false);
            ll_xg.setVisibility(View.VISIBLE);
            // The height code is only loaded when the record has an underground garage; otherwise
            // garagelimit_code stays -1 and the section is hidden, which keeps checkInfo from
            // requiring it.
            garagelimit_code = detailsAddressInfo.assistInfo.garageLimitHeightCode;
            ed_garagelimit.setText(getValue(5, detailsAddressInfo.assistInfo.garageLimitHeightCode));
        } else {
            garageYesRadio.setChecked(false);
            garageNoRadio.setChecked(true);
            ll_xg.setVisibility(View.GONE);
        }
        ed_argentcontact.setText(detailsAddressInfo.argentInfo.argentContact);
        ed_argentcontactphone.setText(detailsAddressInfo.argentInfo.argentContactPhone);
    }


    @OnClick({R.id.title_back, R.id.tv_add_office, R.id.tv_del_off, R.id.tv_commit, R.id.tv_cancle, R.id.ed_unload_to_lift, R.id.ed_lift_to_company,
            R.id.ed_unload_to_floor, R.id.ed_floor_to_company, R.id.ed_garagelimit})
    public void onViewClicked(View view) {
        // One handler serves every id the binder attached a listener to, so a new clickable view
        // needs both an entry in the annotation and a case here.
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.tv_add_office:
                Intent intent = new Intent(this, AddOfficeActivity.class);
                // Request code 1000 is the value onActivityResult matches for every result from
                // the building screens.
                startActivityForResult(intent, 1000);
                break;
            case R.id.tv_del_off:
                // Clearing the building sets buildingId to -1 and nulls the location ids and
                // office name, so checkInfo rejects the form until a new building is chosen; for
                // example, provinceId is now null, so the combined building test fails.
                detailsAddressInfo.customerInfo.buildingId = -1;
                detailsAddressInfo.customerInfo.provinceId = null;
                detailsAddressInfo.customerInfo.cityId = null;
                detailsAddressInfo.customerInfo.areaId = null;
                detailsAddressInfo.customerInfo.officeName = null;
                tv_officename.setText("");
                ll_offcename.setVisibility(View.GONE);
                break;
            case R.id.tv_commit:
                // Booleans and numbers are sent as text by appending an empty string, so isD true
                // becomes "true" and a missing code becomes "-1"; ll_dt.isShown() and
                // ll_xg.isShown() send whether each section is visible, which is true only while
                // the view and all its ancestors are visible.
                if (checkInfo()) {
                    RequestClient.getInstance()
                            .setAddEditAddress(addressId,
                                    ed_contacts.getText().toString().trim(),
                                    et_phone.getText().toString().trim(),
                                    ed_address_details.getText().toString().trim(),
                                    detailsAddressInfo.customerInfo.provinceName,
                                    detailsAddressInfo.customerInfo.provinceId,
                                    detailsAddressInfo.customerInfo.cityName,
                                    detailsAddressInfo.customerInfo.cityId,
                                    detailsAddressInfo.customerInfo.areaName,
                                    detailsAddressInfo.customerInfo.areaId,
                                    detailsAddressInfo.customerInfo.officeName,
                                    detailsAddressInfo.customerInfo.isD + "",
                                    detailsAddressInfo.customerInfo.isF + "",
                                    detailsAddressInfo.customerInfo.buildingId + "",
                                    ll_dt.isShown() + "",
                                    unload_to_lift_code + "",
                                    lift_to_company_code + "",
                                    ll_xg.isShown() + "",
                                    garagelimit_code + "",
                                    unload_to_floor_code + "",
                                    floor_to_company_code + "",
                                    ed_floornum.getText().toString().trim(),
                                    ed_argentcontact.getText().toString().trim(),
                                    ed_argentcontactphone.getText().toString().trim())
                            .enqueue(new CompleteCallBack<Object>(mContext) {
                                @Override
                                public void success(Object o) {
                                    // The screen closes only when the save call reports success.
                                    ToastUtil.show("保存成功");
                                    finish();
                                }
                            });
                }
                break;
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.ed_unload_to_lift:
                // The option lists come from the fetched record, so taps on a picker field before
                // the fetch completes do nothing.
                if (detailsAddressInfo == null) break;
                // getData turns the record's option list into labels in the same order, and the
                // index tells the picker which field and code the choice updates.
                show(1, getData(detailsAddressInfo.unloadToLift));
                break;
            case R.id.ed_lift_to_company:
                if (detailsAddressInfo == null) break;
                show(2, getData(detailsAddressInfo.liftToCompany));
                break;
            case R.id.ed_unload_to_floor:
                if (detailsAddressInfo == null) break;
                show(3, getData(detailsAddressInfo.unloadToFloor));
                break;
            case R.id.ed_floor_to_company:
                if (detailsAddressInfo == null) break;
                show(4, getData(detailsAddressInfo.floorToCompany));
                break;
            case R.id.ed_garagelimit:
                if (detailsAddressInfo == null) break;
                show(5, getData(detailsAddressInfo.garageLimitHeight));
                break;


        }
    }

    //1:ed_unload_to_lift ,2: ed_lift_to_company,3: ed_unload_to_floor ,4:ed_floor_to_company ,5:ed_garagelimit 6:省 7:市 8:区
    private void show(final int index, List<String> list) {
        // Builds a one-column picker whose callback receives the chosen position as options1;
        // because getData keeps the source order, that position indexes the same SelectBean list.
        // For example, index 2 with options1 0 shows liftToCompany[0].value in ed_lift_to_company
        // and stores its code in lift_to_company_code.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(MyAddressAddActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                switch (index) {
                    case 1:
                        ed_unload_to_lift.setText(detailsAddressInfo.unloadToLift.get(options1).value);
                        unload_to_lift_code = detailsAddressInfo.unloadToLift.get(options1).code;
                        break;
                    case 2:
                        ed_lift_to_company.setText(detailsAddressInfo.liftToCompany.get(options1).value);
                        lift_to_company_code = detailsAddressInfo.liftToCompany.get(options1).code;
                        break;
                    case 3:
                        ed_unload_to_floor.setText(detailsAddressInfo.unloadToFloor.get(options1).value);
                        unload_to_floor_code = detailsAddressInfo.unloadToFloor.get(options1).code;
                        break;
                    case 4:
                        ed_floor_to_company.setText(detailsAddressInfo.floorToCompany.get(options1).value);
                        floor_to_company_code = detailsAddressInfo.floorToCompany.get(options1).code;
                        break;
                    case 5:
                        ed_garagelimit.setText(detailsAddressInfo.garageLimitHeight.get(options1).value);
                        garagelimit_code = detailsAddressInfo.garageLimitHeight.get(options1).code;
                        break;
                    case 6:
                        proiceId = ids.get(options1).code+"";
                        cityId = "";
                        areaId = "";
                        break;
                    case 7:
                        cityId = ids.get(options1).code+"";
                        cityId = "";
                        break;
                    case 8:
                        areaId = ids.get(options1).code+"";
                        break;
                }

            }
        }).build();
        // The list shown here is the shared list from getData, set after the picker is built and
        // before it is displayed.
        pvOptions.setPicker(list);
        pvOptions.show();
    }

    private AddOfficeDialog addOfficeDialog;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for 1001 and 1003 are ignored while the record has not loaded yet, since there
        // is nothing to write them into.
        if (requestCode == 1000 && resultCode == 1001 && detailsAddressInfo != null) {
            if (detailsAddressInfo.customerInfo == null) {
                detailsAddressInfo.customerInfo = new DetailsAddressInfo.CustomerInfoBean();
            }
            // Only the building id is stored in the record here, -1 if the extra is absent; the
            // province, city, area and office names go only to the text view, so submit still
            // sends the names held in customerInfo.
            detailsAddressInfo.customerInfo.buildingId = data.getLongExtra("offId", -1);
            String prvince=data.getStringExtra("prvince");
            String city=data.getStringExtra("city");
            String area=data.getStringExtra("area");

            String offname = data.getStringExtra("offname");
            tv_officename.setText(prvince + "  " + city + "  " + area+ "  " + offname);
            ll_offcename.setVisibility(View.VISIBLE);
        } else if (requestCode == 1000 && resultCode == 1002) {
            Intent intent = new Intent(this, AaaaaaActivity.class);
            startActivityForResult(intent, 1000);
        } else if (requestCode == 1000 && resultCode == 1003 && getIntent() != null && detailsAddressInfo != null) {
            if (detailsAddressInfo.customerInfo == null) {
                detailsAddressInfo.customerInfo = new DetailsAddressInfo.CustomerInfoBean();
            }
            // With buildingId at -1, checkInfo accepts the building only through the location
            // fields set below; isD and isF default to true when the extras are missing.
            detailsAddressInfo.customerInfo.buildingId = -1;
            detailsAddressInfo.customerInfo.provinceId = data.getStringExtra("proiceCode");
            detailsAddressInfo.customerInfo.cityId = data.getStringExtra("cityCode");
            detailsAddressInfo.customerInfo.areaId = data.getStringExtra("areaId");
            detailsAddressInfo.customerInfo.provinceName = data.getStringExtra("proiceName");
            detailsAddressInfo.customerInfo.cityName = data.getStringExtra("cityName");
            detailsAddressInfo.customerInfo.areaName = data.getStringExtra("areaName");
            detailsAddressInfo.customerInfo.officeName = data.getStringExtra("officeName");
            detailsAddressInfo.customerInfo.isD = data.getBooleanExtra("isD", true);
            detailsAddressInfo.customerInfo.isF = data.getBooleanExtra("isF", true);
            tv_officename.setText(detailsAddressInfo.customerInfo.provinceName + "  " + detailsAddressInfo.customerInfo.cityName + "  " + detailsAddressInfo.customerInfo.areaName + "  " + detailsAddressInfo.customerInfo.officeName);
            ll_offcename.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A single list is reused by getData: each call clears and refills it, so the same object
     * backs every picker.
     */
    private List<String> list;
    private String offname;
    private String proiceId, cityId, areaId;
    private List<ProviceCityArea> ids = new ArrayList<>();

    /**
     * Keeps the order of arr, so a position in the returned labels matches the same position in
     * arr; for example, arr [{code 3, "a"}, {code 7, "b"}] gives ["a", "b"], and picking position
     * 1 stores code 7.
     */
    private List<String> getData(List<DetailsAddressInfo.SelectBean> arr) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        for (int i = 0; i < arr.size(); i++) {
            list.add(arr.get(i).value);
        }

        return list;
    }

    /**
     * Checks the fields in form order and stops at the first problem, showing its message and
     * returning false; true means the save request may be sent.
     */
    private boolean checkInfo() {
        if (ed_contacts.getText().toString() == null || ed_contacts.getText().toString().trim().length() < 1) {
            ToastUtil.show("请填写联系人！");
            return false;
        }
        if (et_phone.getText().toString() == null || et_phone.getText().toString().length() < 1) {
            ToastUtil.show("请填写手机号！");
            return false;
        }
        if (ed_address_details.getText().toString() == null || ed_address_details.getText().toString().length() < 1) {
            ToastUtil.show("请填写详细地址！");
            return false;
        }
        // A record with no customerInfo counts as having no building chosen.
        if (detailsAddressInfo == null || detailsAddressInfo.customerInfo == null) {
            ToastUtil.show("请选择写字楼！");
            return false;
        }
        // A building is accepted either by an id of at least 1 or, when there is no id, by having
        // all six location names and ids plus a non-empty office name; after result 1003 with
        // every extra present the test passes even though buildingId is -1.
        if (detailsAddressInfo.customerInfo.buildingId < 1 &&
                (detailsAddressInfo.customerInfo.provinceName == null
                        || detailsAddressInfo.customerInfo.provinceId == null
                        || detailsAddressInfo.customerInfo.cityName == null
                        || detailsAddressInfo.customerInfo.cityId == null
                        || detailsAddressInfo.customerInfo.areaName == null
                        || detailsAddressInfo.customerInfo.areaId == null
                        || detailsAddressInfo.customerInfo.officeName.length() < 1
                )) {
            ToastUtil.show("请选择写字楼！");
            return false;
        }
        // The lift or stair checks are chosen by the same visibility that submit sends as the lift
        // flag, and each required code must be at least 1.
        if (ll_dt.isShown()) {
            if (unload_to_lift_code < 1) {
                ToastUtil.show("请选择卸货点到电梯的距离！");
                return false;
            }
            if (lift_to_company_code < 1) {
                ToastUtil.show("请选择电梯到公司的距离！");
                return false;
            }
        } else {
            if (ed_floornum.getText().toString() == null || ed_floornum.getText().toString().length() < 1) {
                ToastUtil.show("请填写楼层！");
                return false;
            }
            if (unload_to_floor_code < 1) {
                ToastUtil.show("请选择卸货点到楼梯的距离！");
                return false;
            }
            if (floor_to_company_code < 1) {
                ToastUtil.show("请选择楼梯到公司的距离！");
                return false;
            }

        }
        // The height limit is required only while the garage section is visible.
        if (ll_xg.isShown() && garagelimit_code < 1) {
            ToastUtil.show("请选择车库限高！");
            return false;
        }
        if (ed_argentcontact.getText().toString() == null || ed_argentcontact.getText().toString().length() < 1) {
            ToastUtil.show("请填写紧急联系人！");
            return false;
        }
        if (ed_argentcontactphone.getText().toString() == null || ed_argentcontactphone.getText().toString().length() < 1) {
            ToastUtil.show("请填写紧急联系人手机号！");
            return false;
        }
        return true;
    }

    /**
     * Searches the option list selected by type (1 to 5, the same numbering as show) for the first
     * entry with a matching code and returns its label. It returns "" when no entry matches or for
     * any other type, so a code of -1 displays as empty.
     */
    private String getValue(int type, int code) {
        String values = "";
        switch (type) {
            case 1:
                for (int i = 0; i < detailsAddressInfo.unloadToLift.size(); i++) {
                    if (detailsAddressInfo.unloadToLift.get(i).code == code) {
                        values = detailsAddressInfo.unloadToLift.get(i).value;
                        break;
                    }
                }
                break;
            case 2:
                for (int i = 0; i < detailsAddressInfo.liftToCompany.size(); i++) {
                    if (detailsAddressInfo.liftToCompany.get(i).code == code) {
                        values = detailsAddressInfo.liftToCompany.get(i).value;
                        break;
                    }
                }
                break;
            case 3:
                for (int i = 0; i < detailsAddressInfo.unloadToFloor.size(); i++) {
                    if (detailsAddressInfo.unloadToFloor.get(i).code == code) {
                        values = detailsAddressInfo.unloadToFloor.get(i).value;
                        break;
                    }
                }
                break;
            case 4:
                for (int i = 0; i < detailsAddressInfo.floorToCompany.size(); i++) {
                    if (detailsAddressInfo.floorToCompany.get(i).code == code) {
                        values = detailsAddressInfo.floorToCompany.get(i).value;
                        break;
                    }
                }
                break;
            case 5:
                for (int i = 0; i < detailsAddressInfo.garageLimitHeight.size(); i++) {
                    if (detailsAddressInfo.garageLimitHeight.get(i).code == code) {
                        values = detailsAddressInfo.garageLimitHeight.get(i).value;
                        break;
                    }
                }
                break;
        }
        return values;
    }

}
