/*
 * Shows an after-sale request form for one product of one order and posts the completed request to
 * the server. initData loads the order and product details and the list of after-sale types.
 * onViewClicked drives the rest: it opens pickers for the type and for a province, city and area
 * chain fetched one level at a time, opens the camera popup behind a permission check, and submits
 * once checkInfo passes. Uploaded photos come back through handler, which appends each returned
 * URL to img_arr for preview and submission. Choosing a higher address level clears the levels
 * below it.
 */
package com.jaltato.app.mine.view;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.jaltato.app.AppData;
import com.jaltato.app.R;
import com.jaltato.app.common.api.CompleteCallBack;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.api.UploadManager;
import com.jaltato.app.common.base.BaseCameraActivity;
import com.jaltato.app.common.utils.Base64Helper;
import com.jaltato.app.common.utils.StringUtil;
import com.jaltato.app.common.utils.ToastUtil;
import com.jaltato.app.common.widget.stickyListHeadersListView.Addand;
import com.jaltato.app.mine.bean.UploadImageBean;
import com.jaltato.app.mine.callback.IUploadImgCallback;
import com.jaltato.app.mine.pojo.InitAftersaleBean;
import com.jaltato.app.mine.pojo.ProviceCityArea;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AfterSaleActivity extends BaseCameraActivity implements IUploadImgCallback {
    /**
     * These fields are package-private so AfterSaleActivity$$ViewBinder can assign them when
     * ButterKnife.bind runs in onCreate. They stay set until unbind, called from onDestroy, sets
     * them back to null.
     */
    @Bind(R.id.title)
    TextView mTvtitle;
    @Bind(R.id.tv_orderno)
    TextView tv_orderno;
    @Bind(R.id.img)
    ImageView img;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_specifications)
    TextView tv_specifications;
    @Bind(R.id.tv_price)
    TextView tv_price;
    @Bind(R.id.tv_chengse)
    TextView tv_chengse;
    @Bind(R.id.tv_num)
    TextView tv_num;
    @Bind(R.id.tv_max_num)
    TextView tv_max_num;
    @Bind(R.id.tv_type)
    TextView tv_type;
    @Bind(R.id.ed_apply_reason)
    EditText ed_apply_reason;
    @Bind(R.id.ed_name)
    EditText ed_name;
    @Bind(R.id.ed_phone)
    EditText ed_phone;
    @Bind(R.id.ed_address_details)
    EditText ed_address_details;
    @Bind(R.id.text)
    TextView text;
    @Bind(R.id.img_1)
    ImageView img_1;
    @Bind(R.id.img_2)
    ImageView img_2;
    @Bind(R.id.img_3)
    ImageView img_3;
    @Bind(R.id.tv_province)
    TextView tv_province;
    @Bind(R.id.tv_city)
    TextView tv_city;
    @Bind(R.id.tv_area)
    TextView tv_area;
    /**
     * orderId and productId come from the extras that start puts on the Intent; -1 is the fallback
     * when an extra is absent, and it blocks both the initial load and submission.
     */
    private int orderId;
    private int productId;
    /**
     * Holds the callback from the most recent requestPermissions call; onRequestPermissionsResult
     * and the permission dialogs report to whichever callback was stored last.
     */
    private RequestPermissionCallBack mRequestPermissionCallBack;
    /**
     * The request code passed to ActivityCompat.requestPermissions; onRequestPermissionsResult
     * ignores results that carry any other code.
     */
    private final int mRequestCode = 1024;
    /**
     * One list is reused by getListString and getData; each call clears and refills it, so the
     * next picker's rows replace the strings handed to the previous picker.
     */
    private List<String> list;
    private List<InitAftersaleBean.AfterSalesTypesBean> afterSalesTypes;
    /**
     * URLs of uploaded images, in the order they came back; updateUI previews the first three, and
     * submission sends all of them.
     */
    private List<String> img_arr=new ArrayList<>();
    /**
     * -1 means no after-sale type has been picked yet, and checkInfo refuses to submit while it is
     * still -1.
     */
    private int type_code = -1;
    /**
     * Codes of the chosen province, city and area, held as strings; null or an empty string means
     * that level has not been chosen.
     */
    private String prvinceId;
    private String cityId;
    private String areaId;
    /**
     * The list most recently fetched for the address level being picked; show and its picker's
     * listener index into it by row position.
     */
    private List<ProviceCityArea> ids;

    /**
     * Packs both ids as int extras; no result comes back to the caller, and initData reads the
     * extras with -1 as the fallback.
     */
    public static void start(Context context, int orderId, int productId) {
        Intent intent = new Intent(context, AfterSaleActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("productId", productId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_after_sale);
        // Binding has to come before initData, because initData and its response callback write to
        // the bound views.
        ButterKnife.bind(this);
        // The stepper calls its listener on every step; the count itself is read from text on submit.
        ((Addand) findViewById(R.id.add)).setOnNumberChangedListener(number -> { });
        initData();
    }

    public void initData() {
        mTvtitle.setText("申请售后");
        // A missing extra yields -1, which skips the request entirely and only shows an error
        // toast.
        orderId = getIntent().getIntExtra("orderId", -1);
        productId = getIntent().getIntExtra("productId", -1);
        if (orderId != -1 && productId != -1) {
            // The details arrive in CompleteCallBack's success; until then afterSalesTypes stays
            // null, and tapping the type row does nothing.
            RequestClient.getInstance().InitAfterSale(orderId, productId).enqueue(new CompleteCallBack<InitAftersaleBean>(mContext) {
                @Override
                public void success(InitAftersaleBean initAftersaleBean) {
                    afterSalesTypes = initAftersaleBean.afterSalesTypes;
                    tv_orderno.setText("订单编号：" + initAftersaleBean.orderNo);
                    Glide.with(mContext).load(initAftersaleBean.productInfo.imgUrl).error(R.mipmap.loaderr_img).into(img);
                    tv_title.setText(initAftersaleBean.productInfo.title);
                    tv_specifications.setText("规格：" + initAftersaleBean.productInfo.specifications);
                    tv_price.setText("\u00a5：" + initAftersaleBean.productInfo.price);
                    // chengseCode is used directly as an index into AppData.arr_chengse, so the
                    // server's code has to fall within that array's bounds.
                    tv_chengse.setText(AppData.arr_chengse[initAftersaleBean.productInfo.chengseCode]);
                    tv_num.setText("x" + initAftersaleBean.productInfo.num);
                    // The ordered quantity num is shown here as the upper limit for the count the
                    // user enters.
                    tv_max_num.setText("（最大" + initAftersaleBean.productInfo.num + "件）");
                }
            });
        } else {
            ToastUtil.show("订单信息获取错误");
        }
    }

    @Override
    public void onUploadImgSuccess(UploadImageBean uploadImageBean, String filePath) {

    }

    @Override
    public void submitSuccessCallback() {

    }

    @OnClick({R.id.title_back, R.id.img_4,R.id.ll_after_types, R.id.ll_province,R.id.ll_city,R.id.ll_area,R.id.tv_commit})
    public void onViewClicked(View view) {
        // Each case matches one of the ids listed in @OnClick, which the binder wires to this
        // method; an id not listed there never reaches this switch.
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.img_4:
                // Asks for camera and both storage permissions together; the camera popup opens
                // only when granted is called, either straight from requestPermissions or later
                // from onRequestPermissionsResult.
                requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                        new RequestPermissionCallBack() {
                            @Override
                            public void granted() {
                                showCameraPopwindow(getWindow().getDecorView(), true);
                            }

                            @Override
                            public void denied() {
                                Toast.makeText(AfterSaleActivity.this, "权限关闭，该功能不能使用", Toast.LENGTH_LONG).show();
                            }
                        });
                break;
            case R.id.ll_after_types:
                // Before initData's response arrives the types are unknown, so the tap is ignored
                // rather than opening an empty picker.
                if (afterSalesTypes != null) {
                    OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // options1 is the row index, and it equals the index in
                            // afterSalesTypes because getListString adds the values in the same
                            // order; picking the second row, index 1, stores the code of
                            // afterSalesTypes entry 1.
                            type_code = afterSalesTypes.get(options1).code;
                            tv_type.setText(afterSalesTypes.get(options1).value);
                        }
                    }).build();
                    pvOptions.setPicker(getListString());
                    pvOptions.show();
                }
                break;
            case R.id.ll_province:
                // Every tap fetches the province list again; on success the list replaces ids and
                // the picker opens at level 1.
                RequestClient.getInstance().getProvice().enqueue(new CompleteCallBack<List<ProviceCityArea>>(mContext) {
                    @Override
                    public void success(List<ProviceCityArea> proviceCityAreas) {
                        ids = proviceCityAreas;
                        show(1);
                    }
                });
                break;
            case R.id.ll_city:
                // The city request is keyed by prvinceId, so it is refused until a province has
                // been picked.
                if (TextUtils.isEmpty(prvinceId)) {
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
                // The area list is keyed by cityId; picking a new province clears cityId in show,
                // so the city has to be picked again before this check passes.
                if (TextUtils.isEmpty(prvinceId)) {
                    ToastUtil.show("请选择省份");
                    return;
                } else if (TextUtils.isEmpty(cityId)) {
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
                if (checkInfo()) {
                    // Sends the count text, type code, reason, contact and address fields. With no
                    // uploaded images the image argument is null rather than an empty array. Only
                    // a successful response shows the toast and closes the screen.
                    RequestClient.getInstance().applyForAfterSales(orderId, productId, text.getText().toString().trim(), type_code,
                            ed_apply_reason.getText().toString(),img_arr.size()<1?null:getImgJson(img_arr),ed_name.getText().toString(),
                            ed_phone.getText().toString().trim(),prvinceId,cityId,areaId,ed_address_details.getText().toString()).enqueue(new CompleteCallBack<Object>(mContext) {
                        @Override
                        public void success(Object o) {
                            ToastUtil.show("申请售后成功！");
                            finish();
                        }
                    });
                }
                break;
        }
    }

    // Builds a JSON array of the uploaded image URLs
    private String getImgJson(List<String> img_arr) {
        // Wraps each entry in double quotes and puts a comma only between entries, so for the two
        // URLs a and b the result is ["a","b"].
        StringBuilder stringBuilder=new StringBuilder();
        stringBuilder.append("[");
        for (int i=0;i<img_arr.size();i++){
            stringBuilder.append("\"");
            stringBuilder.append(img_arr.get(i));
            stringBuilder.append("\"");
            if (i!=img_arr.size()-1){
                stringBuilder.append(",");
            }
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    private List<String> getListString() {
        // Creates the shared list on first use, then rebuilds it from afterSalesTypes so that
        // picker row i is afterSalesTypes entry i.
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        for (int i = 0; i < afterSalesTypes.size(); i++) {
            list.add(afterSalesTypes.get(i).value);
        }
        return list;
    }

    @Override
    public void onPhotoPickComplete(String imageFile) {
        super.onPhotoPickComplete(imageFile);
        // Only a non-empty path to an existing file is uploaded; any other path just shows a toast
        // and leaves img_arr unchanged.
        if (!TextUtils.isEmpty(imageFile) && new File(imageFile).exists()) {
            try {
                Base64Helper.encodeBase64File(imageFile);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Passes handler to UploadManager; the outcome of the upload is read in handler's
            // handleMessage, not from this call.
            UploadManager.upload(this,imageFile,handler);
        } else {
            ToastUtil.show("图片获取失败");
        }
    }

    // Receives the upload result and stores the returned image URL
    Handler handler = new Handler() {
        // Only what == 200 counts as success: obj is parsed as a JSON object and its url field is
        // appended to img_arr. Any other code adds nothing, but the previews are still refreshed.
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // An upload can finish after the screen is closed, when there are no views to update.
            if (isActivityFinish()) {
                return;
            }
            if (msg.what == 200) {
                try {
                    JSONObject jsonObject = new JSONObject(msg.obj.toString());
                    img_arr.add(jsonObject.opt("url").toString());
                } catch (JSONException e) {
                    ToastUtil.show("返回数据出错！");
                }
            }
            updateUI();
        }
    };

    public void updateUI() {
        // Walks img_arr from the start; each step shows its own slot and hides the later ones.
        // With two URLs, step 0 hides img_2 and img_3, then step 1 shows img_2 again, leaving
        // img_1 and img_2 visible. Entries after the third have no slot and are not shown, though
        // they are still submitted.
        for (int i = 0; i < img_arr.size(); i++) {
            if (i == 0) {
                Glide.with(this).load(img_arr.get(i)).error(R.mipmap.loaderr_img).into(img_1);
                img_1.setVisibility(View.VISIBLE);
                img_2.setVisibility(View.GONE);
                img_3.setVisibility(View.GONE);
            } else if (i == 1) {
                Glide.with(this).load(img_arr.get(i)).error(R.mipmap.loaderr_img).into(img_2);
                img_2.setVisibility(View.VISIBLE);
                img_3.setVisibility(View.GONE);
            } else if (i == 2) {
                Glide.with(this).load(img_arr.get(i)).error(R.mipmap.loaderr_img).into(img_3);
                img_3.setVisibility(View.VISIBLE);
            }
        }
    }

    public void show(final int index) {
        // index selects the address level the choice fills: 1 for province, 2 for city, 3 for
        // area. A pick stores the row's code as a string, and picking a province or a city blanks
        // every level below it, so an old city or area cannot be submitted under a new parent.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                switch (index) {
                    case 1:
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
            }
        }).build();
        // The rows come from getData(ids) in the same order as ids, so options1 in the listener
        // indexes ids directly.
        pvOptions.setPicker(getData(ids));
        pvOptions.show();
    }

    private List<String> getData(List<ProviceCityArea> arr) {
        // Uses the same shared list as getListString, cleared and filled with each entry's name.
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        for (int i = 0; i < arr.size(); i++) {
            list.add(arr.get(i).name);
        }
        return list;
    }

    private boolean checkInfo() {
        // Checks run in form order and stop at the first failure, which shows one toast and
        // returns false; true means every required input is present. Images are not required.
        if (orderId == -1) {
            ToastUtil.show("订单id获取错误！");
            return false;
        } else if (productId == -1) {
            ToastUtil.show("商品信息获取错误！");
            return false;
        }
        // The count text is parsed as a whole number and must be at least 1, so a count of 0 or
        // below is refused.
        if (Integer.parseInt(text.getText().toString().trim()) < 1) {
            ToastUtil.show("申请售后数量错误！");
            return false;
        } else if (type_code == -1) {
            ToastUtil.show("请选择商品售后类型！");
            return false;
        } else if (StringUtil.isEmpty(ed_apply_reason.getText().toString())) {
            ToastUtil.show("请填写售后原因！");
            return false;
        } else if (StringUtil.isEmpty(ed_name.getText().toString())) {
            ToastUtil.show("请填写联系人！");
            return false;
        } else if (StringUtil.isEmpty(ed_phone.getText().toString())) {
            ToastUtil.show("请填写联系人信息！");
            return false;
        } else if (StringUtil.isEmpty(prvinceId)) {
            ToastUtil.show("请选择省份！");
            return false;
        } else if (StringUtil.isEmpty(cityId)) {
            ToastUtil.show("请选择城市！");
            return false;
        } else if (StringUtil.isEmpty(areaId)) {
            ToastUtil.show("请选择所在区！");
            return false;
        } else if (StringUtil.isEmpty(ed_address_details.getText().toString())) {
            ToastUtil.show("请填写详细地址！");
            return false;
        }
        return true;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs the binder's unbind, which nulls every bound view field; no view field may be used
        // after this.
        ButterKnife.unbind(this);
    }

    /**
     * Only results for mRequestCode are handled. The loop stops at the first denied permission. If
     * the system will no longer show a rationale for it, a dialog offers the app's settings page,
     * and its cancel button or cancelling the dialog reports denied; otherwise denied is reported
     * at once. granted runs only when nothing was denied and the result array is non-empty, since
     * an interrupted request delivers empty arrays.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean hasAllGranted = true;
        StringBuilder permissionName = new StringBuilder();
        for (String s : permissions) {
            permissionName = permissionName.append(s + "\r\n");
        }
        switch (requestCode) {
            case mRequestCode: {
                for (int i = 0; i < grantResults.length; ++i) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        hasAllGranted = false;
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                            new android.app.AlertDialog.Builder(this)
                                    .setTitle("温馨提示")
                                    .setMessage("我们需要获取相机和文件读取的相关权限，开启后将获得更好的使用体验。")
                                    .setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Opens this app's system details page so the user can
                                            // grant the permissions there; the outcome in settings
                                            // is not read back, so neither callback runs on this
                                            // path.
                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
                                            intent.setData(uri);
                                            startActivity(intent);
                                            dialog.dismiss();
                                        }
                                    })
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            mRequestPermissionCallBack.denied();
                                        }
                                    })
                                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                                        @Override
                                        public void onCancel(DialogInterface dialog) {
                                            mRequestPermissionCallBack.denied();
                                        }
                                    })
                                    .show();
                        } else {
                            mRequestPermissionCallBack.denied();
                        }
                        break;
                    }
                }
                if (hasAllGranted && grantResults.length > 0) {
                    mRequestPermissionCallBack.granted();
                }
                break;
            }
        }
    }

    /**
     * Stores callback first, since every later outcome goes through mRequestPermissionCallBack.
     * The loop stops at the first permission not yet held. If the system advises a rationale, a
     * dialog explains first and its confirm button sends the request; otherwise the request goes
     * out straight away. Either way the whole array is requested, not only the missing permission.
     * When all are already held, granted runs before this method returns.
     */
    public void requestPermissions(final Context context, final String[] permissions, RequestPermissionCallBack callback) {
        mRequestPermissionCallBack = callback;
        StringBuilder permissionNames = new StringBuilder();
        for (String s : permissions) {
            permissionNames = permissionNames.append(s + "\r\n");
        }
        boolean isAllGranted = true;
        for (String s : permissions) {
            if (ContextCompat.checkSelfPermission(context, s) != PackageManager.PERMISSION_GRANTED) {
                isAllGranted = false;
                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, s)) {
                    new android.app.AlertDialog.Builder(this)
                            .setTitle("温馨提示")
                            .setMessage("我们需要获取相机和文件读取的相关权限，开启后将获得更好的使用体验。")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ActivityCompat.requestPermissions((Activity) context, permissions, mRequestCode);
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    mRequestPermissionCallBack.denied();
                                }
                            })
                            .show();
                } else {
                    ActivityCompat.requestPermissions((Activity) context, permissions, mRequestCode);
                }
                break;
            }
        }
        if (isAllGranted) {
            mRequestPermissionCallBack.granted();
            return;
        }
    }

    /**
     * Outcome hooks for requestPermissions, called from it, from onRequestPermissionsResult or
     * from their dialogs.
     */
    interface RequestPermissionCallBack {
        void granted();

        void denied();
    }
}
