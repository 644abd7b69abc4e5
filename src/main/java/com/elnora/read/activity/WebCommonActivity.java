/*
 * Hosts a web page named by intent extras in a WebView and exposes a JavaScript bridge, registered
 * as "wenqi", through which the page drives native screens, sharing, poster generation and
 * payment. init reads the extras and sets up the system bars, permissions, EventBus and the WeChat
 * API, then initWebView installs the clients and the bridge before the URL is loaded. Bridge
 * methods arrive off the main thread and hand UI work back through runOnUiThread or mHandler.
 * Payment results return to the page as javascript:payResult(innerOrder), either from the Alipay
 * thread via mHandler or from a WxPayEvent delivered by EventBus. Fields such as isFinish,
 * isNetError, commonShare, inviteShareVO and posterClick carry state between bridge calls, clicks
 * and callbacks.
 */
package com.elnora.read.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.elnora.read.R;
import com.elnora.read.bean.H5PayParamsVo;
import com.elnora.read.bean.InviteShareVO;
import com.elnora.read.bean.PayResult;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.ShareVo;
import com.elnora.read.bean.VipPaySucceedVo;
import com.elnora.read.dialog.GetIntegralPopup;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.dialog.SharePopup;
import com.elnora.read.event.WxPayEvent;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.DebugModeUtil;
import com.elnora.read.utils.ImageUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.PermissionsUtil;
import com.elnora.read.utils.QRCodeUtil;
import com.elnora.read.utils.SPUtil;
import com.elnora.read.utils.ShareUtil;
import com.elnora.read.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebCommonActivity extends BaseActivity {
    private static final String TAG = WebCommonActivity.class.getName();

    /**
     * Despite its name, this is the poster title view; initPoster writes the nickname into it, or
     * the app name when the nickname is empty.
     */
    @BindView(R.id.tv_share_title)
    TextView tv_nickname;
    @BindView(R.id.tv_share_context)
    TextView tv_downDesc;
    /**
     * initPoster fills the QR image and the poster background, and createBitmap then captures them
     * by drawing rl_share_poster.
     */
    @BindView(R.id.iv_qr_code)
    ImageView iv_qr_code;
    @BindView(R.id.iv_poster)
    ImageView iv_poster;
    @BindView(R.id.wv_common)
    WebView wv_common;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_webview_top)
    LinearLayout ll_webview_top;
    /**
     * Holds the full-screen view the page hands over in onShowCustomView, and is emptied again in
     * onHideCustomView.
     */
    @BindView(R.id.flVideoContainer)
    FrameLayout flVideoContainer;
    @BindView(R.id.rl_to_share)
    RelativeLayout rl_to_share;
    /**
     * Drawn into the poster bitmap by createBitmap, so its layout at that moment decides what the
     * saved or shared image contains.
     */
    @BindView(R.id.rl_share_poster)
    RelativeLayout rl_share_poster;
    /**
     * Hidden until the page calls goShare; click routes this button and rl_to_share through the
     * same share branch.
     */
    @BindView(R.id.rl_share_red_envelope)
    RelativeLayout rl_share_red_envelope;

    /**
     * type switches behaviour: "readPlanDetail" logs a page event, four types take h5Token from
     * the extras, "BookDetail" shows a close icon and makes the back button finish, and "appStart"
     * makes backSkip open MainActivity.
     */
    private String type,webTitle;
    /**
     * Starts empty unless the extras supply it, is filled by getH5Token, and is handed to the page
     * only through syncLogin.
     */
    private String h5Token = "";
    private IWXAPI mWxApi;
    /**
     * Toggled by the page through showFinish and showBack; while true, both the back button and
     * the back key finish the screen instead of stepping back through WebView history.
     */
    private boolean isFinish = false;
    /**
     * Set once the page calls getShareAction and never cleared, so every later share selection
     * first calls the page's appShareFn.
     */
    private boolean isCatchShareAction = false;
    /**
     * Set by onReceivedError only when the description matches DESCRIPTION_ERROR_MSG, read when
     * progress reaches 100, and cleared by tapping the no-network view just before it reloads.
     */
    private boolean isNetError = false;
    private PermissionsUtil mPermissionsUtil;
    private String linkImage;
    private InviteShareVO inviteShareVO;
    private ShareUtil mShareUtil;
    /**
     * Message code for mHandler that triggers initPoster; it must differ from SDK_PAY_FLAG (1),
     * which carries the Alipay result.
     */
    public static final int UPDATE = 2;
    /**
     * The QR code and poster images load asynchronously; each load sets its own flag and calls
     * createBitmap only if the other is already done, so the bitmap is built once, after the
     * second load.
     */
    private boolean isQRcodeFinish, isPosterFinish;
    /**
     * Chooses what createBitmap does with the finished image: 0 saves it, 1 opens the share popup.
     */
    private int posterClick;
    private H5PayParamsVo payParamsVo;
    private VipPaySucceedVo vipPaySucceedVo;
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Order id from the reserve response; passed to payResult, and a WxPayEvent is ignored while
     * it is empty.
     */
    private String innerOrder;
    /**
     * Raw JSON of the reserve response, kept because wxPay reads the "package" value from it
     * directly rather than from vipPaySucceedVo.
     */
    private String attachment;
    private String inviteCode;
    private LoadingDialog mLoadingDialog;
    /**
     * Written by share callbacks; onResume shows the reward popup when it is above zero and then
     * resets it to 0, so each reward is shown once.
     */
    private int shareRewardNum = 0;
    private String shareRewardContent;
    /**
     * Set by the page through goShare and read by the share buttons in click.
     */
    private ShareVo commonShare;
    private String mTeamId;
    /**
     * Compared by exact string equality, so errors with any other description leave isNetError
     * untouched and the page stays visible.
     */
    private static final String DESCRIPTION_ERROR_MSG = "net::ERR_INTERNET_DISCONNECTED";
    /**
     * Taken from the intent and used for page analytics and as the enterpage extra for
     * BuyLiveTicketActivity.
     */
    private String enterpage;

    @Override
    public void init(Bundle savedInstanceState) {
        // The default bar handling is turned off and replaced with visible white bars, dark icons
        // and fitsSystemWindows; onHideCustomView re-applies this same setup after full-screen
        // video.
        noImmersionBar();
        mImmersionBar = ImmersionBar.with(this).hideBar(BarHide.FLAG_SHOW_BAR)
                .barColor(R.color.color_ffffff)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .fitsSystemWindows(true);
        mImmersionBar.init();

        // Storage permissions are needed before a poster can be built; each bridge call installs
        // its own callback before permissionsCheck runs.
        String[] permission_check = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        mPermissionsUtil = new PermissionsUtil(this, permission_check);
        mShareUtil = new ShareUtil(this);

        // Registration lets this screen receive String messages and WxPayEvent; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        mLoadingDialog = new LoadingDialog(this);
        // The same API object later sends the payment request in wxPay; the outcome comes back as
        // a WxPayEvent, not through a return value.
        mWxApi = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", true);
        mWxApi.registerApp("WX_APP_ID_PLACEHOLDER");

        Intent intent = getIntent();
        String url = intent.getStringExtra("h5_url");
        type = intent.getStringExtra("type");
        webTitle = intent.getStringExtra("title");
        enterpage = intent.getStringExtra("enterpage");
        // Read once per screen; it is added to reserve requests and returned to the page, and
        // after a successful payment only the stored copy is removed while this field keeps its
        // value.
        inviteCode = SPUtil.getString("InviteCode", "");

        // The page event records where the user came from, falling back to "other" when the extra
        // is missing or empty.
        if (!BaseUtil.isEmpty(type) && type.equals("readPlanDetail")) {
            HashMap<String, String> map = new HashMap<>();
            if (!BaseUtil.isEmpty(enterpage)) {
                map.put("enterPage", enterpage);
            } else {
                map.put("enterPage", "other");
            }
            MobclickAgentUtil.onEvent(this,"readPlanDetail_page", map);
        }

        // Only these four types take a token from the extras; all others start with an empty token
        // and rely on syncLogin to trigger a fetch.
        if (!BaseUtil.isEmpty(type) && (type.equals("VipNotice") || type.equals("inviteShare") || type.equals("giftCard")
                || type.equals("VipPage"))) {
            h5Token = intent.getStringExtra("h5Token");
        } else if (!BaseUtil.isEmpty(type) && type.equals("BookDetail")) {
            Glide.with(this).load(R.mipmap.ic_dialog_close).into(iv_back);
        }

        // A title passed in the extras wins; onReceivedTitle uses the page's own title only when
        // no such title was given.
        if (!BaseUtil.isEmpty(webTitle)) {
            tv_title.setText(webTitle);
        }
        // Settings, clients and the bridge must be in place before the first loadUrl, or the first
        // page would run without the bridge; with no URL, nothing is loaded.
        initWebView();
        if (!BaseUtil.isEmpty(url)) {
            wv_common.loadUrl(url);
        }
    }

    private void initWebView() {
        WebSettings webSettings = wv_common.getSettings();
        webSettings.setDomStorageEnabled(true);
        // JavaScript must be enabled for the page to reach the "wenqi" bridge and for the
        // javascript: calls this screen makes on payment, sharing and pause.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Every load goes to the network and ignores cached copies, so reload picks up a fresh
        // token-dependent page.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Mixed-content compatibility mode is applied only above API 21, since the setting does
        // not exist on older versions.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webSettings.setBlockNetworkImage(false);

        // 开启调试
        if (DebugModeUtil.APP_DBG) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        wv_common.setDrawingCacheEnabled(true);
        // Only methods of JsInterface annotated with @JavascriptInterface are callable from the
        // page, as window.wenqi.<method>.
        wv_common.addJavascriptInterface(new JsInterface(), "wenqi");
        wv_common.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Returns early when the bar is not bound, so progress events arriving without
                // views do nothing.
                if (progressBar == null) {
                    return;
                }
                // At 100 the bar hides and either the page or the no-network view is shown
                // depending on isNetError; below 100 the bar is shown with the current value, for
                // example 40 gives a 40 percent bar.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                    if(isNetError){
                        wv_common.setVisibility(View.GONE);
                        ll_no_network.setVisibility(View.VISIBLE);
                    }else {
                        if (wv_common != null) {
                            wv_common.setVisibility(View.VISIBLE);
                        }
                        if (ll_no_network != null) {
                            ll_no_network.setVisibility(View.GONE);
                        }
                    }
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (BaseUtil.isEmpty(webTitle) && !BaseUtil.isEmpty(title) && tv_title != null) {
                    tv_title.setText(title);
                }
            }

            // Video full screen: the bars are hidden and system-window fitting is switched off,
            // the toolbar and WebView are hidden, and the page's view is placed into
            // flVideoContainer.
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                mImmersionBar = ImmersionBar.with(WebCommonActivity.this).hideBar(BarHide.FLAG_HIDE_BAR);
                mImmersionBar = mImmersionBar.fitsSystemWindows(false);
                mImmersionBar.init();
                fullScreen();
                ll_webview_top.setVisibility(View.GONE);
                wv_common.setVisibility(View.GONE);
                flVideoContainer.setVisibility(View.VISIBLE);
                flVideoContainer.addView(view);
                super.onShowCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                mImmersionBar = ImmersionBar.with(WebCommonActivity.this).hideBar(BarHide.FLAG_SHOW_BAR)
                        .barColor(R.color.color_ffffff)
                        .statusBarDarkFont(true)
                        .navigationBarDarkIcon(true)
                        .fitsSystemWindows(true);
                mImmersionBar.init();
                fullScreen();
                ll_webview_top.setVisibility(View.VISIBLE);
                wv_common.setVisibility(View.VISIBLE);
                flVideoContainer.setVisibility(View.GONE);
                flVideoContainer.removeAllViews();
                super.onHideCustomView();
            }
        });
        wv_common.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // After each page finishes loading, the WebView switches to a hardware layer.
                if (wv_common != null) {
                    wv_common.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书校验失败时取消加载
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (Build.VERSION.SDK_INT <= 23) {
                    if (DESCRIPTION_ERROR_MSG.equals(description)) {
                        isNetError = true;
                    }
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (Build.VERSION.SDK_INT > 23) {
                    if (DESCRIPTION_ERROR_MSG.equals(error.getDescription().toString())) {
                        isNetError = true;
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    if (url.startsWith("intent://dangdang://") ||
                            url.startsWith("wtloginmqq://") ||
                            url.startsWith("hap://")) {
                        return true;
                    } else if (url.startsWith("zaowandushu2019://") ||
                            url.startsWith("openapp.jdmobile://") ||
                            url.startsWith("ddreader://") ||
                            url.startsWith("baidumap://") ||
                            url.startsWith("bytedance://") ||
                            url.startsWith("alipays://") ||
                            url.startsWith("https://t.alipayobjects.com/") ||
                            url.startsWith("http://img3.ddimg.cn/") ||
                            url.startsWith("http://img61.ddimg.cn/")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    } else if (!TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(getIntent().getStringExtra("h5_url")).getHost())) {
                        // The native bridge serves only pages on the host this screen opened; other hosts open outside the app.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        return true;
                    } else {
                        // Loading explicitly and returning true keeps same-host navigation inside
                        // this WebView; an empty URL is consumed without loading.
                        if (!BaseUtil.isEmpty(url)) {
                            view.loadUrl(url);
                        }
                        return true;
                    }
                } catch (Exception e) {
                    return false;
                }
            }

            @Override
            public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
                return super.shouldOverrideKeyEvent(view, event);
            }
        });
        // Consuming the long press suppresses the WebView's default long-press handling.
        wv_common.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
    }

    /**
     * Both branches request SCREEN_ORIENTATION_UNSPECIFIED, so entering and leaving full screen
     * lets the system choose the orientation.
     */
    private void fullScreen() {
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }

    @OnClick({R.id.rl_back, R.id.ll_no_network, R.id.rl_share_red_envelope, R.id.rl_to_share})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                // Order of the back button: isFinish finishes, "BookDetail" finishes, a visible
                // WebView with history goes back one page, and anything else goes to backSkip;
                // onKeyDown follows the same order without the "BookDetail" step.
                if (isFinish) {
                    finish();
                } else if (!BaseUtil.isEmpty(type) && type.equals("BookDetail")) {
                    finish();
                } else {
                    if (wv_common.getVisibility() == View.VISIBLE) {
                        if (wv_common.canGoBack()) {
                            wv_common.goBack();
                        } else {
                            backSkip();
                        }
                    } else {
                        backSkip();
                    }
                }
                break;
            case R.id.ll_no_network:
                // The flag is cleared before reloading, so the next progress of 100 shows the page
                // unless the same error is reported again.
                isNetError = false;
                wv_common.reload();
                break;
            case R.id.rl_share_red_envelope:
            case R.id.rl_to_share:
                // A positive numeric share type fetches share content from the server through
                // share (for example "3" calls share("3") and logs the click); an empty type or a
                // value of 0 or below uses commonShare as the page supplied it.
                String sharetype = commonShare.getType();
                if (!BaseUtil.isEmpty(sharetype) && Integer.parseInt(sharetype) > 0) {
                    share(sharetype);

                    HashMap<String, String> mapShare = new HashMap<>();
                    mapShare.put("Enterpage", "H5-type");
                    mapShare.put("H5_type", sharetype);
                    MobclickAgentUtil.onEvent(this,"Share_button_click", mapShare);
                } else {
                    shareHandle(false, commonShare,sharetype);
                }
                break;
        }
    }

    private void skip() {
        // Plain finish, used by backSkip for every type except "appStart".
        finish();
    }

    /**
     * Requests share content for the given type and opens the share popup with it. The loading
     * dialog is shown directly because both callers run on the main thread, click directly and
     * openShare through runOnUiThread.
     */
    private void share(String type) {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("type", type);

        Map<String, String> mapSplit = ParamsUtil.splitParams(mapParams);
        addSubscription(HttpMethods.getInstance().getApi().share(mapSplit)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        mLoadingDialog.show();
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if ((responseModel.isOk())) {
                            // The attachment is serialized to JSON, its "common" object is parsed
                            // into a ShareVo, and shareHandle returns silently if parsing yields
                            // null.
                            String attachmentJson = JsonUtil.createJson(responseModel.getAttachment());
                            String itemsJson = JsonUtil.getStringVal(attachmentJson, "common");
                            ShareVo shareVO = JsonUtil.getSingleBean(itemsJson, ShareVo.class);
                            shareHandle(false, shareVO,type);
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                        // The dialog is dismissed whether the response is OK or not; onError
                        // dismisses it as well.
                        mLoadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mLoadingDialog.dismiss();
                    }
                }));
    }

    /**
     * Gift card share: this is reached from the bridge thread through shareGiftCard, so the
     * loading dialog is shown and dismissed through runOnUiThread.
     */
    private void getShareGiftCard(String couponId, String gift_type) {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("couponId", couponId);
        mapParams.put("type", gift_type);

        Map<String, String> mapSplit = ParamsUtil.splitParams(mapParams);
        addSubscription(HttpMethods.getInstance().getApi().shareGiftCard(mapSplit)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mLoadingDialog.show();
                            }
                        });
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            String attachmentJson = JsonUtil.createJson(responseModel.getAttachment());
                            // Unlike share, the whole attachment is parsed as the ShareVo, and
                            // "-1" is passed as the share type.
                            ShareVo shareVO = JsonUtil.getSingleBean(attachmentJson,ShareVo.class);
                            shareHandle(true, shareVO,"-1");
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mLoadingDialog.dismiss();
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mLoadingDialog.dismiss();
                            }
                        });
                    }
                }));
    }

    /**
     * Returns immediately on a null ShareVo. Otherwise it opens a share popup; on each channel
     * selection it optionally notifies the page, picks analytics labels by isGiftCard, and shares
     * through a new ShareUtil whose callback stores the reward for onResume to show.
     */
    private void shareHandle(final boolean isGiftCard, final ShareVo shareVO, final String type) {
        if (shareVO == null) {
            return;
        }

        SharePopup mSharePopup = new SharePopup(this, new SharePopup.selectCallBack() {
            @Override
            public void select(int index) {
                // The page is notified before the share opens, but only after it has opted in
                // through getShareAction.
                if(isCatchShareAction){
                    wv_common.loadUrl("javascript:appShareFn()");
                }
                String enterpage, objectid;
                if(isGiftCard){
                    enterpage = "gift_card";
                    objectid = "gift_card_list";

                }else {
                    enterpage = "h5";
                    objectid = "H5-type";
                }
                ShareUtil shareUtil = new ShareUtil(WebCommonActivity.this, type,enterpage,objectid, new ShareUtil.onShareCallBack() {
                    @Override
                    public void shareCallSuccess(int shareRewardNum, String shareRewardContent) {
                        WebCommonActivity.this.shareRewardNum = shareRewardNum;
                        WebCommonActivity.this.shareRewardContent = shareRewardContent;
                    }
                });

                shareUtil.openShare(index, shareVO, null);
            }
        }, false, null);
        mSharePopup.show();
    }

    /**
     * Bridge methods exposed to the page. The WebView calls them on a background thread, so
     * anything that touches views is posted to the main thread through runOnUiThread or mHandler.
     */
    class JsInterface {

        @JavascriptInterface
        public void inviteSavePoster(String string) {
            inviteShareVO = JsonUtil.getSingleBean(string, InviteShareVO.class);
            posterClick = 0;
             if (inviteShareVO != null) {
                mPermissionsUtil.setmCallBack(new PermissionsUtil.OnCallBack() {
                    @Override
                    public void agree() {
                        // The thread only posts a message; the actual poster work runs in mHandler
                        // on the main thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                Message msg = new Message();
                                msg.what = UPDATE;
                                mHandler.sendMessage(msg);

                            }
                        }).start();
                    }
                });
                mPermissionsUtil.permissionsCheck();
            }
        }

        @JavascriptInterface
        public void inviteCommonShare(String content) {
            inviteShareVO = JsonUtil.getSingleBean(content, InviteShareVO.class);
            posterClick = 1;
             if (inviteShareVO != null) {
                mPermissionsUtil.setmCallBack(new PermissionsUtil.OnCallBack() {
                    @Override
                    public void agree() {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                Message msg = new Message();
                                msg.what = UPDATE;
                                mHandler.sendMessage(msg);
                            }
                        }).start();
                    }
                });
                mPermissionsUtil.permissionsCheck();
            }
        }

        @JavascriptInterface
        public void inviteWeChatShare(String shareWay) {
            ShareVo share_data = JsonUtil.getSingleBean(shareWay, ShareVo.class);
            mShareUtil.openShare(1, share_data, null);
        }

        @JavascriptInterface
        public void goVipPage(String result) {
             String card_type = JsonUtil.getStringVal(result, "cardType");
            String card_position = JsonUtil.getStringVal(result, "cardPosition");
            Intent intent = new Intent(WebCommonActivity.this, VipActivity.class);
            intent.putExtra("enterpage", "H5");
            intent.putExtra("cardType", card_type);
            intent.putExtra("cardPosition", card_position);
            WebCommonActivity.this.startActivity(intent);
        }

        @JavascriptInterface
        public void goVipPayPage(String modelId) {
            Intent intent = new Intent(WebCommonActivity.this, VipPayActivity.class);
            intent.putExtra("modelId", modelId);
            WebCommonActivity.this.startActivity(intent);
        }

        @JavascriptInterface
        public void goLogin() {
            if (!LoginRelevantUtils.isLogin()) {
                LoginRelevantUtils.skipLogin(WebCommonActivity.this);
            }
        }

        @JavascriptInterface
        public String getAppInviteCode() {
            if (!BaseUtil.isEmpty(inviteCode)) {
                return inviteCode;
            }
            return "";
        }

        @JavascriptInterface
        public String getAppVersion() {
            return BaseUtil.getVersionName(WebCommonActivity.this);
        }

        @JavascriptInterface
        public String getTeamId() {
            return mTeamId;
        }

        @JavascriptInterface
        public void showFinish() {
            isFinish = true;
            if (isExistActivity(WebCommonActivity.this)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.with(WebCommonActivity.this).load(R.mipmap.ic_dialog_close).into(iv_back);
                    }
                });
            }
        }

        @JavascriptInterface
        public void showBack() {
            isFinish = false;
            if (isExistActivity(WebCommonActivity.this)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.with(WebCommonActivity.this).load(R.mipmap.ic_back).into(iv_back);
                    }
                });
            }
        }

        @JavascriptInterface
        public void goFinish() {
            finish();
        }

        @JavascriptInterface
        public String syncLogin() {
            if (BaseUtil.isEmpty(h5Token) && LoginRelevantUtils.isLogin()) {
                getH5Token();
            }
            return h5Token;
        }

        @JavascriptInterface
        public void openShare(final String typeIndex) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    share(typeIndex);
                }
            });
        }

        @JavascriptInterface
        public void goShare(String attachmentJson) {
            String itemsJson = JsonUtil.getStringVal(attachmentJson, "common");
            commonShare = JsonUtil.getSingleBean(itemsJson, ShareVo.class);
            if (commonShare != null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String redPackage = commonShare.getRedPackage();
                        if (!BaseUtil.isEmpty(redPackage) && redPackage.equals("1")) {
                            if (rl_share_red_envelope != null) {
                                rl_share_red_envelope.setVisibility(View.VISIBLE);
                            }
                        } else if (rl_to_share != null) {
                            rl_to_share.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        }

        @JavascriptInterface
        public void shareGiftCard(String attachmentJson) {
            String couponId = JsonUtil.getStringVal(attachmentJson, "couponId");
            String couponType = JsonUtil.getStringVal(attachmentJson, "type");

            if (!BaseUtil.isEmpty(couponId) && LoginRelevantUtils.isLogin()) {
                getShareGiftCard(couponId, couponType);

                MobclickAgentUtil.onEvent(WebCommonActivity.this, "Gift_card_share_click");
                HashMap<String, String> mapPoster = new HashMap<>();
                mapPoster.put("Enterpage", "gift_card_list");
                mapPoster.put("CourseID", "0");
                MobclickAgentUtil.onEvent(WebCommonActivity.this, "Share_button_click", mapPoster);
            }
        }

        @JavascriptInterface
        public void getShareAction() {
            isCatchShareAction = true;
        }

        @JavascriptInterface
        public void playCourseClass(String type, String clubId, String courseId, String secId) {
            Intent intent = new Intent(WebCommonActivity.this, CoursePlayerActivity.class);
            intent.putExtra("clubId", clubId);
            intent.putExtra("courseId", courseId);
            intent.putExtra("readerId", secId);
            intent.putExtra("courseType", Integer.valueOf(type));
            WebCommonActivity.this.startActivity(intent);
        }

        @JavascriptInterface
        public void goBuyTicketPage() {
            if (!LoginRelevantUtils.isLogin()) {
                LoginRelevantUtils.skipLogin(WebCommonActivity.this);
            } else {
                Intent intent = new Intent(WebCommonActivity.this, BuyLiveTicketActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("enterpage", enterpage);
                WebCommonActivity.this.startActivity(intent);
            }
        }

        @JavascriptInterface
        public void goTeamDetailsPage(final String teamID) {
            Intent intent = new Intent(WebCommonActivity.this, GroupDetailsActivity.class);
            intent.putExtra("teamId", String.valueOf(teamID));
            intent.putExtra("enterpage", "H5");
            WebCommonActivity.this.startActivity(intent);
        }

        @JavascriptInterface
        public void goActivityDetailPage(String attachmentJson) {
            String teamId = String.valueOf(JsonUtil.getIntVal(attachmentJson, "teamId"));
            String actId = String.valueOf(JsonUtil.getIntVal(attachmentJson, "activityId"));
            Intent intent = new Intent(WebCommonActivity.this, EventDetailsActivity.class);
            intent.putExtra("teamId", teamId);
            intent.putExtra("activityId", actId);
            intent.putExtra("enterpage", "H5");
            WebCommonActivity.this.startActivity(intent);
        }

        @JavascriptInterface
        public void goCourseClassDetails(String type, String clubId, String courseId) {
            Intent intent = new Intent(WebCommonActivity.this, CourseDetailsActivity.class);
            intent.putExtra("clubId", clubId);
            intent.putExtra("courseId", courseId);
            intent.putExtra("courseType", Integer.parseInt(type));
            WebCommonActivity.this.startActivity(intent);
        }

        @JavascriptInterface
        public void payment(String params) {
            payParamsVo = JsonUtil.getSingleBean(params, H5PayParamsVo.class);

            if (payParamsVo != null) {
                int buy_type = payParamsVo.getBuyType();
                if (buy_type == 0) {
                    reservePay();
                } else if (buy_type == 1) {
                    reserveSupplyPay();
                }
            }
        }

        @JavascriptInterface
        public void updateUserInfo() {
            EventBus.getDefault().post("updatePage");
            EventBus.getDefault().post("vipOpenSucceed");
        }

        @JavascriptInterface
        public void goPersonalPage(String custId) {
            if (BaseUtil.isEmpty(custId)) {
                return;
            }
            Intent intent = new Intent(WebCommonActivity.this, PersonalPageActivity.class);
            intent.putExtra("customerId", custId);
            intent.putExtra("enterpage", "H5");
            WebCommonActivity.this.startActivity(intent);
        }

        @JavascriptInterface
        public void goTrainListPage() {
            Intent intent = new Intent(WebCommonActivity.this, TrainCampListActivity.class);
            intent.putExtra("enterpage", "h5");
            WebCommonActivity.this.startActivity(intent);
        }

        @JavascriptInterface
        public void goTrainDetailsPage(String campId) {
            if (BaseUtil.isEmpty(campId)) {
                return;
            }
            Intent intent = new Intent(WebCommonActivity.this, TrainCampDetailsActivity.class);
            intent.putExtra("enterpage", "h5");
            intent.putExtra("campId", campId);
            WebCommonActivity.this.startActivity(intent);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isFinish) {
                finish();
            } else {
                if (wv_common.getVisibility() == View.VISIBLE) {
                    if (wv_common.canGoBack()) {
                        wv_common.goBack();
                    } else {
                        backSkip();
                    }
                } else {
                    backSkip();
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void backSkip() {
        // For "appStart" the main screen is started and this one is not finished; every other type
        // simply finishes.
        if (!BaseUtil.isEmpty(type) && type.equals("appStart")) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        } else {
            skip();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        if (message.equals("updatePage")) {
            getH5Token();
        }
    }

    /**
     * Sends the member type, pay type, activity id and any cached invite code. On success it
     * stores the attachment, the parsed VO and innerOrder, then starts WeChat or Alipay by
     * payType; with any other payType the order is reserved but no payment starts.
     */
    private void reservePay() {
        final String payType = payParamsVo.getPayType();
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("clubMemberType", payParamsVo.getClubMemberType());
        mapParams.put("payType", payType);
        mapParams.put("actId", payParamsVo.getActId());

        if (!BaseUtil.isEmpty(inviteCode)) {
            mapParams.put("inviteCode", inviteCode);
        }
        Map<String, String> mapSplit = ParamsUtil.splitParams(mapParams);
        addSubscription(HttpMethods.getInstance().getApi().reservePay(mapSplit)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();

                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            attachment = JsonUtil.createJson(responseModel.getAttachment());
                            vipPaySucceedVo = JsonUtil.getSingleBean(attachment, VipPaySucceedVo.class);
                            innerOrder = vipPaySucceedVo.getInnerOrder();
                            if (payType.equals("wechatpay")) {
                                wxPay();
                            } else if (payType.equals("alipay")) {
                                aliPay();
                            }
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * Same parameters and response handling as reservePay, but sent to the supply-order endpoint.
     */
    private void reserveSupplyPay() {
        final String payType = payParamsVo.getPayType();
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("clubMemberType", payParamsVo.getClubMemberType());
        mapParams.put("payType", payType);
        mapParams.put("actId", payParamsVo.getActId());

        if (!BaseUtil.isEmpty(inviteCode)) {
            mapParams.put("inviteCode", inviteCode);
        }
        Map<String, String> mapSplit = ParamsUtil.splitParams(mapParams);
        addSubscription(HttpMethods.getInstance().getApi().reserveSupplyPay(mapSplit)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();

                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            attachment = JsonUtil.createJson(responseModel.getAttachment());
                            vipPaySucceedVo = JsonUtil.getSingleBean(attachment, VipPaySucceedVo.class);
                            innerOrder = vipPaySucceedVo.getInnerOrder();
                            if (payType.equals("wechatpay")) {
                                wxPay();
                            } else if (payType.equals("alipay")) {
                                aliPay();
                            }
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * Builds the WeChat request from the reserve response; its package value comes from the raw
     * attachment JSON, and the result arrives later as a WxPayEvent.
     */
    private void wxPay() {
        //appid
        PayReq req = new PayReq();
        req.appId = "WX_APP_ID_PLACEHOLDER";
        req.partnerId = vipPaySucceedVo.getPartnerid();
        req.prepayId = vipPaySucceedVo.getPrepayid();
        req.nonceStr = vipPaySucceedVo.getNoncestr();
        req.timeStamp = vipPaySucceedVo.getTimestamp();
        req.packageValue = JsonUtil.getStringVal(attachment, "package");
        req.sign = vipPaySucceedVo.getSign();

        mWxApi.sendReq(req);
    }

    private void aliPay() {
        // payV2 blocks until the user leaves the payment screen, so it runs on its own thread and
        // posts the result map to mHandler as SDK_PAY_FLAG.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(WebCommonActivity.this);
                Map<String, String> result = alipay.payV2(vipPaySucceedVo.getOrderString(), true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created in a field initializer with the no-argument constructor, so it binds to the main
     * looper the activity is constructed on and its messages can safely touch wv_common and the
     * poster views.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //清空邀请码缓存
                        if(!BaseUtil.isEmpty(inviteCode)){
                            // Only the stored invite code is removed; the inviteCode field keeps
                            // its value for the rest of this screen.
                            SPUtil.removeData("InviteCode");
                        }
                        // Tells the page which order succeeded so it can update itself.
                        wv_common.loadUrl("javascript:payResult('" + innerOrder + "')");
                    } else if (!TextUtils.equals(resultStatus, "6001")) {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        ToastUtils.showShort("支付失败");
                    }
                    break;
                }
                // Builds the poster on the main thread after a bridge call has passed the
                // permission check; as the last case it needs no break.
                case UPDATE: {
                    initPoster();
                }
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WxPayEvent event) {
        if (!BaseUtil.isEmpty(innerOrder)) {
            if (null != event) {
                if (event.isSuccess()) {
                    //清空邀请码缓存
                    if(!BaseUtil.isEmpty(inviteCode)){
                        SPUtil.removeData("InviteCode");
                    }
                    wv_common.loadUrl("javascript:payResult('" + innerOrder + "')");
                }
            }
        }
    }

    /**
     * 生成海报
     */
    private void initPoster() {
        // Both flags are reset so completions left over from an earlier poster cannot trigger
        // createBitmap before the new images are ready.
        isQRcodeFinish = false;
        isPosterFinish = false;

        linkImage = inviteShareVO.getPosterUrl();
        String nickname = inviteShareVO.getNickName();
        String downDesc = inviteShareVO.getDownDesc();

        if (!BaseUtil.isEmpty(nickname)) {
            tv_nickname.setText(nickname);
        } else {
            tv_nickname.setText(R.string.app_name);
        }

        if (!BaseUtil.isEmpty(downDesc)) {
            tv_downDesc.setText(downDesc);
            tv_downDesc.setVisibility(View.VISIBLE);
        } else {
            tv_downDesc.setVisibility(View.GONE);
        }

        // The QR code encodes the page's link address at 80dp square with the ic_qcode logo; if it
        // comes back null, isQRcodeFinish stays false and no bitmap is built.
        Bitmap qcodeBitmap = makeQcodeImage(inviteShareVO.getLinkAddr(),
                getResources().getDimensionPixelSize(R.dimen.dp_80));

        if (qcodeBitmap != null) {
            Glide.with(this).load(qcodeBitmap).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    iv_qr_code.setImageDrawable(resource);
                    isQRcodeFinish = true;
                    if (isPosterFinish) {
                        createBitmap();
                    }
                }
            });
        }

        // With an empty poster URL, isPosterFinish stays false, so createBitmap is not reached for
        // this request.
        if (!BaseUtil.isEmpty(linkImage)) {
            Glide.with(this).load(linkImage).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    iv_poster.setImageDrawable(resource);
                    isPosterFinish = true;
                    if (isQRcodeFinish) {
                        createBitmap();
                    }
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    isPosterFinish = true;
                    if (isQRcodeFinish) {
                        createBitmap();
                    }
                }
            });
        }
    }

    private void getH5Token() {
        // Requests a token with no extra parameters; on success the attachment's string form
        // becomes h5Token and the page reloads so syncLogin can return it.
        Map<String, String> mapSplit = ParamsUtil.splitParams(null);
        addSubscription(HttpMethods.getInstance().getApi().customerToken(mapSplit)
                .compose(DefaultTransformer.<ResponseModel>create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            h5Token = responseModel.getAttachment().toString();
                            wv_common.reload();
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * 生成二维码带logo
     */
    private Bitmap makeQcodeImage(String link, int size) {
        // Width and height are both size, so the QR image is square.
        return QRCodeUtil.createQRImage(link, size, size,
                BitmapFactory.decodeResource(getResources(), R.mipmap.ic_qcode));
    }

    private void createBitmap() {
        // Captures rl_share_poster at its current layout into a 269 by 387 dp ARGB_8888 bitmap,
        // then saves it with a page event when posterClick is 0 or opens the share popup when it
        // is 1.
        Bitmap viewBitmap = Bitmap.createBitmap(getResources().getDimensionPixelSize(R.dimen.dp_269),
                getResources().getDimensionPixelSize(R.dimen.dp_387), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(viewBitmap);
        rl_share_poster.draw(canvas);

        if (posterClick == 0) {
            HashMap<String, String> mapParams = new HashMap<>();
            mapParams.put("pictureID", linkImage);
            MobclickAgentUtil.onEvent(this,"Sharelist_save_click", mapParams);
            ImageUtil.SaveBitmapFromView(this, viewBitmap);
        } else if (posterClick == 1) {
            if (viewBitmap != null) {
                showShare(viewBitmap);

                HashMap<String, String> mapShare = new HashMap<>();
                mapShare.put("Enterpage", "Invitefriendspage");
                mapShare.put("Type", "Invitefriends");
                mapShare.put("CourseID", "0");
                MobclickAgentUtil.onEvent(this,"Share_button_click", mapShare);
            }
        }
    }

    private void showShare(final Bitmap shareImageBitmap) {
        // Shares the poster bitmap to the chosen channel as share type "4"; the callback stores
        // any reward for onResume to show.
        SharePopup mSharePopup = new SharePopup(this, new SharePopup.selectCallBack() {
            @Override
            public void select(int index) {
                ShareUtil shareUtil = new ShareUtil(WebCommonActivity.this, "Invitefriends",
                        "Invitefriendspage", new ShareUtil.onShareCallBack() {
                    @Override
                    public void shareCallSuccess(int shareRewardNum, String shareRewardContent) {
                        WebCommonActivity.this.shareRewardNum = shareRewardNum;
                        WebCommonActivity.this.shareRewardContent = shareRewardContent;
                    }
                });
                shareUtil.sharePoster(index, "4", shareImageBitmap);
            }
        }, false, false);
        mSharePopup.show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Asks the page to pause its video while this screen is hidden; the page must define
        // pauseVideo for this to have any effect.
        wv_common.loadUrl("javascript:pauseVideo()");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // A reward earned while the share app was in front is shown once on return, then cleared.
        if (shareRewardNum > 0) {
            GetIntegralPopup getIntegralPopup = new GetIntegralPopup(this, shareRewardNum, shareRewardContent);
            getIntegralPopup.showPopup();
            shareRewardNum = 0;
        }

        // Re-runs any pending permission request, for example after the user returns from the
        // system settings.
        if (mPermissionsUtil != null) {
            mPermissionsUtil.retryRequest();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share SDK and unregisters from EventBus, so late events no longer reach
        // this destroyed screen.
        UMShareAPI.get(this).release();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Share results come back through onActivityResult and must be forwarded to UMShareAPI so
        // the share flow can complete and invoke its callbacks.
        UMShareAPI shareAPI = UMShareAPI.get(this);
        shareAPI.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_web_common;
    }
}
