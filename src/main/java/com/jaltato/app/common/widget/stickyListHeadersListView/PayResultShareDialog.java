/*
 * Shows a share dialog after payment, with the number of people still needed and a countdown to
 * the deadline. A background runnable lowers timeD once a second and posts a message, and the
 * handler on the dialog's thread formats the remaining time as hh:mm:ss into tv_time. Each share
 * button calls addListener with an index: 1 to 5 share through the Umeng ShareAction, 6 opens
 * TestActivity and 7 copies the link to the clipboard. Each path then calls dismiss, which also
 * stops the countdown.
 */
package com.jaltato.app.common.widget.stickyListHeadersListView;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jaltato.app.R;
import com.jaltato.app.TestActivity;
import com.jaltato.app.common.utils.StringUtil;
import com.jaltato.app.common.utils.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class PayResultShareDialog extends AlertDialog {

    private Context context;
    private LinearLayout share_wxf;
    private LinearLayout share_wx;
    private LinearLayout share_sin;
    private LinearLayout share_qq;
    private LinearLayout share_dd;
    private LinearLayout share_code;
    private LinearLayout share_link;
    private ImageView img_clode;
    private int itemType = 0;
    private int productno = 0;
    private String price = "";
    private String url = "";
    private String share_title;
    private String share_content;
    private String share_img;
    private String img_url = "";
    private TextView tv_persion;
    private TextView tv_time;

    /**
     * Replaced by its URL-encoded form on every addListener call, so a second call on the same
     * instance encodes the already encoded text again, turning "a=b" into "a%3Db" and then
     * "a%253Db".
     */
    private String apppPrameters = "";
    private String num;
    /**
     * Milliseconds left; the countdown thread lowers it and the handler reads it to build the
     * displayed time.
     */
    private long timeD;

    /**
     * 0 shows the pay and description sections, and any other value hides both.
     */
    private int is_stutas;

    private CountDownThread countDownThread;

    public PayResultShareDialog(Context context, int is_stutas, int itemType, int productno, String price, String url, String apppPrameters, String img_url, String num, long timeD, String share_title, String share_content, String share_img) {
        super(context, R.style.dialog);
        this.context = context;
        this.is_stutas = is_stutas;
        this.itemType = itemType;
        this.productno = productno;
        this.price = price;
        this.url = url;
        this.apppPrameters = apppPrameters;
        this.img_url = img_url;
        this.num = num;
        this.timeD = timeD;
        this.share_title = share_title;
        this.share_content = share_content;
        this.share_img = share_img;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * Applies the window attributes after super.show(): centred, full width, height fitted to
     * content, with equal side padding and a larger bottom padding on the decor view.
     */
    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        //自适应
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(context.getResources().getDimensionPixelOffset(R.dimen.x30), 0,
                context.getResources().getDimensionPixelOffset(R.dimen.x30), context.getResources().getDimensionPixelOffset(R.dimen.x280));
        getWindow().setAttributes(lp);
    }

    private void initView() {
        View view = getLayoutInflater().inflate(R.layout.dialog_pay_share, null);

        LinearLayout ll_pay = (LinearLayout) view.findViewById(R.id.ll_pay);
        LinearLayout ll_des = (LinearLayout) view.findViewById(R.id.ll_des);
        tv_persion = (TextView) view.findViewById(R.id.tv_persion);
        tv_time = (TextView) view.findViewById(R.id.tv_time);
        if (is_stutas == 0) {
            ll_pay.setVisibility(View.VISIBLE);
            ll_des.setVisibility(View.VISIBLE);
        } else if (is_stutas == 1) {
            ll_pay.setVisibility(View.GONE);
            ll_des.setVisibility(View.GONE);
        } else {
            ll_pay.setVisibility(View.GONE);
            ll_des.setVisibility(View.GONE);
        }
        share_wxf = (LinearLayout) view.findViewById(R.id.share_wxf);
        share_wxf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addListener(1);
            }
        });

        share_wx = (LinearLayout) view.findViewById(R.id.share_wx);
        share_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addListener(2);

            }
        });
        share_sin = (LinearLayout) view.findViewById(R.id.share_sin);
        share_sin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addListener(3);
            }
        });
        share_qq = (LinearLayout) view.findViewById(R.id.share_qq);
        share_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addListener(4);
            }
        });
        share_dd = (LinearLayout) view.findViewById(R.id.share_dd);
        share_dd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addListener(5);
            }
        });

        share_code = (LinearLayout) view.findViewById(R.id.share_code);
        share_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addListener(6);
            }
        });
        share_link = (LinearLayout) view.findViewById(R.id.share_link);
        share_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addListener(7);
            }
        });

        img_clode = (ImageView) view.findViewById(R.id.img_clode);
        img_clode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_persion.setText("还差" + num + "人，赶快邀请好友来拼单吧");
        // Stops any earlier countdown before starting a new one, so one instance never runs two.
        if (countDownThread != null) {
            countDownThread.stopThread = true;
        }
        countDownThread = new CountDownThread();
        new Thread(countDownThread).start();

        setContentView(view);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Sleeps first and then ticks, so the first update appears after one second. Starting at 5000
     * ms it posts 4000, 3000, 2000, 1000 and 0 and stops after the 0 tick; starting at 1500 it
     * posts 500 once, which shows 00:00:00. dismiss() sets stopThread, and the loop ends after its
     * current sleep; an interrupt is printed and the loop goes on.
     */
    private class CountDownThread implements Runnable {
        int count;
        boolean stopThread = false;

        @Override
        public void run() {
            while (!stopThread) {
                try {
                    Thread.sleep(1000);
                    timeD -= 1000;
                    Message message = new Message();
                    message.what = 1;
                    mHandler.sendMessage(message);
                    if (timeD < 1000) {
                        stopThread = true;
                        break;
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    StringBuilder stringBuilder = new StringBuilder();
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // Hours are taken modulo 24, so whole days are dropped, and each part below 10
                // gets a leading zero: 3,725,000 ms gives 01:02:05, and 25 hours shows as
                // 01:00:00.
                String hous = ((timeD / 1000/60/60)%24) < 10 ? "0" + ((timeD / 1000/60/60)%24 )  : "" + ((timeD / 1000/60/60)%24 ) ;
                String minute = ((timeD / 1000/60)%60) < 10 ? "0" + ((timeD / 1000/60)%60) : "" + ((timeD / 1000/60)%60);
                String secondes = ((timeD / 1000)%60) < 10 ? "0" + ((timeD / 1000)%60) : "" + ((timeD / 1000)%60);
                // The builder is reused, so it is emptied before each tick's text is built.
                stringBuilder.delete(0, stringBuilder.length());
                stringBuilder.append("人满发货，不满退款，");
                stringBuilder.append(hous);
                stringBuilder.append(":");
                stringBuilder.append(minute);
                stringBuilder.append(":");
                stringBuilder.append(secondes);
                stringBuilder.append("后结束");
                tv_time.setText(stringBuilder.toString());
            }
            super.handleMessage(msg);
        }
    };

    private void addListener(int index) {
        try {
            apppPrameters = URLEncoder.encode(apppPrameters, "UTF-8");
        } catch (UnsupportedEncodingException e) {

        }

        // The same link (url, encoded parameters, "&ios_scheme=", the same encoded parameters) is
        // used by the share, poster and copy branches.
        UMWeb web = new UMWeb(url + apppPrameters + "&ios_scheme=" + apppPrameters);

        web.setTitle(StringUtil.isEmpty(share_title) ? "" : share_title);
        web.setThumb(new UMImage(context, share_img));
        web.setDescription(StringUtil.isEmpty(share_content) ? "" : share_content);

        if (index < 6) {
            // Index 1 to 5 maps to share_medias[index - 1], from WEIXIN_CIRCLE to DINGTALK, in the
            // same order as the buttons; the cast requires the context to be an Activity.
            new ShareAction((Activity) context).setPlatform(share_medias[index - 1]).withMedia(web).setCallback(shareListener).share();

        } else if (index == 6) {
            TestActivity.start(context, productno, itemType, price, url + apppPrameters + "&ios_scheme=" + apppPrameters);
        } else if (index == 7) {
            ClipboardManager cm = (ClipboardManager)context.getSystemService(context.CLIPBOARD_SERVICE);
// 创建普通字符型ClipData
            ClipData mClipData = null;
            mClipData = ClipData.newPlainText("Label", url + apppPrameters + "&ios_scheme=" + apppPrameters);
// 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);
            ToastUtil.show("复制粘贴板完成");
        }
        // Runs after every branch and, through the overridden dismiss, also stops the countdown.
        dismiss();


    }


    /**
     * The order must stay in step with the indices 1 to 5 passed by the share buttons.
     */
    private SHARE_MEDIA[] share_medias = {SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.DINGTALK};

    /**
     * Reports success, failure with its message, or cancel as a toast, and does nothing on start.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(context, "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(context, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(context, "取消了", Toast.LENGTH_LONG).show();

        }
    };

    /**
     * Stopping the countdown here keeps the thread from posting ticks after the dialog has closed.
     */
    @Override
    public void dismiss() {
        super.dismiss();

        if (countDownThread != null) {
            countDownThread.stopThread = true;
        }
    }
}
