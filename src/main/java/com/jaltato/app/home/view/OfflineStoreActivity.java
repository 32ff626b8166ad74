/*
 * Lists offline showrooms in a vertical, divided list and lets a caller place a phone call once
 * the call permission is settled. initData fills the adapter from a single request. Call goes
 * through requestPermissions, which stores its callback in mRequestPermissionCallBack. That
 * callback is answered at once when every permission is already held, from a dialog button, or
 * later from onRequestPermissionsResult, which matches the answer by mRequestCode. Only the latest
 * callback is kept, so a second request replaces the first request's callback.
 */
package com.jaltato.app.home.view;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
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
import com.jaltato.app.common.widget.stickyListHeadersListView.CustomDecoration;
import com.jaltato.app.home.adapter.HomeOfflineAdapter;
import com.jaltato.app.mine.pojo.OfflineShowroom;

public class OfflineStoreActivity extends BaseActivity {

    @Bind(R.id.title)
    TextView mTvtitle;
    @Bind(R.id.rv)
    RecyclerView rv;

    private HomeOfflineAdapter homeDiscountAdapter;
    /**
     * 1024 links the system's permission answer to requests made here; answers carrying any other
     * code are ignored.
     */
    private final int mRequestCode = 1024;
    private RequestPermissionCallBack mRequestPermissionCallBack;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_offlinestore);
        ButterKnife.bind(this);
        initData();
    }

    public void initData() {
        mTvtitle.setText("线下展厅");
        // The adapter starts with no data and receives the showroom list when the request
        // succeeds.
        homeDiscountAdapter = new HomeOfflineAdapter(this, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setAdapter(homeDiscountAdapter);
        rv.addItemDecoration(new CustomDecoration(this, RecyclerView.VERTICAL, R.drawable.divider_love, 0, 0));
        RequestClient.getInstance().GetOfflineShowroom().enqueue(new CompleteCallBack<OfflineShowroom>(mContext) {
            @Override
            public void success(OfflineShowroom bean) {
                // Only the success path is handled here; the list stays empty until a response
                // arrives.
                homeDiscountAdapter.setData(bean.list);
            }
        });

    }

    public void Call(String phone) {
        // Dials the number directly with ACTION_CALL once CALL_PHONE is granted; on denial only a
        // toast appears.
        requestPermissions(mContext, new String[]{Manifest.permission.CALL_PHONE}, new RequestPermissionCallBack() {
            @Override
            public void granted() {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + phone));
                mContext.startActivity(intent);
            }

            @Override
            public void denied() {
                ToastUtil.show("权限关闭，该功能不能使用");
            }
        });

    }

    @OnClick(R.id.title_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }

    /**
     * 1.检查请求结果是否通过
     * 2.如果被禁止，检查第一个没能通过的权限是否可以去申请权限。
     * 3.如果是禁止不能在申请，调出自定义的对话框，跳转到系统设置-应用权限自己手动选择。
     * 4.得到权限后执行自己的代码逻辑。
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        StringBuilder permissionName = new StringBuilder();
        for (String per : permissions) {
            permissionName.append(per + "\r\n");
        }
// Only answers to requests made by this class are handled; other request codes fall through to the
// superclass.
if (requestCode == mRequestCode) {
            boolean hasAllGranted = true; //是否请求权限通过状态

            //int[] grantResults:授权结果 返回-1或0，-1(权限被禁止) 0(权限授权)
            for (int i = 0; i < grantResults.length; i++) {

                // -1 equals PERMISSION_DENIED. The loop stops at the first denied permission. If
                // the system says no rationale should be shown, the user has blocked further
                // prompts, so a dialog offers the app's settings page. Cancel or back reports
                // denied, while opening settings reports neither outcome.
                if (grantResults[i] == -1) {
                    hasAllGranted = false;
                    //第一个没有通过的权限可以弹出对话框，引导用户手动设置权限
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]) == false) {
                        new AlertDialog.Builder(this)
                                .setTitle("温馨提示")
                                .setMessage("我们需要获取相机和文件读取的相关权限，开启后将获得更好的使用体验。")
                                .setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        //可以通过弹窗设置跳转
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
                                }).show();
                    } else {
                        // When a rationale may still be shown, the denial is reported at once
                        // without a dialog.
                        mRequestPermissionCallBack.denied();
                    }
                    break;
                }
            }

            //请求用户允许权限后的回调
            if (hasAllGranted == true && grantResults.length > 0) {
                mRequestPermissionCallBack.granted();
            }
        }
    }


    /**
     * 监测权限申请
     */
    public void requestPermissions(final Context context, final String permissions[], RequestPermissionCallBack callback) {
        // Permissions are checked in order, and the first missing one decides the path. If a
        // rationale should be shown, a dialog explains first and its confirm button starts the
        // system request. Otherwise the request starts directly. The loop then stops. context is
        // cast to Activity, so callers must pass an Activity.
        mRequestPermissionCallBack = callback;
        boolean hasAllGranted = true;
        StringBuilder permissionName = new StringBuilder();
        for (String per : permissions) {
            permissionName.append(per + "\r\n");
        }
        for (String premission : permissions) {
            // 检测第1个并没有通过的权限,  0：授权通过，-1：未授权
            if (ContextCompat.checkSelfPermission(context, premission) == PackageManager.PERMISSION_DENIED) {
                hasAllGranted = false;

                //第一次拒绝的权限再次申请的时候该返回值就为true
                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, premission) == true) {
                    new AlertDialog.Builder(this)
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
                            }).show();
                } else {
                    ActivityCompat.requestPermissions((Activity) context, permissions, mRequestCode);
                }
                break;
            }
        }

        // granted runs at once only when no permission was missing; otherwise the answer comes
        // later through onRequestPermissionsResult or the dialog.
        if (hasAllGranted == true) {
            mRequestPermissionCallBack.granted();
        }

    }

    /**
     * 接口回调
     */
    interface RequestPermissionCallBack {
        /**
         * Called when every requested permission is held.
         */
        void granted();    //同意权限请求

        /**
         * Called on denial or when the explanation dialog is cancelled.
         */
        void denied();     //拒绝权限请求
    }
}
