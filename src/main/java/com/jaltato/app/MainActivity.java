/*
 * Hosts the main screen: a container of five tab fragments switched by a bottom bar, with home
 * shown first. Tabs are kept alive and toggled with hide and show instead of being replaced, and
 * mIndex and mCurrentFragment track which tab is on screen. The shopping cart and mine tabs are
 * gated on a logged-in user, and onResume falls back to home once the user is gone. On first
 * launch a notice dialog asks for consent, and declining ends the process.
 */
package com.jaltato.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltato.app.classify.view.ClassifyFragment;
import com.jaltato.app.common.base.BaseActivity;
import com.jaltato.app.common.utils.Preferences;
import com.jaltato.app.common.utils.StringUtil;
import com.jaltato.app.common.utils.VersionUtils;
import com.jaltato.app.common.widget.stickyListHeadersListView.StartNoticeDialog;
import com.jaltato.app.discount.view.DiscountFragment;
import com.jaltato.app.home.view.HomeFragment;
import com.jaltato.app.mine.view.LoginActivity;
import com.jaltato.app.mine.view.MineFragment;
import com.jaltato.app.shoppingcart.view.ShoppingCartFragment;
import com.jwkj.libzxing.QRCodeManager;

public class MainActivity extends BaseActivity {
    public static final String TAB_INDEX = "tabIndex";
    @Bind(R.id.flContent)
    FrameLayout mFlContent;
    @Bind(R.id.llHome)
    LinearLayout mLlHome;
    @Bind(R.id.llClassify)
    LinearLayout mLlClassify;
    @Bind(R.id.llSalesConsultant)
    LinearLayout mLlSalesConsultant;
    @Bind(R.id.llShoppingCart)
    LinearLayout mLlShoppingCart;
    @Bind(R.id.llMineSetting)
    LinearLayout mLlMineSetting;
    @Bind(R.id.ivHome)
    ImageView mIvHome;
    @Bind(R.id.ivClassify)
    ImageView mIvClassify;
    @Bind(R.id.ivSalesConsultant)
    ImageView mIvSalesConsultant;
    @Bind(R.id.ivShoppingCart)
    ImageView mIvShoppingCart;
    @Bind(R.id.ivMineSetting)
    ImageView mIvMineSetting;
    @Bind(R.id.rl_home)
    RelativeLayout mRlHome;
    /**
     * Starts at 1 because initData adds the home fragment directly; selectTab(1) therefore returns
     * early until another tab has been chosen.
     */
    private int mIndex = 1;
    /**
     * Time in milliseconds of the last back press that showed the exit hint; 0 means none yet.
     */
    private long oldTime = 0l;
    private HomeFragment mHomeFragment;
    private ClassifyFragment mClassifyFragment;
    private DiscountFragment mDiscountFragment;
    private ShoppingCartFragment mShoppingCartFragment;
    private MineFragment mMineSettingFragment;
    /**
     * The fragment that the next selectTab hides before showing the chosen one; it must always be
     * a fragment already added to flContent.
     */
    private Fragment mCurrentFragment;
    private FragmentManager mManager;
    /**
     * Set through setCallback and invoked from onActivityResult; there is one listener at a time,
     * and a later call replaces it.
     */
    private Callback mCallback;

    /**
     * Opens the activity on the given tab; if it is already running, onNewIntent reads TAB_INDEX
     * and switches tabs.
     */
    public static void start(Context context, int index) {
        Intent starter = new Intent(context, MainActivity.class);
        starter.putExtra(TAB_INDEX, index);
        context.startActivity(starter);
    }

    /**
     * Puts the flag under the key "isJump" and leaves TAB_INDEX unset.
     */
    public static void start(Context context, boolean isJump) {
        Intent starter = new Intent(context, MainActivity.class);
        starter.putExtra("isJump", isJump);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        initData();
    }

