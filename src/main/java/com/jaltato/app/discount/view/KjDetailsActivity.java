/*
 * Shows one bargain order and lets the viewer invite friends to it, help cut its price, or go on
 * to order and pay. initData reads the id either from an hId query parameter on the launching URI
 * (helper mode, type 2) or from the haggleOrderId extra (invite mode, type 1). reHaggInfo fetches
 * the details, fills the product views, progress bar and action button according to status, calls
 * remData to load the helper list, and restarts a CountDownThread. That thread lowers the shared
 * timeD once per second while holding a lock on the activity, and posts to mHandler, which shows
 * hours, minutes and seconds on the main thread. onViewClicked then acts on the cached status,
 * isMyHaggle, timeD, productId and orderId.
 */
package com.jaltato.app.discount.view;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jaltato.app.AppData;
import com.jaltato.app.R;
import com.jaltato.app.common.api.CompleteCallBack;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.base.BaseActivity;
import com.jaltato.app.common.utils.DividerItemDecoration;
import com.jaltato.app.common.utils.StringUtil;
import com.jaltato.app.common.utils.ToastUtil;
import com.jaltato.app.common.widget.stickyListHeadersListView.InviteFriendsWXDialog;
import com.jaltato.app.discount.adapter.KjDetailsAdapter;
import com.jaltato.app.discount.bean.KjDetailsBean;
import com.jaltato.app.discount.bean.KjDetailsGroupBean;
import com.jaltato.app.mine.view.KjRulePage;
import com.jaltato.app.mine.view.LoginActivity;
import com.jaltato.app.shoppingcart.bean.CommitOrderPageBean;
import com.jaltato.app.shoppingcart.view.CommitOrderActivity;
import com.jaltato.app.shoppingcart.view.SettlementCounterActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.annotations.NonNull;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;

/**
 * 砍价详情
 */
public class KjDetailsActivity extends BaseActivity {

