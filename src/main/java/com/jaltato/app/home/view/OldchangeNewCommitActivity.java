/*
 * Runs the trade-in application form. On start it loads an image verification code and sets up the
 * result dialog and the goods list. The user picks an address and goods on other screens whose
 * results return to onActivityResult, and requests an SMS code, which starts a 60-second countdown
 * on the get-code button. Commit checks the required fields, then sends the form with the address
 * from detailsAddressInfo and the goods serialized by goosIndo; on success submitted becomes 1, so
 * closing the dialog also closes the screen.
 */
package com.jaltato.app.home.view;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jaltato.app.R;
import com.jaltato.app.common.api.CompleteCallBack;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.base.BaseActivity;
import com.jaltato.app.common.utils.StringUtil;
import com.jaltato.app.common.utils.ToastUtil;
import com.jaltato.app.common.widget.stickyListHeadersListView.MaxHeightRecyclerView;
import com.jaltato.app.common.widget.stickyListHeadersListView.OldNewAddDialog;
import com.jaltato.app.common.widget.stickyListHeadersListView.OldNewDialog;
import com.jaltato.app.home.bean.OldChangNew;
import com.jaltato.app.mine.adapter.OldchangeNewAdapter;
import com.jaltato.app.mine.bean.ImgCodeBean;
import com.jaltato.app.mine.pojo.BbBean;
import com.jaltato.app.mine.pojo.DetailsAddressInfo;
import com.jaltato.app.mine.view.AaaaaaActivity;
import com.jaltato.app.mine.view.AddOfficeActivity;
import com.jaltato.app.mine.view.BbbbbbActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 以旧换新
 */
public class OldchangeNewCommitActivity extends BaseActivity {


    @Bind(R.id.title)
    TextView mTvtitle;

    /**
     * Last image code from the server; its randomId goes with the SMS code request, and it stays
     * null until the first getImgCode response arrives.
     */
    private ImgCodeBean imgCodeBeana;

    private OldNewDialog oldNewDialog;

    @Bind(R.id.tv_row_add)
    TextView tv_row_add;

    @Bind(R.id.et_phone)
    EditText et_phone;

    @Bind(R.id.et_code)
    EditText et_code;

    @Bind(R.id.im_code)
    ImageView im_code;

    @Bind(R.id.tv_getcode)
    TextView tv_getcode;

    //选择的地址Bean
    private DetailsAddressInfo detailsAddressInfo = new DetailsAddressInfo();

    @Bind(R.id.tv_address)
    TextView tv_address;

    @Bind(R.id.tv_name)
    EditText tv_name;

    @Bind(R.id.et_num_code)
    EditText et_num_code;


    private OldNewAddDialog oldNewAddDialog;

    @Bind(R.id.rv)
    MaxHeightRecyclerView rv;

    private OldchangeNewAdapter oldchangeNewAdapter;

