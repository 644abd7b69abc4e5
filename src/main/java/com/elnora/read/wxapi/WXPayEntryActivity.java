/*
 * Receives the result of a WeChat Pay request and reports it to the app. The launching intent, and
 * any later intent delivered to a running instance, is handed to an IWXAPI, which calls back
 * onResp. Only pay responses are handled. Error code 0 posts a successful WxPayEvent on the
 * default EventBus, -2 shows a cancelled toast, and any other code shows a failure toast. Each of
 * these outcomes closes the activity with no exit animation.
 */
package com.elnora.read.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.elnora.read.event.WxPayEvent;
import com.elnora.read.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Created in onCreate; onNewIntent relies on it already existing.
     */
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The third argument asks the SDK to check the WeChat app signature before it trusts
        // delivered data.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent() calls see the newest pay result and not
        // the first launch.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * Incoming WeChat requests are deliberately ignored here; this screen only consumes responses.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Responses of any other type fall through with no toast and no finish().
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (baseResp.errCode) {
                // Code 0 is the SDK's success code; subscribers of WxPayEvent decide what success
                // means for the order.
                case 0:
                    // 关闭pay
                    EventBus.getDefault().post(new WxPayEvent(true));
                    this.finish();
                    // Passing 0 for both animations makes the transparent pay result screen vanish
                    // without a visible transition.
                    overridePendingTransition(0, 0);
                    break;
                case -2:
                    // 支付已取消
                    ToastUtils.showShort("支付已取消");
                    this.finish();
                    overridePendingTransition(0, 0);
                    break;
                default:
                    // 支付失败
                    ToastUtils.showShort("支付失败");
                    this.finish();
                    overridePendingTransition(0, 0);
                    break;
            }
        }

    }
}