    @Bind(R.id.title)
    TextView mTvtitle;
    @Bind(R.id.right)
    TextView right;
    @Bind(R.id.im_img)
    ImageView im_img;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_price)
    TextView tv_price;
    @Bind(R.id.tv_haggle_price)
    TextView tv_haggle_price;
    @Bind(R.id.tv_haggle_price_d)
    TextView tv_haggle_price_d;
    @Bind(R.id.tv_h)
    TextView tv_h;
    @Bind(R.id.tv_m)
    TextView tv_m;
    @Bind(R.id.tv_s)
    TextView tv_s;
    @Bind(R.id.tv_p)
    TextView tv_p;
    @Bind(R.id.tv_send)
    TextView tv_send;
    @Bind(R.id.tv_su)
    TextView tv_su;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;

    /**
     * Stays -1 when the launching intent supplies no id; reHaggInfo and remData then show a toast
     * and send no request.
     */
    private int haggleOrderId;
    /**
     * Held in milliseconds. It is written by the details callback and by the countdown thread
     * while they hold the activity lock, and read without the lock by the click handler and
     * mHandler, which is why it is volatile.
     */
    private volatile long timeD;/**预计过期时间,和当前的时间的差距*/

    private KjDetailsAdapter kjDetailsAdapter;

    /**
     * productId, itemType, orderId, status and isMyHaggle are copied from the latest details
     * response so that tv_su clicks can act on them.
     */
    private int productId;
    private int itemType;
    private int orderId;
    private int status;
    /**
     * 0 until initData runs; 1 means the viewer invites friends, 2 means the viewer helps the
     * owner, and a successful help switches it to 1.
     */
    private int type = 0;
    private boolean isMyHaggle;

    /**
     * Opens the screen in invite mode, because initData falls back to this extra whenever the
     * intent has no hId URI.
     */
    public static void start(Context mContext, int haggleOrderId)
    {
        Intent intent = new Intent(mContext, KjDetailsActivity.class);
        intent.putExtra("haggleOrderId",haggleOrderId);
        mContext.startActivity(intent);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kj_details);
        // Binding must happen before initData, which writes into tv_send, mTvtitle, right and rv.
        ButterKnife.bind(this);
        initData();
        inttView();
    }

    private void initData() {
        // A URI with a non-empty hId takes priority over the extra; parseInt throws
        // NumberFormatException if hId is not numeric.
        if (getIntent().getData()!=null&&!StringUtil.isEmpty(getIntent().getData().getQueryParameter("hId"))){
            type = 2;
            haggleOrderId= Integer.parseInt(getIntent().getData().getQueryParameter("hId"));
            tv_send.setText("帮好友砍一刀");
        }else {
            type = 1;
            haggleOrderId=getIntent().getIntExtra("haggleOrderId",-1);
            tv_send.setText("邀请好友砍一刀");
        }
        mTvtitle.setText("砍价免费拿");
        right.setVisibility(View.VISIBLE);
        right.setText("砍价规则");
        // The adapter starts with no data and is filled later by remData.
        kjDetailsAdapter = new KjDetailsAdapter(mContext, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setAdapter(kjDetailsAdapter);
        rv.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, getResources().getDimensionPixelSize(R.dimen.x1), getResources().getColor(R.color.color_e5e5e5)));
        // The first load starts here, before inttView installs the pull-to-refresh listener.
        reHaggInfo();
    }

    @OnClick({R.id.title_back, R.id.right, R.id.tv_send, R.id.tv_su})
    public void onViewClicked(View view) {
          switch (view.getId()) {
              case R.id.title_back:
                  finish();
                  break;
              case R.id.right:
                  startTo(KjRulePage.class);
                  break;
              case R.id.tv_send:
                  // Inviting or helping is refused once less than one second remains; the tv_su
                  // branch uses a three-second margin instead.
                  if(timeD<1000){
                      ToastUtil.show("已经过期！");
                      return;
                  } if(type==1){

                      // The copied share link carries the URL-encoded deep link twice, once as
                      // android_scheme and once as ios_scheme, with hId set to this order's id;
                      // hId is the parameter initData reads to enter helper mode.
                      String UpUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=com.jaltato.app";
                      String scheme = "";
                      try {
                          scheme = URLEncoder.encode("hebuapp://hebu/kj?hId="+haggleOrderId,"UTF-8");
                      } catch (UnsupportedEncodingException e) {
                          ToastUtil.show("编码错误！");
                      }
                      Log.i("---",UpUrl+"&android_scheme="+scheme+"&ios_scheme="+scheme);
                      ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                      // 将文本内容放到系统剪贴板里。
                      ClipData mClipData = ClipData.newPlainText("Label", UpUrl+"&android_scheme="+scheme+"&ios_scheme="+scheme);
                      cm.setPrimaryClip(mClipData);

                      // The dialog opens only after the link is already on the clipboard.
                      InviteFriendsWXDialog inviteFriendsWXDialog = new InviteFriendsWXDialog(mContext);
                      inviteFriendsWXDialog.setCanceledOnTouchOutside(true);
                      inviteFriendsWXDialog.show();

                  }else {
                      // A helper who is not logged in is sent to log in. After a successful help
                      // the screen switches to invite mode and reloads, so the progress shown
                      // includes the new cut.
                      if (AppData.getInstance().isLogin()){
                          RequestClient.getInstance()
                                  .helpFriendHaggle(haggleOrderId)
                                  .enqueue(new CompleteCallBack<Object>(mContext) {
                                      @Override
                                      public void success(Object o) {
                                          type = 1;
                                          tv_send.setText("邀请好友砍一刀");
                                          reHaggInfo();
                                      }
                                  });

                          }else {
                          LoginActivity.start(mContext);
                          }
                      }
                  break;
            case R.id.tv_su:
                // Ordering or paying needs more than three seconds left before expiry.
                if(timeD<3000){
                    ToastUtil.show("已经过期！");
                    return;
                }
                // Only the owner can act here. Status 2 requests an order page for the cached
                // product and haggle id and opens the commit screen with the response. Status 4
                // opens payment for the cached orderId. Any other status, or a viewer who is not
                // the owner, gets no response to the click.
                if(status==2&&isMyHaggle){
                    RequestClient.getInstance()
                            .commitOrderGoodDetails(productId+"",itemType,1,2,haggleOrderId,0)
                            .enqueue(new CompleteCallBack<CommitOrderPageBean>(mContext) {
                                @Override
                                public void success(CommitOrderPageBean data) {
                                    CommitOrderActivity.start(mContext,data);
                                }
                            });
                }else if(status==4&&isMyHaggle){
                    SettlementCounterActivity.start(mContext,""+orderId);
                }
                break;
        }
    }

    /**
     * Starts, in a new task, the launcher activity named by the package and class in the
     * ComponentName; if that app is not installed, a toast is shown instead of crashing.
     */
    public void getWechatApi() {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.show("检查到您手机没有安装微信，请安装后使用该功能");
        }
    }

    private void inttView() {
        // Only pull-to-refresh is used; loading more is turned off.
        mRefreshLayout.setEnableLoadmore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh reloads both the details and the helper list.
                reHaggInfo();
            }
        });
    }

    private void reHaggInfo(){
        // -1 means initData found no id, so the request is skipped after a toast.
        if(haggleOrderId!=-1){

        }else {
            ToastUtil.show("砍价Id错误");
            return;
        }
        RequestClient.getInstance()
                .getKjDetails(haggleOrderId)
                .enqueue(new CompleteCallBack<KjDetailsBean>(mContext) {
                    @Override
                    public void success(KjDetailsBean data) {
                        // The helper list is re-requested on every successful details response,
                        // and it is that callback that ends the refresh animation.
                        remData();
                        productId = data.productId;
                        itemType = data.itemType;
                        status = data.status;
                        isMyHaggle = data.isMyHaggle;
                        orderId = data.orderId;

                        Glide.with(mContext).load(data.imgUrl)
                                .error(R.mipmap.loaderr_img).into(im_img);
                        tv_title.setText(data.title);
                        tv_price.setText("¥"+data.originalPrice);
                        // Strikes through the original price so that it reads as the price before
                        // bargaining.
                        tv_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        tv_haggle_price.setText(data.haggledPrice);
                        tv_haggle_price_d.setText(data.haggledPriceD);
                        // The old thread is stopped and timeD replaced under the same lock the
                        // thread takes for each tick. A stale thread therefore either sees
                        // stopThread and exits, or has already finished its decrement before the
                        // fresh value overwrites it, so it never subtracts from the new time.
                        synchronized (KjDetailsActivity.this) {
                            if (countDownThread!=null){
                                countDownThread.stopThread=true;
                            }
                            timeD = data.expireTimeD;
                        }
                        int width =mContext.getResources().getDimensionPixelSize(R.dimen.x520);

                        // The label shows the true percentage (progress 0.0823 gives "8.23%")
                        // before progress is raised to at least 0.15 for the bar width. The order
                        // matters: with x520 at 520 px, progress 0.08 gives a 78 px bar and 0.5
                        // gives 260 px.
                        tv_p.setText(new DecimalFormat("######0.00").format(data.progress*100)+"%");
                        data.progress=data.progress<0.15?0.15:data.progress;
                        tv_p.setLayoutParams(new LinearLayout.LayoutParams((int)(width*data.progress),mContext.getResources().getDimensionPixelSize(R.dimen.x33)));
                        // The timer shows 00 until the new thread's first tick arrives one second
                        // later.
                        tv_h.setText("00");
                        tv_m.setText("00");
                        tv_s.setText("00");

                        // Status 1 is the only status that shows tv_send; any status not listed
                        // leaves both buttons as they were.
                        if(data.status ==2){//砍价成功
                            tv_send.setVisibility(View.GONE);
                            tv_su.setVisibility(View.VISIBLE);
                            if(data.isMyHaggle){
                                tv_su.setText("砍价成功,去下单");
                            }else
                            tv_su.setText("砍价成功");
                            tv_su.setBackground(getResources().getDrawable(R.drawable.bg_5c2a_solid_35));
                        }else if(data.status == 4){//下单成功
                            tv_send.setVisibility(View.GONE);
                            tv_su.setVisibility(View.VISIBLE);
                            if(data.isMyHaggle){
                                tv_su.setText("下单成功,去支付");

                            }else
                            tv_su.setText("下单成功");
                            tv_su.setBackground(getResources().getDrawable(R.drawable.bg_5c2a_solid_35));
                        }else if(data.status==5){//砍价完成
                            tv_send.setVisibility(View.GONE);
                            tv_su.setVisibility(View.VISIBLE);
                            tv_su.setText("砍价完成");
                        }else if(data.status == 1){
                            tv_su.setVisibility(View.GONE);
                            tv_send.setVisibility(View.VISIBLE);
                        }else if(data.status == 3){
                            tv_send.setVisibility(View.GONE);
                            tv_su.setVisibility(View.VISIBLE);
                            tv_su.setText("砍价失败");
                            tv_su.setBackground(getResources().getDrawable(R.drawable.bg_a2a2_solid_35));
                        }
                        if (countDownThread!=null){
                            countDownThread.stopThread=true;
                        }
                        // A new countdown starts only when more than one second remains; otherwise
                        // the labels stay at 00.
                        if(timeD>1000){
                            countDownThread = new CountDownThread();
                            new Thread(countDownThread).start();
                        }
                    }
                });
    }
    private void remData(){
        if(haggleOrderId!=-1){

        }else {
            ToastUtil.show("砍价Id错误");
            return;
        }
        RequestClient.getInstance()
                .getKjDetailsGroup(haggleOrderId)
                .enqueue(new CompleteCallBack<KjDetailsGroupBean>(mContext,true) {
                    @Override
                    public void success(KjDetailsGroupBean data) {
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadmore();
                        kjDetailsAdapter.setmData(data.list);
                    }
                });
    }
    /**
     * Runs off the main thread. Each second it lowers timeD by 1000 under the activity lock and
     * posts what=1 to mHandler, and it ends once timeD is at or below 1000. For example, 3500
     * becomes 2500, then 1500, then 500, and the thread stops after posting that last tick.
     */
    private class CountDownThread implements Runnable {
        /**
         * Set by a newer details response, by onDestroy, or by the thread itself when time runs
         * out.
         */
        volatile boolean stopThread = false;
        @Override
        public void run() {
            while (!stopThread) {
                try {
                    Thread.sleep(1000);
                    synchronized (KjDetailsActivity.this) {
                        if (stopThread) {
                            return;
                        }
                        timeD=timeD-1000;
                    }

                    // what=1 is the only code mHandler acts on.
                    Message message=new Message();
                    message.what=1;
                    mHandler.sendMessage(message);
                    if (timeD<=1000){
                        stopThread=true;
                        return;
                    }

                } catch (InterruptedException e) {
                    // stopThread is left unchanged here, so after the toast the loop goes on to
                    // sleep again.
                    ToastUtil.show("倒计时出错！");
                }
            }
        }
    }
    private CountDownThread countDownThread;

    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs there
     * and may update the TextViews.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            if (msg.what==1){
                if(timeD>1000){
                    // Worked example: timeD 3,725,000 ms is 3725 s, which shows 01, 02 and 05. The
                    // hours are taken mod 24, so 90,000,000 ms (25 h) shows 01 hours.
                    tv_h.setText((timeD/1000/60/60%24<10?"0":"")+timeD/1000/60/60%24);

                    tv_m.setText((timeD/1000/60%60<10?"0":"")+timeD/1000/60%60);

                    tv_s.setText((timeD/1000%60<10?"0":"")+timeD/1000%60);
                }else {
                    // At or below one second all three fields read 00, matching the point where
                    // the thread stops.
                    tv_h.setText("00");
                    tv_m.setText("00");
                    tv_s.setText("00");
                }

            }

            super.handleMessage(msg);

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the countdown loop end at its next check so that it stops posting ticks after the
        // activity is gone.
        if (countDownThread!=null){
            countDownThread.stopThread=true;
        }
    }
}
