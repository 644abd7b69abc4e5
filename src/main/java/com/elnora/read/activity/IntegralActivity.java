/*
 * Hosts the points (integral) H5 page in a WebView and bridges it to native screens. init logs an
 * analytics event, configures the WebView, and, when the user is logged in, fetches an h5Token
 * whose callback loads INTEGRAL_URL. WebView callbacks track the current URL, the load progress
 * and network errors, and swap between the WebView and a no-network panel when progress hits 100.
 * Page JavaScript calls JsInterface to read the token, switch the back icon, show the strategy
 * entry, or open native activities. The isFinish, loadEnd, isNetError and h5Token fields are
 * shared between these callbacks, the click handler and the lifecycle methods.
 */
package com.elnora.read.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 积分页面
 */
public class IntegralActivity extends BaseActivity {
    /**
     * Both onReceivedError overloads compare the error description against this exact string. Only
     * a match sets isNetError; any other load error leaves the WebView shown.
     */
    private static final String DESCRIPTION_ERROR_MSG = "net::ERR_INTERNET_DISCONNECTED";
    private static final String INTEGRAL_URL = com.elnora.read.app.Constants.url("https://h5.reader.example/APP-H5/integralModule/myIntegral.html");

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.wv_integral)
    WebView wv_integral;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    @BindView(R.id.rl_integral_strategy)
    RelativeLayout rl_integral_strategy;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    private LoadingDialog loadingDialog;

    /**
     * Set by the error callbacks and read when progress reaches 100. Only the retry click clears
     * it.
     */
    private boolean isNetError = false;
    /**
     * Toggled by the page through showFinish and showBack. When true, back() closes the screen
     * instead of walking WebView history.
     */
    private boolean isFinish = false;
    /**
     * Becomes true the first time a load reaches 100% and is never reset. After that, every
     * onResume reloads the page.
     */
    private boolean loadEnd = false;
    /**
     * Stays empty until a customerToken response succeeds. syncLogin hands it to the page.
     */
    private String h5Token = "";
    /**
     * Volatile because the WebViewClient writes it on the UI thread, while syncLogin reads it on
     * the JavaScript bridge thread.
     */
    private volatile String currentPageUrl = null;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_integral;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(this);
        String enterpage = getIntent().getStringExtra("enterpage");
        HashMap<String, String> hashMap = new HashMap<>();
        // A missing or empty enterpage extra is reported as "other". For example, no extra gives
        // {enterPage=other}.
        if (!BaseUtil.isEmpty(enterpage))
            hashMap.put("enterPage", enterpage);
        else
            hashMap.put("enterPage", "other");
        MobclickAgentUtil.onEvent(this, "my_bonus_point_page", hashMap);

        // The WebView is configured before the token request, so the loadUrl in its callback runs
        // against a fully set-up view.
        initWebView();
        //如果已登录，获取h5Token
        if (LoginRelevantUtils.isLogin())
            getH5Token(false);
    }

    private void initWebView() {
        WebSettings settings = wv_integral.getSettings();
        settings.setDomStorageEnabled(true);//提供HTML5 存储功能
        settings.setJavaScriptEnabled(true);//JS 权限
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);//优先加载
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        settings.setSupportZoom(true);//设置是否支持缩放
        settings.setBuiltInZoomControls(false);//不使用内置缩放控件
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //单列布局
        settings.setLoadWithOverviewMode(true);//设置 WebView 是否使用预览模式加载界面。
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//设置是否允许 JavaScript 打开新窗口
        if (Build.VERSION.SDK_INT > 21)
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE); //https页面不加载http脚本
        settings.setBlockNetworkImage(false);//不阻止加载网络图片

        wv_integral.setDrawingCacheEnabled(true);
        // Every page loaded in this WebView can call the @JavascriptInterface methods of
        // JsInterface through the global object "wenqi".
        wv_integral.addJavascriptInterface(new JsInterface(), "wenqi");
        wv_integral.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // A progress of 100 is the only point where the screen chooses between the WebView
                // and the no-network panel, based on whatever isNetError holds by then.
                if (newProgress == 100) {
                    loadEnd = true;
                    if (isNetError) {
                        if (wv_integral != null)
                            wv_integral.setVisibility(View.GONE);
                        if (ll_no_network != null)
                            ll_no_network.setVisibility(View.VISIBLE);
                    } else {
                        if (wv_integral != null)
                            wv_integral.setVisibility(View.VISIBLE);
                        if (ll_no_network != null)
                            ll_no_network.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (!BaseUtil.isEmpty(title)) {
                    if (tv_title != null)
                        tv_title.setText(title);
                }
            }
        });
        wv_integral.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Records the URL at page start so that syncLogin can check where a token request
                // comes from.
                currentPageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Updated again on finish, so the recorded URL reflects the page that actually
                // loaded after any redirects.
                currentPageUrl = url;
                super.onPageFinished(view, url);
                //开启硬件加速
                if (wv_integral != null)
                    wv_integral.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Delegates to the default WebViewClient handling, which cancels the request that
                // hit the SSL error.
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try{
                    if(!BaseUtil.isEmpty(url)){
                        wv_integral.loadUrl(url);
                    }
                }catch (Exception e){
                    return false;
                }
                view.loadUrl(url);
                // Returning true tells the WebView the app has handled the navigation itself. If
                // an exception is caught above, the method returns false and the WebView loads the
                // URL on its own.
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // This legacy overload is used only on API 23 and below, and the request-based
                // overload only above 23. Each API level therefore sets the flag from just one of
                // them.
                if (Build.VERSION.SDK_INT <= 23 && DESCRIPTION_ERROR_MSG.equals(description))
                    isNetError = true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (Build.VERSION.SDK_INT > 23 && DESCRIPTION_ERROR_MSG.equals(error.getDescription().toString()))
                    isNetError = true;
            }
        });
        wv_integral.setOnLongClickListener(new View.OnLongClickListener() {//屏蔽长按事件
            @Override
            public boolean onLongClick(View view) {
                // Consuming the long press suppresses the WebView's text selection and context
                // menu.
                return true;
            }
        });
    }

    /**
     * 获取h5Token
     *
     * @param isReload true:重新加载页面, false:加载积分页面
     */
    private void getH5Token(final boolean isReload) {
        Map<String, String> params = ParamsUtil.splitParams(null);
        addSubscription(HttpMethods.getInstance().getApi().customerToken(params)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel response) {
                        // On a failed response the token keeps its previous value, which is
                        // usually empty.
                        if (response.isOk())
                            h5Token = response.getAttachment().toString();

                        // In reload mode the current page is reloaded only if a token now exists.
                        // In load mode INTEGRAL_URL is loaded whether or not the token request
                        // succeeded.
                        if (isReload) {
                            if (!BaseUtil.isEmpty(h5Token)) wv_integral.reload();
                        } else
                            wv_integral.loadUrl(INTEGRAL_URL);
                        // Runs on both paths. The dialog is shown only by the retry click, so
                        // other callers dismiss a dialog that is not visible.
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                        // On a request error the no-network panel is shown, and it doubles as the
                        // retry button.
                        wv_integral.setVisibility(View.GONE);
                        ll_no_network.setVisibility(View.VISIBLE);
                    }
                }));
    }

    @OnClick({R.id.rl_back, R.id.ll_no_network, R.id.rl_integral_strategy})
    public void onViewClicked(View view) {
        // Repeated taps on the same view id are ignored.
        if (BaseUtil.isDoubleClick(view.getId()))
            return;

        switch (view.getId()) {
            case R.id.rl_back:
                back();
                break;
            case R.id.ll_no_network://网络错误点击重试
                // The flag is cleared before retrying, so the next 100% progress shows the WebView
                // unless a new network error arrives.
                isNetError = false;
                // Without a token, the retry fetches one and then loads INTEGRAL_URL. With a
                // token, the retry just reloads the current page.
                if (BaseUtil.isEmpty(h5Token)) {
                    loadingDialog.show();
                    getH5Token(false);
                } else
                    wv_integral.reload();
                break;
            case R.id.rl_integral_strategy:
                // Runs the page's goStrategyPage function. Nothing happens if the page does not
                // define it.
                wv_integral.loadUrl("javascript:goStrategyPage()");
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            // The back key is always consumed here, so back() alone decides between history
            // navigation and finishing.
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }

    /**
     * 返回
     */
    private void back() {
        if (isFinish)
            finish();
        else {
            // History is used only while the WebView is visible. When the no-network panel is
            // showing, back closes the screen.
            if (wv_integral.getVisibility() == View.VISIBLE && wv_integral.canGoBack())
                wv_integral.goBack();
            else
                finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);

        // Nothing happens until the first load completes. After that, returning from screens
        // opened through the bridge, such as login or VIP, reloads the current page.
        if (loadEnd)
            wv_integral.reload();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private static boolean isIntegralOrigin(String url) {
        if (BaseUtil.isEmpty(url))
            return false;
        Uri page = Uri.parse(url);
        Uri integral = Uri.parse(INTEGRAL_URL);
        return "https".equalsIgnoreCase(page.getScheme())
                && integral.getHost() != null
                && integral.getHost().equalsIgnoreCase(page.getHost());
    }

    /**
     * Page JavaScript calls these methods on a background thread, not the UI thread. That is why
     * view updates are posted with runOnUiThread.
     */
    class JsInterface {
        @JavascriptInterface
        public void goLogin() {//立即登录
            if (!LoginRelevantUtils.isLogin())
                LoginRelevantUtils.skipLogin(IntegralActivity.this, "vip_introduction_page");
        }

        @JavascriptInterface
        public void showFinish() {//显示完成
            // The flag is set before the icon update is posted, so back() honours it even when the
            // activity is already finishing and the icon is not changed.
            isFinish = true;
            if (isExistActivity(IntegralActivity.this) && !isFinishing()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.with(IntegralActivity.this)
                                .load(R.mipmap.ic_dialog_close)
                                .into(iv_back);
                    }
                });
            }
        }

        @JavascriptInterface
        public void showBack() {//显示返回
            // Restores history-based back navigation and the normal back icon.
            isFinish = false;
            if (isExistActivity(IntegralActivity.this) && !isFinishing()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.with(IntegralActivity.this)
                                .load(R.mipmap.ic_back)
                                .into(iv_back);
                    }
                });
            }
        }

        @JavascriptInterface
        public void goFinish() {//关闭页面
            finish();
        }

        @JavascriptInterface
        public String syncLogin() {//H5验证登录状态
            // Pages outside the integral origin always receive an empty string instead of the
            // token.
            if (!isIntegralOrigin(currentPageUrl))
                return "";
            // When logged in without a token, this starts an asynchronous fetch that reloads the
            // page once a token arrives. This call still returns the current value, which is
            // empty.
            if (BaseUtil.isEmpty(h5Token) && LoginRelevantUtils.isLogin())
                getH5Token(true);//重新获取token
            return h5Token;
        }

        @JavascriptInterface
        public void goDailyCheck() {//每日签到
            Intent intent = new Intent(IntegralActivity.this, SignInActivity.class);
            intent.putExtra("position", "my_member_point_page");
            startActivity(intent);
        }

        @JavascriptInterface
        public void goVipPage(String data) {//VIP开通页面
            Intent intent = new Intent(IntegralActivity.this, VipActivity.class);
            intent.putExtra("enterpage", "H5");
            // data is a JSON string, and cardType and cardPosition are read from it by key.
            intent.putExtra("cardType", JsonUtil.getStringVal(data, "cardType"));
            intent.putExtra("cardPosition", JsonUtil.getStringVal(data, "cardPosition"));
            startActivity(intent);
        }

        @JavascriptInterface
        public void goHomePage() {//首页
            Intent intent = new Intent(IntegralActivity.this, MainActivity.class);
            // Opens MainActivity on tab 0 and closes this screen.
            intent.putExtra("CurrentTab", 0);
            startActivity(intent);
            finish();
        }

        @JavascriptInterface
        public void goCollegePage() {//课程分类页面
            Intent intent = new Intent(IntegralActivity.this, CourseClassifyActivity.class);
            startActivity(intent);
        }

        @JavascriptInterface
        public void goPersonalData() {//个人信息
            if (!LoginRelevantUtils.isLogin())
                LoginRelevantUtils.skipLogin(IntegralActivity.this);
            else {
                Intent intent = new Intent(IntegralActivity.this, PersonalDataActivity.class);
                startActivity(intent);
            }
        }

        @JavascriptInterface
        public void updateUserInfo() {//更新用户信息
            MobclickAgentUtil.onEvent(IntegralActivity.this, "bonus_point_exchange_success");
            // Posts two plain string events on the default EventBus for subscribers elsewhere to
            // refresh.
            EventBus.getDefault().post("updatePage");
            EventBus.getDefault().post("vipOpenSucceed");
        }

        @JavascriptInterface
        public void showStrategy(final int visible) {//显示隐藏攻略入口
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (rl_integral_strategy != null) {
                        // Only the value 1 shows the strategy entry; any other value hides it.
                        if (visible == 1)
                            rl_integral_strategy.setVisibility(View.VISIBLE);
                        else
                            rl_integral_strategy.setVisibility(View.GONE);
                    }
                }
            });
        }

        @JavascriptInterface
        public void goCommonWebView(String url) {//普通的H5页面
            Intent intent = new Intent(IntegralActivity.this, WebCommonActivity.class);
            // The page-supplied URL is passed unchanged to WebCommonActivity.
            intent.putExtra("h5_url", url);
            startActivity(intent);
        }
    }
}
