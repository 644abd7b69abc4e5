/*
 * Shows a membership web page in a WebView and links it to native screens. init reads entry
 * parameters from the intent and sets up the WebView. A logged-in user first gets a token request
 * whose response loads the member page; otherwise the page loads at once, and an analytics event
 * is sent when enterpage is given. The page calls JsInterface, registered as "wenqi", to read the
 * token, card data, version and invite code, and to open login, payment, course, author and web
 * screens. Network failures set a flag that shows the no-network layout once progress reaches 100,
 * and tapping that layout retries. isFinish, set by the page, decides whether back closes the
 * screen or walks the WebView history.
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
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.SPUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.wv_vip_guide)
    WebView wv_vip_guide;

    @BindView(R.id.rl_detail)
    RelativeLayout rl_detail;

    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;

    @BindView(R.id.tv_detail)
    TextView tv_detail;

    /**
     * Set by the error callbacks and read when progress reaches 100; only the retry tap clears it,
     * so every full load shows the no-network layout until then.
     */
    private boolean isNetError = false;

    /**
     * True makes back close the screen whatever the history; it is written from the page through
     * showFinish and showBack and read by back().
     */
    private boolean isFinish = false;

    /**
     * Stays empty until a token response succeeds; a failed response keeps the previous value.
     */
    private String h5Token = "";

    private String enterpage;

    //会员类型
    private String cardType;

    private String id;

    private String channel;

    private int courseType;

    private String cardPosition;

    /**
     * Compared with the WebView error description to tell a lost connection from other load
     * errors.
     */
    private static final String DESCRIPTION_ERROR_MSG = "net::ERR_INTERNET_DISCONNECTED";
    /**
     * isH5Page accepts only https URLs with this host, case-insensitive.
     */
    private static final String H5_HOST = "h5.reading-app.example";
    private String inviteCode;

    //当前WebView加载的页面地址
    private volatile String currentPageUrl;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_vip;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        inviteCode = SPUtil.getString("InviteCode", "");

        //获取意图中传递的参数
        Intent intent = getIntent();
        enterpage = intent.getStringExtra("enterpage");
        cardType = intent.getStringExtra("cardType");
        cardPosition = intent.getStringExtra("cardPosition");
        id = intent.getStringExtra("id");
        channel = intent.getStringExtra("channel");
        courseType = intent.getIntExtra("courseType", 0);

        initView();
        initWebView();

        // For a logged-in user the page loads only from the token response's onNext, which loads
        // it even when the response is not ok.
        if (LoginRelevantUtils.isLogin()) {
            getH5Token(false);
        } else {
            wv_vip_guide.loadUrl(com.elnora.read.app.Constants.url("https://h5.reading-app.example/APP-H5/openMemberApp.html"));
        }

        if (!BaseUtil.isEmpty(enterpage)) {
            HashMap<String, String> params = new HashMap<>();
            params.put("enterPage", enterpage);
            // The inner if has no braces and belongs only to this minepage check; cardType "0"
            // gives viptype "0", any other non-empty value such as "2" gives "1", and other entry
            // pages send no viptype.
            if (enterpage.equals("minepage") && !BaseUtil.isEmpty(cardType))
                if(cardType.equals("0")){
                    params.put("viptype", "0");
                }else {
                    params.put("viptype", "1");
                }
            MobclickAgentUtil.onEvent(this, "vip_introduction_page", params);
        }
    }


    private void initView() {
        tv_detail.setText("开通记录");
        tv_detail.setTextColor(getResources().getColor(R.color.color_333333));
        rl_detail.setVisibility(View.VISIBLE);
    }


    private void initWebView() {
        WebSettings webSettings = this.wv_vip_guide.getSettings();

        // 启用DOM存储
        webSettings.setDomStorageEnabled(true);

        //JavaScript支持
        webSettings.setJavaScriptEnabled(true);

        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // 缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);


        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);
        //页面加载模式
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        //自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // True from API 22 up; on those versions, pages may load some insecure subresources.
        if (Build.VERSION.SDK_INT > 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // 允许加载网络图片
        webSettings.setBlockNetworkImage(false);


        wv_vip_guide.setDrawingCacheEnabled(true);


        //绑定javascript指定本地的一个java接口，JsInterface对象是本地的一个类
        wv_vip_guide.addJavascriptInterface(new VipActivity.JsInterface(), "wenqi");

        wv_vip_guide.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Visibility changes only at 100, so partial progress keeps whichever view was
                // showing; the flag set during the load decides between the page and the
                // no-network layout.
                if (newProgress == 100) {
                    if (isNetError) {
                        if (wv_vip_guide != null) {
                            wv_vip_guide.setVisibility(View.GONE);
                        }
                        if (ll_no_network != null) {
                            ll_no_network.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (wv_vip_guide != null) {
                            wv_vip_guide.setVisibility(View.VISIBLE);
                        }
                        if (ll_no_network != null) {
                            ll_no_network.setVisibility(View.GONE);
                        }
                    }
                }
            }


            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // An empty title leaves the previous one in the title bar.
                if (!BaseUtil.isEmpty(title) && tv_title != null) {
                    tv_title.setText(title);
                }

            }
        });

        wv_vip_guide.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Recorded at the start so that bridge calls made during loading see the URL being
                // loaded; onPageFinished records it again when the load completes.
                currentPageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                currentPageUrl = url;
                super.onPageFinished(view, url);
                if (wv_vip_guide != null) {
                    wv_vip_guide.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                }
            }


            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, so that resource is not shown.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells WebView not to load the URL itself, since loading is done
                // here through loadUrl; if loadUrl throws, false is returned and WebView loads it
                // normally.
                try {
                    if (!BaseUtil.isEmpty(url)) {
                        wv_vip_guide.loadUrl(url);
                    }
                } catch (Exception e) {
                    return false;
                }
                view.loadUrl(url);
                return true;
            }

            /**
             * 通知主机应用程序的错误
             * */
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // This callback acts only up to API 23 and the request-based one only above it, so
                // each device level checks one path; only the disconnected description sets the
                // flag.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                    if (DESCRIPTION_ERROR_MSG.equals(description)) {
                        isNetError = true;

                    }
                }
            }

            /**
             * 通知主机应用程序的错误
             * */
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    // Any other error description leaves the flag unchanged, so the page stays
                    // visible.
                    if (DESCRIPTION_ERROR_MSG.equals(error.getDescription().toString())) {
                        isNetError = true;
                    }
                }

            }
        });

        wv_vip_guide.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning true consumes the long press, so the WebView's default long-press
                // handling never runs.
                return true;
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        // "updatePage" fetches the token again with isRefresh true, so the page reloads only if a
        // token is then held; other strings are ignored.
        switch (message) {
            case "updatePage":
                getH5Token(true);
                break;

            default:
                break;
        }
    }

    @OnClick({R.id.rl_back,  R.id.rl_detail,R.id.ll_no_network})
    public void onViewClicked(View view) {
        // The tap is ignored when BaseUtil.isDoubleClick returns true for this view id.
        if (BaseUtil.isDoubleClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.rl_back:
                back();
                break;

            case R.id.rl_detail:
                if (!LoginRelevantUtils.isLogin()) {
                    LoginRelevantUtils.skipLogin(this);
                    return;
                }
                startActivity(new Intent(this, VipRecordActivity.class));
                break;

            case R.id.ll_no_network:
                // The flag is cleared before reloading so the next load reaching 100 shows the
                // WebView again unless the error recurs; with no token a logged-in user refetches
                // it and anyone else loads the page directly, otherwise the current page reloads.
                isNetError = false;
                if (BaseUtil.isEmpty(h5Token)) {
                    if (LoginRelevantUtils.isLogin()) {
                        getH5Token(false);
                    } else {
                        wv_vip_guide.loadUrl(com.elnora.read.app.Constants.url("https://h5.reading-app.example/APP-H5/openMemberApp.html"));
                    }
                } else {
                    wv_vip_guide.reload();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void back() {
        // isFinish is checked first; WebView history is used only while the WebView is visible, so
        // back on the no-network layout closes the screen.
        if (isFinish) {
            this.finish();
        } else if (wv_vip_guide.getVisibility() == View.VISIBLE) {
            if (wv_vip_guide.canGoBack()) {
                wv_vip_guide.goBack();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }


    private boolean isH5Page(String url) {
        if (BaseUtil.isEmpty(url)) return false;
        Uri uri = Uri.parse(url);
        return "https".equalsIgnoreCase(uri.getScheme()) && H5_HOST.equalsIgnoreCase(uri.getHost());
    }


    private void getH5Token(boolean isRefresh) {
        Map<String, String> params = ParamsUtil.splitParams(null);
        this.addSubscription(HttpMethods.getInstance().getApi().customerToken(
                params)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel model) {
                        // A response that is not ok keeps the previous token. isRefresh true
                        // reloads the current page only when a token is held; false loads the
                        // member page.
                        if (model.isOk()) {
                            // The attachment's string form becomes the token that syncLogin and
                            // goCommonWebView hand to pages.
                            h5Token = model.getAttachment().toString();
                        }
                        if (isRefresh) {
                            if (!BaseUtil.isEmpty(h5Token)) wv_vip_guide.reload();
                        } else {
                            wv_vip_guide.loadUrl(com.elnora.read.app.Constants.url("https://h5.reading-app.example/APP-H5/openMemberApp.html"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the WebView is hidden and the no-network layout shown;
                        // h5Token is left unchanged, so a retry with no token fetches it again.
                        super.onError(e);
                        if (wv_vip_guide != null) {
                            wv_vip_guide.setVisibility(View.GONE);
                            ll_no_network.setVisibility(View.VISIBLE);
                        }
                    }
                })
        );
    }


    /**
     * WebView calls these methods on a background thread, so view changes are posted with
     * runOnUiThread.
     */
    class JsInterface {

        /**
         * 立即登录
         */
        @JavascriptInterface
        public void goLogin() {
            if (!LoginRelevantUtils.isLogin()) {
                LoginRelevantUtils.skipLogin(VipActivity.this, "vip_introduction_page");
            }
        }


        /**
         * 显示关闭按钮
         */
        @JavascriptInterface
        public void showFinish() {
            // The flag changes before the activity check, so back behaviour follows the page even
            // when the icon is not updated.
            isFinish = true;
            if (isExistActivity(VipActivity.this))
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.with(VipActivity.this).load(R.mipmap.ic_dialog_close).into(iv_back);
                    }
                });
        }


        /**
         * 显示返回按钮
         */
        @JavascriptInterface
        public void showBack() {
            isFinish = false;
            if (isExistActivity(VipActivity.this))
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.with(VipActivity.this).load(R.mipmap.ic_back).into(iv_back);
                    }
                });
        }


        /**
         * 关闭页面
         */
        @JavascriptInterface
        public void goFinish() {
            VipActivity.this.finish();
        }


        /**
         * 同步H5数据
         */
        @JavascriptInterface
        public String syncLogin() {
            // Pages not accepted by isH5Page get an empty string instead of the token.
            if (!isH5Page(currentPageUrl)) return "";
            if (BaseUtil.isEmpty(h5Token)) {//没有token时，重新获取并加载H5数据
                if (LoginRelevantUtils.isLogin()) {
                    // When logged in with no token, a fetch starts and reloads the page if it
                    // yields a token. This call still returns the empty token.
                    getH5Token(true);
                }
            }
            return h5Token;
        }


        /**
         * 会员卡类型
         */
        @JavascriptInterface
        public String getCardType() {
            // A missing card type reaches the page as "" rather than null.
            if (BaseUtil.isEmpty(cardType)) return "";
            return cardType;
        }


        /**
         * APP版本号
         */
        @JavascriptInterface
        public String getAppVersion() {
            return BaseUtil.getVersionName(VipActivity.this);
        }


        /**
         * 会员卡位置
         */
        @JavascriptInterface
        public String getCardPosition() {
            if (BaseUtil.isEmpty(cardPosition)) return "";
            return cardPosition;
        }


        @JavascriptInterface
        public void playCourseClass(String courseType, String clubId, String courseId, String readerId) {
            Intent courseDetailIntent = new Intent(VipActivity.this, CoursePlayerActivity.class);
            courseDetailIntent.putExtra("clubId", clubId);
            courseDetailIntent.putExtra("courseId", courseId);
            courseDetailIntent.putExtra("readerId", readerId);
            courseDetailIntent.putExtra("Enterpage", "vip_introduction_page");
            // A non-numeric courseType makes Integer.valueOf throw NumberFormatException, and no
            // screen opens.
            courseDetailIntent.putExtra("courseType", Integer.valueOf(courseType));
            VipActivity.this.startActivity(courseDetailIntent);
        }


        @JavascriptInterface
        public void goCourseClassDetails(String courseType,String clubId, String courseId) {
            Intent courseIntent = new Intent(VipActivity.this, CourseDetailsActivity.class);
            courseIntent.putExtra("clubId",clubId);
            courseIntent.putExtra("courseId", courseId);
            // parseInt fails the same way on non-numeric input before the activity starts.
            courseIntent.putExtra("courseType",  Integer.parseInt(courseType));
            courseIntent.putExtra("Enterpage", "vip_introduction_page");
            VipActivity.this.startActivity(courseIntent);
        }

        /**
         * 使用兑换码
         */
        @JavascriptInterface
        public void goExchangeClass() {
            if (!LoginRelevantUtils.isLogin()) {
                LoginRelevantUtils.skipLogin(VipActivity.this, "vip_introduction_page");
            } else {
                Intent intent = new Intent(VipActivity.this, RedeemCodeActivity.class);
                intent.putExtra("enterPage", "vip_introduction_page");
                VipActivity.this.startActivity(intent);
            }
        }

        /**
         * 跳转作者详情
         */
        @JavascriptInterface
        public void goReaderIntroClass(String readerId, String readerName, int courseType) {
            // Only readerId is put into the intent for the author screen.
            Intent readerIntent = new Intent(VipActivity.this, ReaderDetailsActivity.class);
            readerIntent.putExtra("readerId", readerId);
            VipActivity.this.startActivity(readerIntent);
        }


        /**
         * 跳转支付
         */
        @JavascriptInterface
        public void goBuyMembersClass(String modelId) {

            // A logged-out user goes to login, tagged with this page; a logged-in user goes to
            // payment with the page's modelId plus the id, enterpage, courseType and channel read
            // from the intent in init.
            if (!LoginRelevantUtils.isLogin()) {
                //未登录
                LoginRelevantUtils.skipLogin(VipActivity.this, "vip_introduction_page");
            } else {
                //已登录
                Intent intent = new Intent(VipActivity.this, VipPayActivity.class);
                intent.putExtra("modelId", modelId);
                intent.putExtra("id", id);
                intent.putExtra("enterpage", enterpage);
                intent.putExtra("courseType", courseType);
                intent.putExtra("channel", channel);
                VipActivity.this.startActivity(intent);
            }
        }


        /**
         * 跳转订阅页
         * */
        @JavascriptInterface
        public void goVipDeductPage(String modelId) {
            // Opens the subscription screen with the same extras as payment, with no login check
            // first.
            Intent vipDeductIntent = new Intent(VipActivity.this, VipDeductActivity.class);
            vipDeductIntent.putExtra("modelId", modelId);
            vipDeductIntent.putExtra("id", id);
            vipDeductIntent.putExtra("enterpage", enterpage);
            vipDeductIntent.putExtra("courseType", courseType);
            vipDeductIntent.putExtra("channel", channel);
            VipActivity.this.startActivity(vipDeductIntent);
        }



        /**
         * 推荐拉新
         */
        @JavascriptInterface
        public String getAppInviteCode() {
            // inviteCode is read once in init, so a code saved later is not seen until the screen
            // is opened again.
            return (BaseUtil.isEmpty(inviteCode)) ? "" : inviteCode;
        }




        /**
         * 通用 WebView
         */
        @JavascriptInterface
        public void goCommonWebView(String url) {

            Intent webCommonIntent = new Intent(VipActivity.this, WebCommonActivity.class);

            webCommonIntent.putExtra("h5_url", url);
            webCommonIntent.putExtra("type", "VipPage");
            // The token goes to the web screen only while the current page passes isH5Page;
            // otherwise an empty string is sent.
            webCommonIntent.putExtra("h5Token", isH5Page(currentPageUrl) ? h5Token : "");
            VipActivity.this.startActivity(webCommonIntent);
        }

        @JavascriptInterface
        public void goTrainListPage() {
            Intent trainListIntent = new Intent(VipActivity.this, TrainCampListActivity.class);
            trainListIntent.putExtra("enterpage", "vip_introduction_page");
            VipActivity.this.startActivity(trainListIntent);
        }

        @JavascriptInterface
        public void goTrainDetailsPage(String campId) {

            // An empty campId opens nothing.
            if(BaseUtil.isEmpty(campId)) return;

            Intent trainIntent = new Intent(VipActivity.this, TrainCampDetailsActivity.class);
            trainIntent.putExtra("campId",campId);
            trainIntent.putExtra("enterpage", "vip_introduction_page");
            VipActivity.this.startActivity(trainIntent);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init, so "updatePage" events stop reaching this screen
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }



}
