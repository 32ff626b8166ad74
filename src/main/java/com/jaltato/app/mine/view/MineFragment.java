/*
 * User-centre tab that fills in the account, balance, points, follow and browse counts and the
 * per-state order counts from getPersonalCenter, and sends each clickable view to its screen.
 * reData runs when the fragment resumes while visible and whenever it is shown again, and it does
 * nothing when no user is logged in. onCreateView makes this fragment the listener of every id in
 * CLICKABLE. onClick maps each id to an activity, an AllOrderActivity tab, a lookup before
 * SettingBindMobileActivity opens, or logout.
 */
package com.jaltato.app.mine.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.jaltato.app.AppData;
import com.jaltato.app.MainActivity;
import com.jaltato.app.R;
import com.jaltato.app.common.api.CompleteCallBack;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.base.BaseFragment;
import com.jaltato.app.common.utils.StringUtil;
import com.jaltato.app.mine.pojo.SafetyInfo;
import com.jaltato.app.mine.pojo.Usees;

/**
 * MainActivity tab 5, the user centre: the user's balance, points, follow/browse and order counts,
 * refreshed whenever the tab shows, and the way into each of the user's screens.
 */
public class MineFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Each id must exist in fragment_mine, because onCreateView sets a listener on each one
     * without a null check, and each needs a case in onClick to do anything.
     */
    private static final int[] CLICKABLE = {R.id.ll_user, R.id.ll_balance, R.id.ll_integral, R.id.ll_follow,
            R.id.ll_browse, R.id.tv_all_order, R.id.ll_pay, R.id.ll_send, R.id.ll_receive, R.id.ll_success,
            R.id.ll_after_sale, R.id.tv_group_order, R.id.tv_score_mall, R.id.tv_address, R.id.tv_message,
            R.id.tv_help, R.id.tv_about, R.id.tv_change_psw, R.id.tv_bind_mobile, R.id.tv_logout};
    /**
     * Kept for setText and the callbacks, which run after onCreateView has returned.
     */
    private View root;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_mine, container, false);
        for (int id : CLICKABLE) {
            root.findViewById(id).setOnClickListener(this);
        }
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs for a hidden tab; this check skips loading then and leaves the load
        // to onHiddenChanged when the tab is shown.
        if (!isHidden()) {
            reData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Tabs switched by hide and show do not resume, so this is the refresh path for tab
        // changes.
        if (!hidden) {
            reData();
        }
    }

    /** Only a logged-in user is asked for; without one the server would answer "not logged in". */
    private void reData() {
        if (StringUtil.isEmpty(AppData.getInstance().getUserId())) {
            return;
        }
        RequestClient.getInstance().getPersonalCenter().enqueue(new CompleteCallBack<Usees>(mContext) {
            @Override
            public void success(Usees data) {
                // The answer can arrive after the view is gone or the fragment has been detached;
                // in that case nothing is touched.
                if (root == null || !isAdded()) {
                    return;
                }
                // Each block is skipped when its part is missing, and the previously shown values
                // stay.
                if (data.userInfo != null) {
                    setText(R.id.tv_account, data.userInfo.account);
                    setText(R.id.tv_balance, StringUtil.formatMoney(data.userInfo.balance));
                    setText(R.id.tv_integral, "" + data.userInfo.integral);
                    setText(R.id.tv_follow, "" + data.userInfo.attentionNum);
                    setText(R.id.tv_browse, "" + data.userInfo.browseNum);
                    // If the head image fails to load, loaderr_img is shown instead.
                    Glide.with(mContext).load(data.userInfo.headPortrait).error(R.mipmap.loaderr_img)
                            .into((ImageView) root.findViewById(R.id.iv_head));
                }
                if (data.orderInfo != null) {
                    setText(R.id.tv_pay_num, "" + data.orderInfo.paymentNum);
                    setText(R.id.tv_send_num, "" + data.orderInfo.sendingNum);
                    setText(R.id.tv_receive_num, "" + data.orderInfo.receivingNum);
                    setText(R.id.tv_success_num, "" + data.orderInfo.successNum);
                    setText(R.id.tv_after_sale_num, "" + data.orderInfo.afterSalesNum);
                }
            }
        });
    }

    /**
     * Assumes root is set and that the id is a TextView in fragment_mine.
     */
    private void setText(int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** Order tabs of AllOrderActivity: 0 all, 1 to pay, 3 to send, 4 to receive, 5 done. */
    @Override
    public void onClick(View v) {
        // An id with no case here does nothing.
        switch (v.getId()) {
            case R.id.ll_user:
                startTo(UserInfoActivity.class);
                break;
            case R.id.ll_balance:
                startTo(ChargeActivity.class);
                break;
            case R.id.ll_integral:
                startTo(MyPointsActivity.class);
                break;
            case R.id.ll_follow:
                startTo(FollowGoodsActivity.class);
                break;
            case R.id.ll_browse:
                startTo(BrowseGoodsActivity.class);
                break;
            case R.id.tv_all_order:
                AllOrderActivity.start(mContext, 0);
                break;
            case R.id.ll_pay:
                AllOrderActivity.start(mContext, 1);
                break;
            case R.id.ll_send:
                AllOrderActivity.start(mContext, 3);
                break;
            case R.id.ll_receive:
                AllOrderActivity.start(mContext, 4);
                break;
            case R.id.ll_success:
                AllOrderActivity.start(mContext, 5);
                break;
            case R.id.ll_after_sale:
                startTo(AfterSaleOrderActivity.class);
                break;
            case R.id.tv_group_order:
                MyAllGroupOrderActivity.start(mContext, 0);
                break;
            case R.id.tv_score_mall:
                startTo(ScoreMallActivity.class);
                break;
            case R.id.tv_address:
                startTo(MyAddressActivity.class);
                break;
            case R.id.tv_message:
                startTo(MessageCenterActivity.class);
                break;
            case R.id.tv_help:
                startTo(HelpCenterActivity.class);
                break;
            case R.id.tv_about:
                startTo(AboutHebuActivity.class);
                break;
            case R.id.tv_change_psw:
                startTo(ChangePswActivity.class);
                break;
            case R.id.tv_bind_mobile:
                // The bound phone comes from the account-security info.
                RequestClient.getInstance().getSafetyInitInfo().enqueue(new CompleteCallBack<SafetyInfo>(mContext) {
                    @Override
                    public void success(SafetyInfo data) {
                        // The screen opens only after the lookup succeeds, and it receives the
                        // current phone.
                        SettingBindMobileActivity.start(mContext, data.phone);
                    }
                });
                break;
            case R.id.tv_logout:
                // User data is cleared before the tab switch, so later reData calls here stop at
                // their logged-in check.
                AppData.getInstance().logoutClearData();
                ((MainActivity) getActivity()).selectTab(1);
                break;
        }
    }
}
