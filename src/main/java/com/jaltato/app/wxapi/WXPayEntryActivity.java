package com.jaltato.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jaltato.app.common.constains.Constains;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * Where the WeChat app answers a payment (the SDK's convention: package + ".wxapi.WXPayEntryActivity").
 * The answer goes to the app's own receivers (SettlementCounterActivity, ChargeActivity) as
 * Constains.ACTION_WXPAY_RESULT with the int extra "wxpay_result": 0 paid, -1 failed, -2 cancelled.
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
            sendBroadcast(new Intent(Constains.ACTION_WXPAY_RESULT).setPackage(getPackageName())
                    .putExtra("wxpay_result", resp.errCode));
        }
    }
}
