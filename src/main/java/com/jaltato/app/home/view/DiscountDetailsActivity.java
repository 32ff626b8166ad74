/*
 * Shows one discount combo: it resolves the combo id from a deep-link query or an intent extra,
 * fetches the combo's details, and fills a banner, price texts and a product list from the
 * response. onCreate inflates and binds the views before initData, because initData writes to the
 * bound fields and starts the request. The fetched bean is kept so the click handler can build a
 * share link. That link carries the combo id in a tId query parameter, the same name initData
 * reads from deep links. Other clicks leave the screen, open customer service, check login, or go
 * to order checkout with the combo id.
 */
package com.jaltato.app.home.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltato.app.AppData;
import com.jaltato.app.R;
import com.jaltato.app.common.api.CompleteCallBack;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.base.BaseActivity;
import com.jaltato.app.common.utils.NoDoubleClickUtils;
import com.jaltato.app.common.utils.StringUtil;
import com.jaltato.app.common.utils.ToastUtil;
import com.jaltato.app.home.adapter.HomeDiscountDetailsAdapter;
import com.jaltato.app.home.adapter.ImageAdapter;
import com.jaltato.app.home.bean.HomeDataBean;
import com.jaltato.app.home.bean.HomeDataDetailsBean;
import com.jaltato.app.mine.view.Kf_Service;
import com.jaltato.app.shoppingcart.view.CommitOrderActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.util.BannerUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class DiscountDetailsActivity extends BaseActivity {

    @Bind(R.id.hBanner)
    Banner banner;
    @Bind(R.id.ll_share)
    LinearLayout ll_share;

    @Bind(R.id.llSelect)
    LinearLayout llSelect;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_des)
    TextView tv_des;
    @Bind(R.id.tv_productno)
    TextView tv_productno;
    @Bind(R.id.tv_price)
    TextView tv_price;
    @Bind(R.id.tv_original_price)
    TextView tv_original_price;
    @Bind(R.id.tv_sum_money)
    TextView tv_sum_money;

    /**
     * Combo to show and to buy; it is -1 when neither a tId query nor a comboId extra was
     * supplied.
     */
    private int comboId;
    private HomeDiscountDetailsAdapter homeDiscountDetailsAdapter;
    /**
     * Stays null until the details request succeeds, which is why the share click checks it before
     * reading the share fields.
     */
    private HomeDataDetailsBean bean;

    /**
     * Base of the shared link; the encoded app scheme is appended as its android_scheme value and
     * again as ios_scheme.
     */
    private String UpUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=com.jaltato.app&android_scheme=";
    /**
     * App scheme prefix; the combo id is appended before encoding, so the scheme ends with tId set
     * to the combo id.
     */
    private String apppPrameters = "hebuapp://hebu/tc?tId=";
    /**
     * Reused across loads and cleared in imgBanner, so a repeated load does not append duplicate
     * slides.
     */
    private List<HomeDataBean.BannersBean> list;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_discount_details);
        ButterKnife.bind(this);
        initData();
    }

    /**
     * Entry point for in-app navigation; it passes the id under the comboId extra that initData
     * falls back to.
     */
    public static void start(Context context, int comboId) {
        Intent starter = new Intent(context, DiscountDetailsActivity.class);
        starter.putExtra("comboId", comboId);
        context.startActivity(starter);
    }

    public void initData() {
        ll_share.setVisibility(View.VISIBLE);
        // A deep link's non-empty tId wins over the extra; for a link ending in tId=42, comboId
        // becomes 42.
        if (getIntent().getData() != null && !StringUtil.isEmpty(getIntent().getData().getQueryParameter("tId"))) {
            comboId = Integer.parseInt(getIntent().getData().getQueryParameter("tId"));
        } else {

            comboId = getIntent().getIntExtra("comboId", -1);
        }
        // Starts with no data; setData hands it the product list once the request returns.
        homeDiscountDetailsAdapter = new HomeDiscountDetailsAdapter(this, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setAdapter(homeDiscountDetailsAdapter);
        // The request runs asynchronously; until success the views show their layout defaults and
        // bean stays null.
        RequestClient.getInstance().GetHomeDiscountDataDetails(comboId).enqueue(new CompleteCallBack<HomeDataDetailsBean>(mContext) {
            @Override
            public void success(HomeDataDetailsBean homeDataDetailsBean) {
                // bean must be stored first, because both imgBanner and setData read the field
                // rather than taking a parameter.
                bean = homeDataDetailsBean;
                imgBanner();
                setData();
            }
        });

    }

    private void imgBanner() {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        // Each banner URL string is wrapped in a BannersBean, the type ImageAdapter takes; three
        // URLs give three slides.
        for (int i = 0; i < bean.banners.size(); i++) {
            HomeDataBean.BannersBean bannersBean = new HomeDataBean.BannersBean();
            bannersBean.imageUrl = bean.banners.get(i);
            list.add(bannersBean);
        }
        ImageAdapter adapter = new ImageAdapter(mContext, list, 3);
        banner.setAdapter(adapter);
        banner.setIndicator(new CircleIndicator(mContext));
        banner.setIndicatorSelectedColor(getResources().getColor(R.color.colorPrimary));
        banner.setIndicatorNormalColor(getResources().getColor(R.color.white));
        banner.setOnBannerListener((data, position) -> {
        });
        // Rounds the slide corners by 5 dp, converted to pixels for the current screen density.
        banner.setBannerRound(BannerUtils.dp2px(5));
    }

    /**
     * 赋值
     */
    private void setData() {
        tv_title.setText(bean.title);
        tv_des.setText(bean.subtitle);
        tv_productno.setText(bean.productNo);
        // The same price fills both the unit price and the total, each prefixed with the yuan
        // sign.
        tv_price.setText("¥" + StringUtil.formatMoney(bean.price));
        tv_sum_money.setText("¥" + StringUtil.formatMoney(bean.price));
        tv_original_price.setText("原价：¥" + StringUtil.formatMoney(bean.originalPrice));
        // setFlags replaces the paint's existing flags, so anti-aliasing is listed again next to
        // the strike-through that crosses out the original price.
        tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        homeDiscountDetailsAdapter.setmData(bean.products);
    }

    @OnClick({R.id.ll_kf, R.id.buy, R.id.ll_right, R.id.ll_sc, R.id.title_back})
    public void onViewClicked(View view) {
        // Returns early on a repeated tap, so a share sheet or checkout screen is not opened
        // twice.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.ll_right:
                // Sharing needs the share title, image and text from the details response, so this
                // branch does nothing before the request succeeds.
                if (bean == null) {
                    break;
                }
                String parameters = apppPrameters;
                try {
                    // The whole scheme URL is encoded so that its colon, slashes, question mark
                    // and equals sign survive as one query value; for comboId 7 it becomes
                    // hebuapp%3A%2F%2Fhebu%2Ftc%3FtId%3D7. If encoding throws, parameters keeps
                    // the unencoded prefix without the id.
                    parameters = URLEncoder.encode(apppPrameters + comboId, "UTF-8");
                } catch (UnsupportedEncodingException e) {

                }
                UMWeb web = new UMWeb(UpUrl + parameters + "&ios_scheme=" + parameters);
                Log.i("----",UpUrl + parameters + "&ios_scheme=" + parameters);
                // An empty share title or description from the server falls back to fixed
                // promotional text.
                web.setTitle(StringUtil.isEmpty(bean.shareTitle) ? "示例二手办公家具网，创业成本立省50%" : bean.shareTitle);//标题
                web.setThumb(new UMImage(this, bean.shareImage));  //缩略图
                web.setDescription(StringUtil.isEmpty(bean.shareContent) ? "示例二手办公家具网在全国拥有线下展厅达10万平方米，专业从事各类二手家具、二手办公家具的回收、出售和租赁，为您..." : bean.shareContent);//描述
                // Opens the share panel limited to the five listed platforms; only error and
                // cancel show a toast, while start and result do nothing.
                new ShareAction(this).withMedia(web).withText("hello")
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA,SHARE_MEDIA.QQ,SHARE_MEDIA.DINGTALK)
                        .setCallback(new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {
                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                ToastUtil.show("分享错误");
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {
                                ToastUtil.show("分享取消");
                            }
                        }).open();

                break;
            case R.id.ll_sc:
                // Both branches only show a toast: a placeholder message when the user is logged
                // in, and a login prompt otherwise.
                if (AppData.getInstance().isLogin()) {
                    ToastUtil.show("开发中/.....");
                } else {
                    ToastUtil.show("请先登录！");
                }

                break;
            case R.id.ll_kf:
               startTo(Kf_Service.class);
                break;
            case R.id.buy:
                // Checkout does not wait for bean; it needs only the combo id, which is passed as
                // a string.
                CommitOrderActivity.start(mContext, 3, "" + comboId);
                break;
        }
    }
}