    /**
     * An intent without TAB_INDEX yields 0, which selectTab stores in mIndex but matches no tab,
     * so the visible fragment stays as it was.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        int temp = intent.getIntExtra(TAB_INDEX, 0);
        selectTab(temp);
    }

    /**
     * Creates all five fragments before touching the manager, then shows home as the first and
     * current fragment.
     */
    private void initData() {
        mManager = getSupportFragmentManager();
        initFragments();
        // After recreation, the manager may already hold fragments restored into flContent;
        // removing them in the same transaction that adds the new home fragment keeps two copies
        // from stacking.
        FragmentTransaction tab1 = mManager.beginTransaction();
        for (Fragment restored : mManager.getFragments()) {
            if (restored.getId() == R.id.flContent) {
                tab1.remove(restored);
            }
        }
        tab1.add(R.id.flContent, mHomeFragment).commit();
        mCurrentFragment = mHomeFragment;


        // 提示弹窗
        boolean isFirstStart = Preferences.getBoolean("isFirstStart");
        // The dialog shows whenever the stored flag is not true, so it returns on each launch
        // until the user agrees.
        if (!isFirstStart) {
            StartNoticeDialog dialog = new StartNoticeDialog(mContext, new StartNoticeDialog.Callback() {
                @Override
                public void callback(int choice) {
                    // Choice 1 stores true so the dialog is not shown again; choice 2 stores false
                    // and ends the process with System.exit(0). Other values do nothing.
                    switch (choice) {
                        case 1:
                            // 点击同意
                            Preferences.putBoolean("isFirstStart", true);
                            break;
                        case 2:
                            // 点击拒绝
                            Preferences.putBoolean("isFirstStart", false);
                            System.exit(0);
                            break;
                        default:
                            break;
                    }
                }
            });
            dialog.show();
        }

        // Asks for version info after the first tab and the dialog are set up; the false argument
        // is passed through unchanged.
        VersionUtils.getInstance().getVersionInfo(false, this);
    }

    /**
     * Each tab fragment is created once per activity instance and reused by selectTab, so their
     * state survives tab switches.
     */
    private void initFragments() {
        mHomeFragment = new HomeFragment();
        mClassifyFragment = new ClassifyFragment();
        mDiscountFragment = new DiscountFragment();
        mShoppingCartFragment = new ShoppingCartFragment();
        mMineSettingFragment = new MineFragment();
    }