    /**
     * Goods rows shown by the adapter and sent on commit; replaced as a whole when a 1004 result
     * returns a new list.
     */
    private List<OldChangNew> mData = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_change_new_commit);
        ButterKnife.bind(this);
        initData();
    }

    public void initData() {
        mTvtitle.setText("以旧换新申请");
        tv_row_add.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线 设置
        // Fetches the first image code; until it arrives, tapping the get-code button only shows a
        // toast.
        getImgCode();
        oldNewDialog = new OldNewDialog(this, new OldNewDialog.Callback() {
            @Override
            public void callback(int which) {

                // The same dialog shows both validation errors and success, so only after a
                // successful commit has set submitted to 1 does its callback close the screen.
                if (submitted != 0) {
                   finish();
                }
            }
        });
        // The adapter starts with the current mData list; because onActivityResult later replaces
        // mData with a new list, it hands that list over through setmData.
        oldchangeNewAdapter = new OldchangeNewAdapter(mContext, mData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setAdapter(oldchangeNewAdapter);
    }

    private void getImgCode() {
        RequestClient.getInstance().getImgCode().enqueue(new CompleteCallBack<ImgCodeBean>(mContext) {
            @Override
            public void success(ImgCodeBean imgCodeBean) {
                setData(imgCodeBean);
            }
        });
    }

    public void setData(ImgCodeBean imgCodeBean) {
        imgCodeBeana = imgCodeBean;
        Glide.with(mContext).load(imgCodeBean.randomPath).into(im_code);
    }

    @OnClick({R.id.title_back, R.id.tv_select_address, R.id.im_code, R.id.tv_row_add, R.id.tv_getcode, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.tv_select_address:
                Intent intent = new Intent(this, AddOfficeActivity.class);
                // All child screens are started with request code 2000; onActivityResult tells
                // their results apart by result code.
                startActivityForResult(intent, 2000);
                break;

            case R.id.im_code:
                //获取图文验证码
                getImgCode();
                break;
            case R.id.tv_row_add:
                Intent intent1 = new Intent(mContext, BbbbbbActivity.class);
                // The list is passed as a Serializable extra, which needs mData to be a
                // serializable List such as the ArrayList created here.
                intent1.putExtra("mData", (Serializable) mData);
                startActivityForResult(intent1, 2000);
                break;
            case R.id.tv_getcode:
                if (imgCodeBeana == null) {
                    ToastUtil.show("请刷新图文验证码");
                    return;
                }
                // Sends the trimmed phone number, the image code's id and the typed image code;
                // the countdown starts only on success, and not at all once clearTimer has set the
                // timer to null.
                RequestClient.getInstance().getVerifitionCode(et_phone.getText().toString().trim(), imgCodeBeana.randomId, et_code.getText().toString().trim(), "11").enqueue(new CompleteCallBack<Object>(mContext) {
                    @Override
                    public void success(Object o) {
                        if (myCountDownTimer != null) {
                            myCountDownTimer.start();
                        }
                    }
                });
                break;
            case R.id.tv_commit:
                // Commit needs at least one goods row and non-empty trimmed text in tv_name,
                // et_phone, et_code, et_num_code and tv_address; if any is missing the dialog
                // shows the required-fields message and nothing is sent.
                if (mData == null || mData.size() == 0 || StringUtil.isEmpty(tv_name.getText().toString().trim()) ||
                        StringUtil.isEmpty(et_phone.getText().toString().trim()) || StringUtil.isEmpty(et_code.getText().toString().trim()) ||
                        StringUtil.isEmpty(et_num_code.getText().toString().trim()) || StringUtil.isEmpty(tv_address.getText().toString().trim())) {
                    oldNewDialog.show();
                    oldNewDialog.setData("标星栏目为必填项，\n请填写完整后再提交！");
                } else {
                    // buildingId and the isD and isF flags become strings by concatenation, so -1
                    // is sent as "-1" and a flag as "true" or "false"; the other address fields
                    // come from whichever onActivityResult branch last filled customerInfo.
                    RequestClient.getInstance().commitOldToNew(tv_name.getText().toString().trim(), et_phone.getText().toString().trim(),
                            et_num_code.getText().toString().trim(), detailsAddressInfo.customerInfo.buildingId + "",
                            detailsAddressInfo.customerInfo.provinceId, detailsAddressInfo.customerInfo.cityId,
                            detailsAddressInfo.customerInfo.areaId, detailsAddressInfo.customerInfo.officeName, detailsAddressInfo.customerInfo.isD + "", detailsAddressInfo.customerInfo.isF + "", goosIndo()).enqueue(new CompleteCallBack<BbBean>(mContext) {
                        @Override
                        public void success(BbBean bbBean) {
                            // Set before the dialog appears so that closing it finishes the
                            // screen; clearTimer cancels and nulls the countdown, so later
                            // get-code taps no longer start it.
                            submitted = 1;
                            clearTimer();
                            oldNewDialog.show();
                            oldNewDialog.setData("恭喜您，提交成功！\n稍后我们的专业评估人员会电话\n联系您告知评估结果，请保持电话畅通！");
                        }
                    });
                }

                break;
            default:
                break;
        }
    }


    /**
     * 界面跳转交互接收数据
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        数据
     **/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Since every child screen shares request code 2000, the branch is picked by result code
        // alone, and customerInfo is created on first use so the branches can write into it.
        if (requestCode == 2000 && resultCode == 1001) {
            //选择的小区回显
            if (detailsAddressInfo.customerInfo == null) {
                detailsAddressInfo.customerInfo = new DetailsAddressInfo.CustomerInfoBean();
            }
            // Only buildingId is stored here, defaulting to -1 if the extra is absent; the
            // province, city, area and office names go straight to tv_address, while the id fields
            // keep their previous values.
            detailsAddressInfo.customerInfo.buildingId = data.getLongExtra("offId", -1);
            String prvince = data.getStringExtra("prvince");
            String city = data.getStringExtra("city");
            String area = data.getStringExtra("area");
            String offname = data.getStringExtra("offname");
            tv_address.setText(prvince + "  " + city + "  " + area + "  " + offname);
            tv_address.setVisibility(View.VISIBLE);
        } else if (requestCode == 2000 && resultCode == 1002) {
            //跳转选择地址页
            Intent intent = new Intent(mContext, AaaaaaActivity.class);
            // The address page is opened with the same request code, so its result also comes back
            // to this method.
            startActivityForResult(intent, 2000);
        } else if (requestCode == 2000 && resultCode == 1003) {
            //这里是添加小区返回的
            if (getIntent() != null) {
                if (detailsAddressInfo.customerInfo == null) {
                    detailsAddressInfo.customerInfo = new DetailsAddressInfo.CustomerInfoBean();
                }
                // For a newly added community buildingId is set to -1 and the codes, names and
                // flags come from the extras; isD and isF default to true when absent.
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
                tv_address.setText(detailsAddressInfo.customerInfo.provinceName + "  " + detailsAddressInfo.customerInfo.cityName + "  " + detailsAddressInfo.customerInfo.areaName + "  " + detailsAddressInfo.customerInfo.officeName);
                tv_address.setVisibility(View.VISIBLE);
            }
        } else if (requestCode == 2000 && resultCode == 1004) {
            if (data != null) {
                // The returned list replaces mData entirely and goes to the adapter, so later
                // commits and the add-row screen use it.
                mData = (List<OldChangNew>) data.getSerializableExtra("mData");
                oldchangeNewAdapter.setmData(mData);
            }
        }
    }

    /**
     * 组装商品信息的方法
     */
    private String goosIndo() {
        // Builds the goods JSON by hand, appending each row's typeCode, xj_code and num unquoted,
        // with a comma after every row but the last; rows (3, 5, 2) and (4, 1, 1) give
        // [{"categoryId":3,"chengseCode":5,"num":2},{"categoryId":4,"chengseCode":1,"num":1}]. An
        // empty list gives [] and a null list gives null.
        if (mData != null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("[");
            for (int i = 0; i < mData.size(); i++) {
                stringBuilder.append("{");
                stringBuilder.append("\"categoryId\":");
                stringBuilder.append(mData.get(i).typeCode);
                stringBuilder.append(",\"chengseCode\":");
                stringBuilder.append(mData.get(i).xj_code);
                stringBuilder.append(",\"num\":");
                stringBuilder.append(mData.get(i).num);
                stringBuilder.append("}");
                if (i != mData.size() - 1) {
                    stringBuilder.append(",");
                }
            }

            stringBuilder.append("]");
            return stringBuilder.toString();
        }
        return null;
    }


    /**
     * Counts down 60 seconds in 1-second ticks; it is created with the activity and reused for
     * each successful SMS request until clearTimer drops it.
     */
    private MyCountDownTimer myCountDownTimer = new MyCountDownTimer(60 * 1000, 1000);

    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The button is not clickable during ticks and shows whole seconds left, truncated:
            // 42500 ms displays 42秒.
            tv_getcode.setClickable(false);
            tv_getcode.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            // After the full minute the button shows the retry text and becomes clickable again.
            tv_getcode.setText("重新获取");
            tv_getcode.setClickable(true);
        }

    }

    /**
     * 0 until a commit succeeds, then 1; the dialog callback reads it to decide whether to finish.
     */
    private int submitted = 0;

    /**
     * 清除timer的解绑销毁
     */
    private void clearTimer() {
        // Cancelling stops further onTick and onFinish calls, and nulling the field turns every
        // later start attempt into a no-op.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is cancelled before ButterKnife.unbind nulls tv_getcode, since the timer's
        // callbacks write to that view.
        clearTimer();
        ButterKnife.unbind(this);
    }
}
