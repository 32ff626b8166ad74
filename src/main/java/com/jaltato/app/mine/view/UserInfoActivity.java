/*
 * Loads a profile with RequestClient.getPersonInfo, fills the form from it, and saves nickname,
 * QQ, channelId and ImageUrl back with savePersonInfo. Every click arrives in onViewClicked: the
 * channel row opens a picker built from the profile's channel list, the head row asks for camera
 * and storage permissions before the camera popup, and the right title button saves. A picked
 * photo goes through onPhotoPickComplete to UploadManager, whose reply reaches handler, which
 * stores the returned url in ImageUrl and shows it. The permission flow keeps its state in
 * mRequestPermissionCallBack, which requestPermissions sets and which is answered either at once
 * or later in onRequestPermissionsResult.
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
import android.util.Log;
import android.view.View;
import android.widget.EditText;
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
import com.jaltato.app.R;
import com.jaltato.app.common.api.CompleteCallBack;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.api.UploadManager;
import com.jaltato.app.common.base.BaseCameraActivity;
import com.jaltato.app.common.utils.Base64Helper;
import com.jaltato.app.common.utils.ToastUtil;
import com.jaltato.app.mine.bean.UploadImageBean;
import com.jaltato.app.mine.callback.IUploadImgCallback;
import com.jaltato.app.mine.pojo.UserInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends BaseCameraActivity for showCameraPopwindow and onPhotoPickComplete, and implements
 * IUploadImgCallback to receive upload results.
 */
public class UserInfoActivity extends BaseCameraActivity implements IUploadImgCallback {

    @Bind(R.id.title)
    TextView mTvtitle;
    @Bind(R.id.right)
    TextView mTvright;
    @Bind(R.id.ivHead)
    CircleImageView ivHead;
    @Bind(R.id.tv_nickName)
    EditText tv_nickName;
    @Bind(R.id.tv_mobile)
    TextView tv_mobile;
    @Bind(R.id.tv_mail)
    TextView tv_mail;
    @Bind(R.id.ed_qq)
    EditText ed_qq;
    @Bind(R.id.tv_channel)
    TextView tv_channel;
    /**
     * The loaded profile's channel until another one is picked; sent on save.
     */
    public String channelId = "";
    /**
     * Null until getPersonInfo succeeds; the channel picker checks for that before use.
     */
    public UserInfo userInfo;
    /**
     * Head image url sent on save: first the profile's headPortrait, then the url from the latest
     * upload reply parsed in handler.
     */
    private String ImageUrl;

