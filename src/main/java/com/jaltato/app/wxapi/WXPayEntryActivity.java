package com.jaltato.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jaltato.app.common.constains.Constains;
import com.jaltato.app.mine.view.ChargeActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * Where the WeChat app answers a payment (the SDK's convention: package + ".wxapi.WXPayEntryActivity").
 * The answer goes to the app's own receivers with the int extra "wxpay_result": 0 paid, -1 failed, -2 cancelled;
 * a top-up's (extData ChargeActivity.WXPAY_CHARGE) to ChargeActivity, an order's to SettlementCounterActivity.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            boolean charge = ChargeActivity.WXPAY_CHARGE.equals(((PayResp) resp).extData);
            sendBroadcast(new Intent(charge ? ChargeActivity.ACTION_WXPAY_CHARGE_RESULT : Constains.ACTION_WXPAY_RESULT).setPackage(getPackageName())
                    .putExtra("wxpay_result", resp.errCode));
        }
    }
}