    /**
     * Tabs 1 to 3 open without checks. The cart opens only when userIsLogin(true) returns true.
     * The mine tab opens LoginActivity instead when no user can be loaded.
     */
    @OnClick({R.id.llHome, R.id.llClassify, R.id.llSalesConsultant,
            R.id.llShoppingCart, R.id.llMineSetting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llHome:
                selectTab(1);
                break;
            case R.id.llClassify:
                selectTab(2);
                break;
            case R.id.llSalesConsultant:
                selectTab(3);
                break;
            case R.id.llShoppingCart:
                if (userIsLogin(true)) {
                    selectTab(4);
                }
                break;
            case R.id.llMineSetting:
                if (AppData.getInstance().getUser() == null) {
                    startTo(LoginActivity.class);
                } else {
                    selectTab(5);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The transaction is begun before the early return, and it is dropped without a commit when
     * the tab is already selected.
     */
    public void selectTab(int index) {
        FragmentTransaction transaction = mManager.beginTransaction();
        if (mIndex == index) {
            return;
        }
        mIndex = index;
        // Every case sets all five icons, one selected and four unselected, then hides the current
        // fragment and shows the target, adding it to flContent on first use.
        // commitAllowingStateLoss lets the switch happen even after the state is saved, at the
        // cost of the change being lost if the activity is restored.
        switch (index) {
            case 1:
                mIvHome.setImageResource(R.mipmap.icon_select_home);
                mIvClassify.setImageResource(R.mipmap.icon_type_unselect);
                mIvSalesConsultant.setImageResource(R.mipmap.icon_shop_unselect);
                mIvShoppingCart.setImageResource(R.mipmap.icon_shopcar_unselect);
                mIvMineSetting.setImageResource(R.mipmap.icon_mine_unselect);
                if (mHomeFragment.isAdded()) {
                    transaction
                            .hide(mCurrentFragment)
                            .show(mHomeFragment).commitAllowingStateLoss();
                } else {
                    transaction
                            .hide(mCurrentFragment)
                            .add(R.id.flContent, mHomeFragment).commitAllowingStateLoss();
                }
                mCurrentFragment = mHomeFragment;
                break;
            case 2:
                mIvHome.setImageResource(R.mipmap.icon_unselect_home);
                mIvClassify.setImageResource(R.mipmap.icon_type_select);
                mIvSalesConsultant.setImageResource(R.mipmap.icon_shop_unselect);
                mIvShoppingCart.setImageResource(R.mipmap.icon_shopcar_unselect);
                mIvMineSetting.setImageResource(R.mipmap.icon_mine_unselect);
                if (mClassifyFragment.isAdded()) {
                    transaction
                            .hide(mCurrentFragment)
                            .show(mClassifyFragment).commitAllowingStateLoss();
                } else {
                    transaction
                            .hide(mCurrentFragment)
                            .add(R.id.flContent, mClassifyFragment).commitAllowingStateLoss();
                }
                mCurrentFragment = mClassifyFragment;
                break;
            case 3:
                mIvHome.setImageResource(R.mipmap.icon_unselect_home);
                mIvClassify.setImageResource(R.mipmap.icon_type_unselect);
                mIvSalesConsultant.setImageResource(R.mipmap.icon_shop_select);
                mIvShoppingCart.setImageResource(R.mipmap.icon_shopcar_unselect);
                mIvMineSetting.setImageResource(R.mipmap.icon_mine_unselect);
                if (mDiscountFragment.isAdded()) {
                    transaction
                            .hide(mCurrentFragment)
                            .show(mDiscountFragment).commitAllowingStateLoss();
                } else {
                    transaction
                            .hide(mCurrentFragment)
                            .add(R.id.flContent, mDiscountFragment).commitAllowingStateLoss();
                }
                mCurrentFragment = mDiscountFragment;
                break;
            case 4:
                mIvHome.setImageResource(R.mipmap.icon_unselect_home);
                mIvClassify.setImageResource(R.mipmap.icon_type_unselect);
                mIvSalesConsultant.setImageResource(R.mipmap.icon_shop_unselect);
                mIvShoppingCart.setImageResource(R.mipmap.icon_shopcar_select);
                mIvMineSetting.setImageResource(R.mipmap.icon_mine_unselect);
                if (mShoppingCartFragment.isAdded()) {
                    transaction
                            .hide(mCurrentFragment)
                            .show(mShoppingCartFragment).commitAllowingStateLoss();
                } else {
                    transaction
                            .hide(mCurrentFragment)
                            .add(R.id.flContent, mShoppingCartFragment).commitAllowingStateLoss();
                }
                mCurrentFragment = mShoppingCartFragment;
                break;
            case 5:
                mIvHome.setImageResource(R.mipmap.icon_unselect_home);
                mIvClassify.setImageResource(R.mipmap.icon_type_unselect);
                mIvSalesConsultant.setImageResource(R.mipmap.icon_shop_unselect);
                mIvShoppingCart.setImageResource(R.mipmap.icon_shopcar_unselect);
                mIvMineSetting.setImageResource(R.mipmap.icon_mine_select);
                if (mMineSettingFragment.isAdded()) {
                    transaction
                            .hide(mCurrentFragment)
                            .show(mMineSettingFragment).commitAllowingStateLoss();
                } else {
                    transaction
                            .hide(mCurrentFragment)
                            .add(R.id.flContent, mMineSettingFragment).commitAllowingStateLoss();
                }
                mCurrentFragment = mMineSettingFragment;
                break;
            // Values outside 1 to 5 have already been written to mIndex but change no icon or
            // fragment.
            default:
                break;
        }
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * The result goes first to the QR code manager and then to the home fragment if it is
     * attached, so all of these see every result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        QRCodeManager.getInstance().with(this).onActivityResult(requestCode, resultCode, data);

        if (mHomeFragment.isAdded()) {
            mHomeFragment.onActivityResult(requestCode, resultCode, data);
        }

        // Only request 101 returning RESULT_OK triggers the callback, which must have been
        // registered through setCallback beforehand.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            mCallback.onCallback();
        }

    }

    /**
     * Back needs two presses within 2000 ms to finish. For example, a press at 10000 shows the
     * hint and stores 10000; a press at 11500 gives 1500 < 2000 and finishes; a press at 12500
     * instead gives 2500, so the hint shows again and 12500 is stored. Both paths consume the key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long time = System.currentTimeMillis();
            if (time - oldTime < 2000) {
                finish();
                return true;
            } else {
                showToast("再按一次退出");
                oldTime = time;
                return true;
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returning here after a logout while on the cart (4) or mine (5) tab switches back to home,
     * since those tabs need a user.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // 如果处于购物车或者是我的tab页的时候，退出登录
        if (StringUtil.isEmpty(AppData.getInstance().getUserId())
                && (mIndex == 4 || mIndex == 5)) {
            selectTab(1);
        }
        // Keeps the first two tracked activities and finishes every one from index 2 onward. For
        // example, with five entries, indices 2, 3 and 4 are finished, so other screens are closed
        // when this one comes back to the front.
        if (AppData.Activitys.size() > 1) {
            for (int i = 2; i < AppData.Activitys.size(); i++) {
                AppData.Activitys.get(i).finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    /**
     * Lets another component receive a notice when request 101 completes with RESULT_OK.
     */
    public interface Callback {
        void onCallback();
    }
}