    /**
     * Request code passed to ActivityCompat.requestPermissions; onRequestPermissionsResult ignores
     * any other code.
     */
    private final int mRequestCode = 1024;//权限请求码
    /**
     * Callback of the latest requestPermissions call; a later call replaces it, and both the
     * dialogs and onRequestPermissionsResult report to it.
     */
    private RequestPermissionCallBack mRequestPermissionCallBack;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_userinfo);
        // Views must be bound before initData, which writes to the title views right away.
        ButterKnife.bind(this);
        initData();
    }

    public void initData() {
        mTvtitle.setText("个人资料");
        mTvright.setText("保存");
        mTvright.setVisibility(View.VISIBLE);
        // The request runs asynchronously and the form is filled only once it succeeds, so clicks
        // before that see userInfo as null.
        RequestClient.getInstance().getPersonInfo().enqueue(new CompleteCallBack<UserInfo>(mContext) {
            @Override
            public void success(UserInfo result) {
                setData(result);
            }
        });
    }

    /**
     * 列表赋值 预览
     */
    private void setData(UserInfo userInfo) {
        this.userInfo = userInfo;
        Glide.with(this).load(userInfo.headPortrait).into(ivHead);
        // Keeping the current headPortrait means that saving without a new photo sends the
        // existing image url back.
        ImageUrl = userInfo.headPortrait;
        channelId = userInfo.channelId;
        tv_nickName.setText(userInfo.nickName);
        tv_mobile.setText(userInfo.mobile);
        tv_mail.setText(userInfo.email);
        ed_qq.setText(userInfo.qq);
        tv_channel.setText(userInfo.channelName);
        // A null list from the server is replaced so that the appends below cannot throw.
        if (userInfo.channelList == null) {
            userInfo.channelList = new ArrayList<>();
        }
        for (int i = 0; i < 4; i++) {
            UserInfo.Channel channel = userInfo.new Channel();
            channel.channelId = "" + (i + 1);
            channel.channelName = i + "----";
            this.userInfo.channelList.add(channel);
        }
    }

    /**
     * Shows loaderr_img if Glide cannot load the url.
     */
    public void updateUI(String ImageUrl) {
        Glide.with(this).load(ImageUrl).error(R.mipmap.loaderr_img).into(ivHead);
    }

    @OnClick({R.id.ll_head, R.id.ll_from, R.id.tv_mail, R.id.title_back, R.id.right})
    public void onViewClicked(View v) {
        // One handler serves every bound click, told apart by view id; ids not listed here do
        // nothing.
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.ll_from:
                // The picker is offered only once a profile with channels has loaded; otherwise
                // the click is ignored.
                if (userInfo != null && userInfo.channelList != null && userInfo.channelList.size() > 0) {
                    OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            channelId = userInfo.channelList.get(options1).channelId;
                            tv_channel.setText(userInfo.channelList.get(options1).channelName);
                        }
                    }).build();
                    // Names come from getListSelect in list order, so the selected position
                    // options1 maps straight back to channelList; picking the third name takes
                    // channelId and channelName from element 2.
                    pvOptions.setPicker(getListSelect(userInfo.channelList));
                    pvOptions.show();
                }
                break;
            case R.id.tv_mail:
                startTo(SettingBindMailActivity.class);
                break;
            case R.id.ll_head:
                // The camera popup opens only after all three permissions are granted, either at
                // once or after the system prompt; a refusal shows a long toast.
                requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new RequestPermissionCallBack() {
                    @Override
                    public void granted() {
                        showCameraPopwindow(getWindow().getDecorView(), true);
                    }

                    @Override
                    public void denied() {
                        Toast.makeText(UserInfoActivity.this, "权限关闭，该功能不能使用", Toast.LENGTH_LONG).show();
                    }
                });
                break;
            case R.id.right:
                // Sends the trimmed nickname and QQ with the current channelId and ImageUrl;
                // channel and image keep their loaded values unless they were changed on this
                // screen.
                RequestClient.getInstance().savePersonInfo(tv_nickName.getText().toString().trim(),ed_qq.getText().toString().trim(),channelId,ImageUrl)
                        .enqueue(new CompleteCallBack<Object>(mContext) {
                            @Override
                            public void success(Object entity) {
                                Intent intent = new Intent();
                                Bundle bundle = new Bundle();
                                intent.putExtra("ImageUrl", ImageUrl);
                                // Returns result code 1001 with the saved ImageUrl as an extra,
                                // then closes the screen.
                                setResult(1001, intent);
                                finish();
                            }
                        });
                break;
        }
    }

    /**
     * 转 ListString 类型
     *
     * @param list
     */
    public List<String> getListSelect(List<UserInfo.Channel> list) {
        // Builds the picker's names in list order, one per channel; an empty list gives an empty
        // result.
        List<String> arr = new ArrayList<>();
        for (int i = 0; i <list.size() ; i++) {
            arr.add(list.get(i).channelName);
        }
        return arr;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the view fields bound in onCreate after the superclass teardown.
        ButterKnife.unbind(this);
    }


    @Override
    public void onUploadImgSuccess(UploadImageBean uploadImageBean, String imgFile) {
        // Drops a reply that arrives after the screen has finished.
        if (isActivityFinish()) {
            return;
        }
        // Only shows uploadImageBean.ret; ImageUrl, and so the value saved, is not changed here.
        Glide.with(this).load(uploadImageBean.ret).error(R.mipmap.loaderr_img).into(ivHead);
    }

    @Override
    public void submitSuccessCallback() {
    }

    /**
     * A missing path or file stops with a toast, so UploadManager only receives a file that
     * exists, and its reply comes back through handler.
     */
    @Override
    public void onPhotoPickComplete(String imageFile) {
        super.onPhotoPickComplete(imageFile);
        Log.i("jjj", "onPhotoPickComplete: " + imageFile);
        if (TextUtils.isEmpty(imageFile) || !new File(imageFile).exists()) {
            ToastUtil.show("图片获取失败");
            return;
        }

        try {
            Base64Helper.encodeBase64File(imageFile);//将文件转化为字节数组字符串，并对其进行Base64编码处理
        } catch (Exception e) {
            e.printStackTrace();
        }

        UploadManager.upload(this, imageFile, handler);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults (an interrupted request) does not count as granted.
        boolean isAllGranted = grantResults.length > 0;
        StringBuilder permissionsName = new StringBuilder();
        for (String permission : permissions) {
            permissionsName = permissionsName.append(permission + "\r\n");
        }
        switch (requestCode) {
            case mRequestCode:
                // Only the first denied permission is handled, and then the loop breaks;
                // isAllGranted stays true only when results exist and none is denied.
                for (int index = 0; index < grantResults.length; index++) {
                    if (grantResults[index] != PackageManager.PERMISSION_DENIED) {//判断是否拒绝
                        continue;
                    }
                    isAllGranted = false;
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[index])) {//判断是否勾选禁止后不再询问
                        // In this case the positive button opens this app's details page in system
                        // settings, while cancel or back reports denied.
                        new AlertDialog.Builder(this).setTitle("温馨提示")
                                .setMessage("我们需要获取相机和文件读取的相关权限，开启后将获得更好的使用体验。")
                                .setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
                                        intent.setData(uri);
                                        startActivity(intent);
                                        dialog.dismiss();
                                    }
                                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                mRequestPermissionCallBack.denied();
                            }
                        }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                mRequestPermissionCallBack.denied();
                            }
                        }).show();
                    } else {
                        // The rationale may still be shown, so denial is reported without a
                        // dialog.
                        mRequestPermissionCallBack.denied();
                    }
                    break;
                }
                if (isAllGranted) {
                    mRequestPermissionCallBack.granted();
                }
                break;
        }
    }

    /**
     * Checks each permission and stops at the first one not yet granted. If a rationale is due, it
     * shows an explanation dialog whose confirm button starts the system request; otherwise it
     * starts the request straight away, and the answer comes later through
     * onRequestPermissionsResult. If no permission is missing, granted() runs before this method
     * returns.
     */
    public void requestPermissions(Context context, String[] permissions, RequestPermissionCallBack requestPermissionCallBack) {
        mRequestPermissionCallBack = requestPermissionCallBack;
        StringBuilder permissionsName = new StringBuilder();
        for (String permission : permissions) {
            permissionsName = permissionsName.append(permission + "\r\n");
        }
        boolean isAllGranted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_DENIED) {//判断权限是否已经授权
                continue;
            }
            isAllGranted = false;
            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission)) {//判断是否需要提示权限用途
                new AlertDialog.Builder(this).setTitle("温馨提示")
                        .setMessage("我们需要获取相机和文件读取的相关权限，开启后将获得更好的使用体验。")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The whole array is requested again, not just the missing
                                // permission, and mRequestCode makes onRequestPermissionsResult
                                // handle the answer.
                                ActivityCompat.requestPermissions((Activity) context, permissions, mRequestCode);
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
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
        // isAllGranted is still true only when the loop found no missing permission; for example,
        // with all three already granted, the camera popup opens at once.
        if (isAllGranted) {
            mRequestPermissionCallBack.granted();
        }

    }

    /**
     * Outcome of one permission request: granted() once everything is allowed, denied() on a
     * refusal or when an explanation dialog is declined.
     */
    interface RequestPermissionCallBack {

        void granted();

        void denied();
    }

    /**
     * Receives the upload reply posted by UploadManager.upload; it acts only on what 200 and reads
     * msg.obj as JSON text that holds a url field.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 200) {
                // Ignores replies that arrive after the screen has finished.
                if (isActivityFinish()) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(msg.obj.toString());
                    ImageUrl = jsonObject.getString("url");
                } catch (JSONException e) {
                    ToastUtil.show("返回数据出错！");
                }
                // Runs even when parsing failed, reloading whatever ImageUrl held before.
                updateUI(ImageUrl);
            }
        }
    };
}
