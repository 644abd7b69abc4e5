/*
 * Shows the detail page of one e-book, chosen by the ebookId intent extra. init registers on
 * EventBus, reads the extras and calls getData, whose response is parsed into an EBookDetailBean
 * and drawn by setData and its helpers setPrice, setBottomBtn, setLabel, initCommentList and
 * initRecommendList. Taps go through onViewClicked to login, purchase, reading, chapter, comment
 * and share screens, or to collect, like and delete requests whose outcomes are posted back over
 * EventBus. The EventBus handlers then patch the shelf button or comment list in place, or call
 * getData again to rebuild the page. Reward points from sharing or writing a comment are held in
 * fields and shown as a popup on the next onResume.
 */
package com.elnora.read.activity.book;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hjq.shape.view.ShapeTextView;
import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.activity.BaseActivity;
import com.elnora.read.activity.CommentDetailsActivity;
import com.elnora.read.activity.CourseBuyActivity;
import com.elnora.read.activity.OpinionActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.CommentViewHolder;
import com.elnora.read.adapter.holder.GridCourseViewHolder;
import com.elnora.read.bean.AuthorList;
import com.elnora.read.bean.CardCommon;
import com.elnora.read.bean.ClassifyVo;
import com.elnora.read.bean.CommentVo;
import com.elnora.read.bean.EBookComment;
import com.elnora.read.bean.EBookDetail;
import com.elnora.read.bean.EBookDetailBean;
import com.elnora.read.bean.EBookShelfBean;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.ShareExplainVo;
import com.elnora.read.bean.ShareVo;
import com.elnora.read.dialog.DynamicMenuPopup;
import com.elnora.read.dialog.GetIntegralPopup;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.dialog.SharePopup;
import com.elnora.read.event.BookBuySuccessEvent;
import com.elnora.read.event.BookShelfEvent;
import com.elnora.read.event.BookSynchroCmtEvent;
import com.elnora.read.event.CmtEvent;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.ShareUtil;
import com.elnora.read.utils.ToastUtils;
import com.elnora.read.widget.ExpandableTextView4List;
import com.elnora.read.widget.JudgeNestedScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.geometerplus.android.fbreader.KooReader;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description : 书籍详情
 */
public class BookDetailsActivity extends BaseActivity implements JudgeNestedScrollView.OnScrollChangedListener {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_imageUrl)
    ImageView iv_imageUrl;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_book_name)
    TextView tv_book_name;
    @BindView(R.id.tv_author_name)
    TextView tv_author_name;
    @BindView(R.id.ll_classification)
    LinearLayout ll_classification;
    @BindView(R.id.hsv_classification)
    HorizontalScrollView hsv_classification;
    @BindView(R.id.ll_price)
    LinearLayout ll_price;
    @BindView(R.id.tv_vip_price)
    TextView tv_vip_price;
    @BindView(R.id.tv_price_discount)
    TextView tv_price_discount;
    @BindView(R.id.tv_price_original)
    TextView tv_price_original;
    @BindView(R.id.rl_chapter)
    RelativeLayout rl_chapter;
    @BindView(R.id.view_chapter)
    View view_chapter;
    @BindView(R.id.tv_chapter_num)
    TextView tv_chapter_num;
    @BindView(R.id.ll_comment)
    LinearLayout ll_comment;
    @BindView(R.id.tv_comment_num)
    TextView tv_comment_num;
    @BindView(R.id.rlv_comment_all)
    RecyclerView rlv_comment_all;
    @BindView(R.id.ll_no_dynamic)
    LinearLayout ll_no_dynamic;
    @BindView(R.id.tv_more_comment)
    TextView tv_more_comment;
    /**
     * Collapsed form of the book intro. setData shows it only when the full text in
     * tv_book_intro_detail2 needs more than three lines, and tapping it swaps back to the full
     * view.
     */
    @BindView(R.id.tv_book_intro_detail)
    ExpandableTextView4List tv_book_intro_detail;
    @BindView(R.id.tv_book_intro_detail2)
    TextView tv_book_intro_detail2;
    @BindView(R.id.tv_recommend)
    TextView tv_recommend;
    @BindView(R.id.rlv_ebook)
    RecyclerView rlv_ebook;
    @BindView(R.id.tv_press)
    TextView tv_press;
    @BindView(R.id.tv_publish_time)
    TextView tv_publish_time;
    @BindView(R.id.tv_isbn)
    TextView tv_isbn;
    @BindView(R.id.tv_bookshelf)
    TextView tv_bookshelf;
    @BindView(R.id.tv_go_buy)
    TextView tv_go_buy;
    /**
     * A ShapeTextView rather than a plain TextView, so setData can repaint its background through
     * getShapeDrawableBuilder when the book is not on sale.
     */
    @BindView(R.id.tv_go_read)
    ShapeTextView tv_go_read;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.rl_to_share)
    RelativeLayout rl_to_share;
    /**
     * Scroll view whose scroll callbacks reach onScrollChanged and drive the fading title; setData
     * hides it when no detail could be parsed.
     */
    @BindView(R.id.sl_content)
    JudgeNestedScrollView sl_content;
    /**
     * Failure placeholder made visible by getData's onError; it is one of the click targets in
     * onViewClicked, and tapping it repeats the request.
     */
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;

    /**
     * Adapter for the three-column grid of recommended books, built from recommendList in
     * initRecommendList.
     */
    private ModelRecyclerAdapter gridEbookAdapter;
    private List<CardCommon> recommendList;
    /**
     * Starts as an empty list so the comment event handlers can call size() safely before the
     * first response has arrived; setData replaces it with the server list, or a new empty list
     * when the server sends none.
     */
    private List<CommentVo> commentList = new ArrayList<>();
    /**
     * Stays null until initCommentList runs, which happens only when the first loaded page had at
     * least one comment; the like handler checks for null, while the delete handler reaches it
     * only after finding a matching comment in commentList.
     */
    private ModelRecyclerAdapter cmtAdapter;

    /**
     * Key for every request and intent in this page. EventBus handlers compare it with event ids
     * to ignore events meant for other books, and setData parses it with Integer.parseInt, so it
     * must be a decimal integer string.
     */
    private String ebookId;
    /**
     * Source label sent with analytics events in setData; init overwrites it with "push_click"
     * whenever a pushType extra is present.
     */
    private String enterPage;//跳转的页面的类型

    private EBookDetailBean bookDetail;
    private EBookDetail eBookInfo;//电子书详细信息
    private EBookComment eBookComment;//评论
    private List<ClassifyVo> firstClassifyList;//一级分类集合,用于展示归属分类
    private List<ClassifyVo> secondClassifyList;//二级分类集合,用于跳转页面传值
    private EBookShelfBean mEBookShelf;
    /**
     * Status values read by the click and render logic: collectState 0 means the book is on the
     * shelf and 1 means it is not, buy 0 means already bought, chargeAttr 1 is free and 2 is paid,
     * and only status 1 lets the read button open the reader.
     */
    private int collectState, buy, chargeAttr, status, commentCount;//收藏状态,是否已够买,计费方式,上架状态,评论总数
    private String bookName;//书籍名称

    /**
     * Id and object of the comment named by the latest CmtEvent; commentSpot, commentDel,
     * skipCommentDetail and the report callback read them, so each handler sets them before
     * calling those methods.
     */
    private int commentId;//评论或回复ID
    private CommentVo commentVo;//评论或回复

    private LoadingDialog loadingDialog;

    /**
     * Pending reward set by the share callback or by an AddComment event that came from this
     * page's own write-comment flow; onResume shows it once as a popup and resets it to 0.
     */
    private int shareRewardNum = 0;//分享返的积分数
    private String shareRewardContent;//分享返的积分的类型

    @Override
    public int getContentViewResId() {
        return R.layout.activity_book_details;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy; the isRegistered check keeps a second
        // init call from throwing on a repeated registration.
        EventBus eventBus = EventBus.getDefault();
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        loadingDialog = new LoadingDialog(this);
        Intent intent = getIntent();
        ebookId = intent.getStringExtra("ebookId");
        String pushType = intent.getStringExtra("pushType");//消息推送类型
        enterPage = intent.getStringExtra("enterPage");
        // A non-empty pushType means the page was opened from a notification, and that overrides
        // whatever enterPage the intent carried, so analytics record the push as the source.
        if (!BaseUtil.isEmpty(pushType)) {
            enterPage = "push_click";//更改进入页面的类型
        }
        initView();
        initScrollView();
        getData();
    }

    private void initView() {
        rl_to_share.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the distance over which the title fades in and starts the title fully transparent, so
     * it appears only after the user scrolls the header away.
     */
    protected void initScrollView() {
        //标题栏渐隐动画
        headerHeight = getResources().getDimensionPixelSize(R.dimen.dp_140);
        sl_content.setOnScrollChangedListener(this);
        tv_title.setTextColor(Color.argb(0, 4, 4, 4));
    }

    /**
     * Fade distance in pixels, read from R.dimen.dp_140 in initScrollView and used by
     * computeAlpha.
     */
    private float headerHeight;

    @Override
    public void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldx, int oldy) {
        /** y是滚动的距离 */
        float scrollY = scrollView.getScrollY();
        /** 设置渐变 ，从透明-不透明 */
        int alpha = computeAlpha(scrollY, headerHeight);
        // The alpha from computeAlpha is applied to a fixed grey; each scroll event recomputes it
        // from the current scroll position rather than from the y argument.
        tv_title.setTextColor(Color.argb(alpha, 68, 68, 68));

    }

    /**
     * headerHeight 设置标题的变化高度
     * 随着滑动距离的增加，透明度减小
     * 当滑动距离大于headerHeight时，标题不透明
     */
    private int computeAlpha(float scrollHeight, float headerHeight) {
        // Measures how much of the header is still on screen: remaining = headerHeight - scroll,
        // clamped at 0. That remaining fraction is turned into opacity, so alpha rises with
        // scroll. With headerHeight 420 and scroll 210, remaining is 210, 1 - 210/420 = 0.5, and
        // the result is 127. A scroll of 0 gives 0 (transparent), and any scroll of 420 or more
        // gives 255 (opaque).
        scrollHeight = headerHeight - scrollHeight;
        scrollHeight = Math.max(scrollHeight, 0);
        /** 标题渐变 ，由透明渐变为不透明**/
        scrollHeight = 1 - scrollHeight / headerHeight;
        return (int) (scrollHeight * 255);

    }

    /**
     * One handler for all bottom-bar, header and section taps. Repeated taps on the same view
     * within the debounce window of BaseUtil.isDoubleClick are dropped before any branch runs.
     */
    @OnClick({R.id.rl_back, R.id.tv_go_read, R.id.tv_go_buy, R.id.rl_chapter, R.id.tv_book_intro_detail,
            R.id.tv_more_comment, R.id.rl_to_share, R.id.tv_bookshelf, R.id.ll_no_network, R.id.ll_add_comment})
    public void onViewClicked(View view) {
        //防抖动小于500缓慢多次触发事件
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        Intent intent;
        HashMap<String, String> map;
        switch (view.getId()) {
            case R.id.ll_add_comment://写评论
                // Writing a comment, buying and changing the shelf all require a logged-in user;
                // when not logged in, the user is sent to login with this page's source tags
                // instead.
                if (!LoginRelevantUtils.isLogin()) {
                    LoginRelevantUtils.skipLogin(this, "bookDetailPage", "book");
                    return;
                }
                intent = new Intent(this, BookCommentAddActivity.class);
                intent.putExtra("ebookId", ebookId);
                intent.putExtra("bookName", bookName);
                intent.putExtra("enterPage", "bookDetailPage");
                startActivity(intent);
                break;
            case R.id.ll_no_network://请求失败时再次发送请求
                getData();
                break;
            case R.id.rl_back://返回上一页
                finish();
                break;
            case R.id.tv_go_buy://购买
                if (!LoginRelevantUtils.isLogin()) {
                    LoginRelevantUtils.skipLogin(this, "bookDetailPage", "book");
                    return;
                }
                intent = new Intent(this, CourseBuyActivity.class);
                intent.putExtra("ebookId", ebookId);
                intent.putExtra("type", 2);
                intent.putExtra("enterPage", "bookDetailPage");
                startActivity(intent);
                break;
            case R.id.tv_go_read://立即阅读
                // Only a listed book (status 1) opens the reader. For status 0 or 2, setData has
                // already changed this button into a disabled-looking "not yet listed" notice, so
                // taps do nothing.
                if (status == 1) {
                    intent = new Intent(this, KooReader.class);
                    intent.putExtra("ebookId", ebookId);
                    intent.putExtra("enterPage", "bookDetailPage_button");
                    startActivity(intent);
                }
                break;
            case R.id.tv_book_intro_detail:
                // Expands the intro: the collapsed view is hidden and the full text shown. The
                // full view has no tap handler, so it stays expanded until setData runs again.
                if (tv_book_intro_detail2.getVisibility() != View.VISIBLE) {
                    tv_book_intro_detail2.setVisibility(View.VISIBLE);
                    tv_book_intro_detail.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_bookshelf://收藏
                if (!LoginRelevantUtils.isLogin()) {
                    LoginRelevantUtils.skipLogin(this, "bookDetailPage", "book");
                    return;
                }
                // collectState 0 means already on the shelf, so the tap sends status 1 to remove
                // it, and 1 sends status 0 to add it. The analytics event is logged before the
                // request finishes, whatever its outcome.
                if (collectState == 0) {
                    collect(1);
                    map = new HashMap<>();
                    map.put("type", "bookDetailPage");
                    MobclickAgentUtil.onEvent(this, "removeToBookShelf", map);
                } else if (collectState == 1) {
                    collect(0);
                    map = new HashMap<>();
                    map.put("type", "bookDetailPage");
                    MobclickAgentUtil.onEvent(this, "addToBookShelf", map);
                }
                break;
            case R.id.rl_chapter://电子书章节目录
                intent = new Intent(this, ChapterListActivity.class);
                intent.putExtra("bookName", bookName);
                intent.putExtra("ebookId", ebookId);
                startActivity(intent);
                break;
            case R.id.tv_more_comment://查看全部评论
                intent = new Intent(this, BookCommentListActivity.class);
                intent.putExtra("bookName", bookName);
                intent.putExtra("ebookId", ebookId);
                startActivity(intent);
                break;
            case R.id.rl_to_share://分享
                // Starts the share request; the share popup opens only after the server returns
                // the share content.
                share();
                map = new HashMap<>();
                map.put("Enterpage", "bookDetailPage");
                map.put("Type", "bookDetailPage");
                MobclickAgentUtil.onEvent(this, "Share_button_click", map);
                break;
            default:
                break;
        }
    }

    /**
     * Loads the whole page. The ebookId map goes through ParamsUtil.splitParams before the
     * request, and the response attachment is re-serialised to JSON and parsed into bookDetail for
     * setData. It is called again on retry, after a purchase, after a new comment, on the
     * "updatePage" event and when deletions empty the visible comments.
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("ebookId", ebookId);
        Map<String, String> signedParams = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().findEbookInfo(signedParams)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The loading dialog is shown here and dismissed in both onNext and
                        // onError, so every outcome closes it.
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(ResponseModel response) {
                        // Any response, even one with a business error, hides the no-network
                        // placeholder; only a transport error shows it.
                        ll_no_network.setVisibility(View.GONE);
                        if (response.isOk()) {
                            String attachment = JsonUtil.createJson(response.getAttachment());
                            bookDetail = JsonUtil.getSingleBean(attachment, EBookDetailBean.class);
                            setData();
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                        ll_no_network.setVisibility(View.VISIBLE);
                    }
                }));
    }

    /**
     * @Description:分享
     */
    private void share() {
        Map<String, String> params = new HashMap<>();
        // Type "102" is the same value this method later passes to ShareUtil as the share type.
        params.put("type", "102");
        params.put("id", ebookId);
        params.put("ebookName", bookName);
        Map<String, String> signedParams = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi()
                .share(signedParams)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel response) {
                        if (response.isOk()) {
                            String attachment = JsonUtil.createJson(response.getAttachment());
                            // The attachment carries two JSON objects: "common" is the content to
                            // share and "share" describes the reward for sharing; both are handed
                            // to the popup and to ShareUtil.
                            ShareVo bean = JsonUtil.getSingleBean(JsonUtil.getStringVal(attachment, "common"), ShareVo.class);//公共的分享内容
                            ShareExplainVo explainVo = JsonUtil.getSingleBean(JsonUtil.getStringVal(attachment, "share"), ShareExplainVo.class);//分享赚积分
                            SharePopup popup = new SharePopup(BookDetailsActivity.this, new SharePopup.selectCallBack() {
                                @Override
                                public void select(int type) {
                                    ShareUtil.onShareCallBack shareCallBack = new ShareUtil.onShareCallBack() {
                                        @Override
                                        public void shareCallSuccess(int rewardNum, String rewardContent) {//分享返现积分
                                            // The reward is only stored here; onResume shows it
                                            // after the user comes back from the share target.
                                            shareRewardNum = rewardNum;
                                            shareRewardContent = rewardContent;
                                        }
                                    };
                                    ShareUtil shareUtil = new ShareUtil(BookDetailsActivity.this, "102", "bookDetailPage", "bookDetailPage", shareCallBack);
                                    shareUtil.openShare(type, bean, null);
                                }
                            }, false, explainVo);
                            popup.show();
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));

    }

    /**
     * @Description:收藏
     */
    private void collect(int state) {
        // Type "30" is the same value the comment report and detail intents send as courseType.
        // state is the new shelf status, where 0 means add and 1 means remove.
        Map<String, String> params = new HashMap<>();
        params.put("dataId", ebookId);
        params.put("type", "30");
        params.put("status", String.valueOf(state));
        Map<String, String> signedParams = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().insertCollectionOrUpdate(signedParams)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel response) {
                        if (response.isOk()) {
                            // collectState changes only after the server confirms. The
                            // BookShelfEvent sent next reaches this activity's own BookShelfEvent
                            // handler, which updates the shelf button text, so this method does
                            // not touch the button itself.
                            collectState = state;
                            if (collectState == 0) {//加入书架
                                EventBus.getDefault().post(new BookShelfEvent(0, mEBookShelf));
                                ToastUtils.showShort("加入成功");
                            } else if (collectState == 1) {//移出书架
                                EventBus.getDefault().post(new BookShelfEvent(1, mEBookShelf));
                            }
                            // A plain string event telling other screens to resync their book
                            // data; this activity's String handler ignores it because it reacts
                            // only to "updatePage".
                            EventBus.getDefault().post("synchroBook");
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * Draws the page from bookDetail. A null bean hides the whole content. Status 0 or 2 hides
     * price, chapters, comments, shelf and buy, and turns the read button into a "not yet listed"
     * notice. Any other status fills price, chapters, comments, bottom buttons and the shelf bean.
     * Both paths then fill the title, cover, author/press line, intro, category labels,
     * recommendations and publication details.
     */
    private void setData() {
        if (bookDetail != null) {
            eBookInfo = bookDetail.getEbook();
            recommendList = bookDetail.getRecommendList();
            status = eBookInfo.getStatus();
            bookName = eBookInfo.getBookName();
            if (status == 0 || status == 2) {
                // Analytics fire only when an entry page is known; a listed book records "free" or
                // "pay" from chargeAttr, while an unlisted one records "noFile".
                if (!BaseUtil.isEmpty(enterPage)) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("payType", "noFile");
                    map.put("enterPage", enterPage);
                    MobclickAgentUtil.onEvent(this, "bookDetailPage", map);
                }
                ll_price.setVisibility(View.GONE);
                rl_chapter.setVisibility(View.GONE);
                view_chapter.setVisibility(View.GONE);
                ll_comment.setVisibility(View.GONE);
                tv_bookshelf.setVisibility(View.GONE);
                tv_go_buy.setVisibility(View.GONE);
                tv_go_read.getShapeDrawableBuilder().setSolidColor(getResources().getColor(R.color.color_805D9DFF)).intoBackground();
                tv_go_read.setText("该书暂未上架,敬请期待~");
                ll_bottom.setVisibility(View.VISIBLE);
            } else {//书籍正常上架
                chargeAttr = eBookInfo.getChargeAttr();
                if (!BaseUtil.isEmpty(enterPage)) {
                    HashMap<String, String> map = new HashMap<>();
                    if (chargeAttr == 1) {//计费属性1免费2收费
                        map.put("payType", "free");
                    } else if (chargeAttr == 2) {
                        map.put("payType", "pay");
                    }
                    map.put("enterPage", enterPage);
                    MobclickAgentUtil.onEvent(this, "bookDetailPage", map);
                }

                setPrice();
                ll_price.setVisibility(View.VISIBLE);

                tv_chapter_num.setText("共" + eBookInfo.getSubsectionNum() + "章");
                rl_chapter.setVisibility(View.VISIBLE);
                view_chapter.setVisibility(View.VISIBLE);

                eBookComment = bookDetail.getComment();
                commentCount = eBookComment.getCommentCount();//评论总数
                // A count of 0 or less leaves the label empty rather than showing "(0)"; the
                // DeleteComment handler uses the same rule after decrementing.
                if (commentCount > 0) {
                    tv_comment_num.setText("(" + commentCount + ")");
                } else {
                    tv_comment_num.setText("");
                }
                commentList = eBookComment.getCommentList() != null ? eBookComment.getCommentList() : new ArrayList<>();
                if (commentList != null && commentList.size() > 0) {
                    initCommentList();
                    rlv_comment_all.setVisibility(View.VISIBLE);
                    ll_no_dynamic.setVisibility(View.GONE);
                } else {
                    rlv_comment_all.setVisibility(View.GONE);
                    ll_no_dynamic.setVisibility(View.VISIBLE);
                }
                // more == 1 from the server shows the "see all comments" link, which opens
                // BookCommentListActivity.
                if (eBookComment.getMore() == 1) {
                    tv_more_comment.setVisibility(View.VISIBLE);
                } else {
                    tv_more_comment.setVisibility(View.GONE);
                }
                ll_comment.setVisibility(View.VISIBLE);
                buy = eBookInfo.getBuy();//购买属性0已够买,状态buy=0是已购买,1是没有购买
                setBottomBtn();
                // Snapshot of this book sent inside BookShelfEvent by collect, so shelf screens
                // can add or remove it without reloading. Its read progress is updated later by
                // state-3 shelf events.
                mEBookShelf = new EBookShelfBean();
                mEBookShelf.setEbookId(Integer.parseInt(ebookId));
                if (buy == 0) {
                    mEBookShelf.setBuyStatus(0);
                } else {
                    mEBookShelf.setBuyStatus(1);
                }
                mEBookShelf.setBookHeaderUrl(eBookInfo.getBookHeaderUrl());
                mEBookShelf.setBookName(bookName);
                mEBookShelf.setReadStatus(eBookInfo.getReadStatus());
                mEBookShelf.setReadPercent(eBookInfo.getReadPercent());
            }
            tv_book_name.setText(bookName);//设置名字
            tv_title.setText(bookName);//设置顶部标题
            Glide.with(this).load(eBookInfo.getBookHeaderUrl()).placeholder(R.mipmap.img_cover_default).into(iv_imageUrl);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // length tracks where the next span starts inside builder. Example with authors "张三"
            // and "李四": the first span covers 0..2, then "、" is appended and length becomes 0 + 2
            // + 1 = 3. The second span covers 3..5, and as the last author length becomes 5. A
            // press name then adds "  |  " (5 characters), so its span starts at 10.
            int length = 0;//用一个变量记录builder的长度作为开始的索引值
            /** 作者可有可无 */
            List<AuthorList> authorList = eBookInfo.getAuthorList();//作者
            if (authorList != null && authorList.size() > 0) {
                for (int i = 0; i < authorList.size(); i++) {
                    final AuthorList author = authorList.get(i);
                    String authorName = author.getAuthorName();
                    builder.append(authorName);
                    //span起始位置
                    int start = length;
                    // Each author name becomes a link to AuthorDetailsActivity. updateDrawState
                    // gives it the theme blue without an underline, and the final argument 0 sets
                    // no span flags.
                    builder.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View view) {
                            if (BaseUtil.isDoubleClick(view.getId())) {
                                return;
                            }
                            Intent intent = new Intent(BookDetailsActivity.this, AuthorDetailsActivity.class);
                            intent.putExtra("authorId", String.valueOf(author.getAuthorId()));
                            startActivity(intent);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(getResources().getColor(R.color.color_5D9DFF));
                            ds.setUnderlineText(false);
                        }
                    }, start, start + authorName.length(), 0);
                    if (i == authorList.size() - 1) {
                        length += authorName.length();
                    } else {
                        builder.append("、");
                        length = start + authorName.length() + 1;
                    }

                }
            }
            /** 出版社可有可无 */
            String press = eBookInfo.getPressName();//出版社
            if (!BaseUtil.isEmpty(press)) {
                // The separator is added only when authors were written first, so a book with no
                // authors starts the line with the press name at index 0.
                if (!BaseUtil.isEmpty(builder.toString())) {
                    builder.append("  |  ");
                    length += 5;
                }
                builder.append(press);
                //span起始位置
                int start = length;
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        if (BaseUtil.isDoubleClick(view.getId())) {
                            return;
                        }
                        Intent intent = new Intent(BookDetailsActivity.this, PressDetailsActivity.class);
                        intent.putExtra("pressId", String.valueOf(eBookInfo.getPressId()));
                        intent.putExtra("enterPage", "bookDetailPage");
                        startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(getResources().getColor(R.color.color_5D9DFF));
                        ds.setUnderlineText(false);
                    }
                }, start, start + press.length(), 0);
            }
            if (!BaseUtil.isEmpty(builder.toString())) {
                // LinkMovementMethod is what makes the ClickableSpans respond to taps; without it
                // the names would render coloured but inert. When neither authors nor press exist,
                // the whole line is hidden.
                tv_author_name.setMovementMethod(LinkMovementMethod.getInstance());
                tv_author_name.setText(builder, TextView.BufferType.SPANNABLE);
                tv_author_name.setVisibility(View.VISIBLE);
            } else {
                tv_author_name.setVisibility(View.GONE);
            }
            final String intro = eBookInfo.getIntro();
            if (!BaseUtil.isEmpty(intro)) {//简介可有可无
                // The full text is shown first so the view can be laid out and its line count
                // measured before the collapsed variant is chosen.
                tv_book_intro_detail.setVisibility(View.GONE);//默认折叠的
                tv_book_intro_detail2.setVisibility(View.VISIBLE);
                // The pre-draw listener removes itself on its first call so the check runs once
                // per setData. Returning false cancels that frame so the switch to the collapsed
                // view is drawn cleanly. With 3 lines or fewer, the full text stays visible.
                tv_book_intro_detail2.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        //移除监听 避免调用多次
                        tv_book_intro_detail2.getViewTreeObserver().removeOnPreDrawListener(this);
                        //判断行数 是否大于3 大于三行就显示伸缩布局  小于三行 继续使用展开布局
                        if (tv_book_intro_detail2.getLineCount() > 3) {
                            tv_book_intro_detail2.setVisibility(View.GONE);
                            tv_book_intro_detail.setText(intro, false);
                            //折叠布局显示,展开布局隐藏
                            tv_book_intro_detail.setVisibility(View.VISIBLE);
                        }
                        return false;
                    }
                });
                tv_book_intro_detail2.setText(intro);
            } else {
                tv_book_intro_detail.setVisibility(View.GONE);
                tv_book_intro_detail2.setVisibility(View.GONE);
            }
            // Level-one categories decide whether the label strip appears at all; setLabel then
            // adds the level-two categories after them in the same row.
            firstClassifyList = eBookInfo.getFirstClassifyList();//一级分类列表
            if (firstClassifyList != null && firstClassifyList.size() > 0) {
                setLabel();
                hsv_classification.setVisibility(View.VISIBLE);
            } else {
                hsv_classification.setVisibility(View.GONE);
            }
            if (recommendList != null && recommendList.size() > 0) {
                initRecommendList();
                rlv_ebook.setVisibility(View.VISIBLE);
                tv_recommend.setVisibility(View.VISIBLE);
            } else {
                rlv_ebook.setVisibility(View.GONE);
                tv_recommend.setVisibility(View.GONE);
            }
            if (!BaseUtil.isEmpty(press)) {
                tv_press.setText("出版社: " + press);
                tv_press.setVisibility(View.VISIBLE);
            } else {
                tv_press.setVisibility(View.GONE);
            }
            String publicationTime = eBookInfo.getPublicationTime();//出版时间
            if (!BaseUtil.isEmpty(publicationTime)) {
                tv_publish_time.setText("出版时间: " + publicationTime);
                tv_publish_time.setVisibility(View.VISIBLE);
            } else {
                tv_publish_time.setVisibility(View.GONE);
            }
            String isbn = eBookInfo.getIsbn();//isbn
            if (!BaseUtil.isEmpty(isbn)) {
                tv_isbn.setText("ISBN: " + isbn);
                tv_isbn.setVisibility(View.VISIBLE);
            } else {
                tv_isbn.setVisibility(View.GONE);
            }
            // The content becomes visible only after every section has been filled, so a partly
            // drawn page is never shown.
            sl_content.setVisibility(View.VISIBLE);
        } else {//无数据时隐藏内容
            sl_content.setVisibility(View.GONE);
        }

    }

    /**
     * Sets the shelf and buy/read buttons from the loaded book. Free books (chargeAttr 1) and
     * bought books (buy 0) hide the buy button and say "立即阅读". Other books keep buy visible and
     * say "免费试读", while the read button still opens the reader.
     */
    private void setBottomBtn() {
        collectState = eBookInfo.getCollect();//0已收藏1未收藏
        if (collectState == 0) {
            tv_bookshelf.setText("已加入书架");
            tv_bookshelf.setTextColor(getResources().getColor(R.color.color_585B5D));
        } else {
            tv_bookshelf.setText("加入书架");
            tv_bookshelf.setTextColor(getResources().getColor(R.color.color_202020));
        }
        tv_bookshelf.setVisibility(View.VISIBLE);
        if (chargeAttr == 1 || buy == 0) {//1免费0已够买隐藏
            tv_go_buy.setVisibility(View.GONE);
            tv_go_read.setText("立即阅读");
        } else {
            tv_go_buy.setVisibility(View.VISIBLE);
            tv_go_read.setText("免费试读");
        }
        ll_bottom.setVisibility(View.VISIBLE);
    }

    private void initRecommendList() {
        // Three columns; the "11" tag is passed to the shared ModelRecyclerAdapter along with
        // GridCourseViewHolder for the recommendation cells.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rlv_ebook.setLayoutManager(layoutManager);
        gridEbookAdapter = new ModelRecyclerAdapter<>(GridCourseViewHolder.class, recommendList, "11");
        rlv_ebook.setAdapter(gridEbookAdapter);
    }

    private void initCommentList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rlv_comment_all.setLayoutManager(layoutManager);
        // Comment cells are tagged "ebookDetailsCom"; the CmtEvent handler below reacts to action
        // keys that carry this prefix, so the tag and those keys go together.
        cmtAdapter = new ModelRecyclerAdapter<>(CommentViewHolder.class, commentList, "ebookDetailsCom");
        cmtAdapter.setEbookId(ebookId);
        rlv_comment_all.setAdapter(cmtAdapter);
        // Nested scrolling is turned off so the list scrolls with the outer scroll view, and
        // setHasFixedSize(false) lets its height follow its content.
        rlv_comment_all.setNestedScrollingEnabled(false);// 禁用掉RecyclerView的滑动事件
        rlv_comment_all.setHasFixedSize(false);
    }

    /**
     * Rebuilds the label strip from scratch on each load: all level-one labels first, then
     * level-two labels. Both loops call initLabel with an index into the matching list.
     */
    private void setLabel() {
        ll_classification.removeAllViews();
        for (int i = 0; i < firstClassifyList.size(); i++) {
            initLabel(i, 0);
        }
        secondClassifyList = eBookInfo.getSecondClassifyList();
        if (secondClassifyList != null && secondClassifyList.size() > 0) {
            for (int i = 0; i < secondClassifyList.size(); i++) {
                initLabel(i, 1);
            }
        }

    }

    /**
     * 类型 0 一级分类, 1 二级分类
     */
    private void initLabel(final int index, final int type) {
        @SuppressLint("InflateParams")
        View view = View.inflate(this, R.layout.item_book_label, null);
        TextView labelName = (TextView) view.findViewById(R.id.tv_name);
        LinearLayout ll_label = (LinearLayout) view.findViewById(R.id.ll_label);
        // type picks the list that index refers to: 0 reads firstClassifyList and 1 reads
        // secondClassifyList. The click listener uses the same pair, so each label opens the page
        // for its own category.
        if (type == 0) {
            labelName.setText(firstClassifyList.get(index).getFirstClassifyName());
        } else if (type == 1) {
            labelName.setText(secondClassifyList.get(index).getSecondClassifyName());
        }
        ll_label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //防抖动小于500缓慢多次触发事件
                if (BaseUtil.isDoubleClick(v.getId())) {
                    return;
                }
                // A level-one label opens BookClassifyActivity with only the first-level id. A
                // level-two label opens BookClassifyListActivity with both ids as strings.
                if (type == 0) {
                    ClassifyVo classifyVo = firstClassifyList.get(index);
                    Intent intent = new Intent(BookDetailsActivity.this, BookClassifyActivity.class);
                    intent.putExtra("firstId", classifyVo.getFirstClassifyId());//一级id
                    intent.putExtra("enterPage", "bookDetailPage");
                    startActivity(intent);
                } else if (type == 1) {
                    ClassifyVo classifyVo = secondClassifyList.get(index);
                    Intent intent = new Intent(BookDetailsActivity.this, BookClassifyListActivity.class);
                    intent.putExtra("firstId", String.valueOf(classifyVo.getFirstClassifyId()));//一级id
                    intent.putExtra("secondId", String.valueOf(classifyVo.getSecondClassifyId()));//二级id
                    startActivity(intent);
                }
            }
        });
        int margin = getResources().getDimensionPixelSize(R.dimen.dp_10);
        int left = getResources().getDimensionPixelSize(R.dimen.dp_15);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only the very first level-one label gets the dp_15 left inset that lines it up with the
        // page edge. Every label gets dp_10 on its right, including level-two labels whose index
        // restarts at 0.
        if (type == 0 && index == 0) {
            layoutParams.setMargins(left, 0, margin, 0);
        } else {
            layoutParams.setMargins(0, 0, margin, 0);
        }
        view.setLayoutParams(layoutParams);
        ll_classification.addView(view);
    }

    /**
     * Fills the three price views. Bought shows "已购". Free shows "免费", with the list price struck
     * through when it is above 0. Paid books branch on whether the selling price equals the list
     * price, whether member pricing is shown and memberType. Example: pricing 30, selling 20,
     * member pricing shown and memberType not 1 gives 30 struck through, the member price, and 20
     * in the discount view.
     */
    private void setPrice() {
        int buy = eBookInfo.getBuy();//0购买
        double pricing = eBookInfo.getPricing();//原价
        double sellingPrice = eBookInfo.getSellingPrice();//现价
        double memberPrice = eBookInfo.getMemberPrice();//会员价
        int memberType = eBookInfo.getMemberType();//会员等级
        if (buy == 0) {//已购买
            tv_vip_price.setText("已购");
            tv_price_original.setVisibility(View.GONE);
            tv_price_discount.setVisibility(View.GONE);
            tv_vip_price.setVisibility(View.VISIBLE);
        } else {//未购
            if (chargeAttr == 1) {//免费
                if (pricing > 0) {
                    tv_price_original.setText(getString(R.string.vip_money_hint, BaseUtil.stripTrailingZeros(String.valueOf(pricing))));
                    tv_price_original.setTextColor(getResources().getColor(R.color.color_995B5B5B));
                    tv_price_original.setPaintFlags(tv_price_original.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    tv_price_original.setVisibility(View.VISIBLE);
                } else {
                    tv_price_original.setVisibility(View.GONE);
                }
                tv_price_discount.setVisibility(View.GONE);
                tv_vip_price.setText("免费");
                tv_vip_price.setVisibility(View.VISIBLE);
            } else if (chargeAttr == 2) {//收费
                // Equal prices need no discount view. With member pricing, the list price is
                // struck only for memberType 1, and the member price sits beside it. The paint
                // flag is also cleared explicitly, because these views keep their flags from an
                // earlier setData.
                if (sellingPrice == pricing) {//现价等于原价
                    tv_price_original.setText(getString(R.string.vip_money_hint, BaseUtil.stripTrailingZeros(String.valueOf(pricing))));
                    if (eBookInfo.isMemberViewFlag()) {//是否开启会员价
                        //原价样式
                        if (memberType == 1) {
                            tv_price_original.setTextColor(getResources().getColor(R.color.color_995B5B5B));
                            tv_price_original.setPaintFlags(tv_price_original.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        } else {
                            tv_price_original.setTextColor(getResources().getColor(R.color.color_5B5B5B));
                            tv_price_original.setPaintFlags(tv_price_original.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                        }
                        //会员价
                        tv_vip_price.setText(getString(R.string.vip_money_hint2, BaseUtil.stripTrailingZeros(String.valueOf(memberPrice))));
                        tv_price_original.setVisibility(View.VISIBLE);
                        tv_vip_price.setVisibility(View.VISIBLE);
                    } else {
                        tv_price_original.setTextColor(getResources().getColor(R.color.color_5B5B5B));
                        tv_price_original.setPaintFlags(tv_price_original.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                        //原价
                        tv_price_original.setVisibility(View.VISIBLE);
                        tv_vip_price.setVisibility(View.GONE);
                    }
                    tv_price_discount.setVisibility(View.GONE);
                } else {//现价不等于原价
                    if (eBookInfo.isMemberViewFlag()) {//是否开启会员价
                        // For memberType 1, the original-price slot shows the selling price struck
                        // through next to the member price, and the discount view is hidden.
                        if (memberType == 1) {
                            //现价
                            tv_price_original.setText(getString(R.string.vip_money_hint, BaseUtil.stripTrailingZeros(String.valueOf(sellingPrice))));
                            tv_price_original.setTextColor(getResources().getColor(R.color.color_995B5B5B));
                            tv_price_original.setPaintFlags(tv_price_original.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            //会员价
                            tv_vip_price.setText(getString(R.string.vip_money_hint2, BaseUtil.stripTrailingZeros(String.valueOf(memberPrice))));
                            tv_price_original.setVisibility(View.VISIBLE);
                            tv_price_discount.setVisibility(View.GONE);
                            tv_vip_price.setVisibility(View.VISIBLE);
                        } else {
                            //原价
                            tv_price_original.setText(getString(R.string.vip_money_hint, BaseUtil.stripTrailingZeros(String.valueOf(pricing))));
                            tv_price_original.setTextColor(getResources().getColor(R.color.color_995B5B5B));
                            tv_price_original.setPaintFlags(tv_price_original.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            //会员价和现价
                            tv_vip_price.setText(getString(R.string.vip_money_hint2, BaseUtil.stripTrailingZeros(String.valueOf(memberPrice))));
                            tv_price_discount.setText(getString(R.string.vip_money_hint, BaseUtil.stripTrailingZeros(String.valueOf(sellingPrice))));
                            tv_price_original.setVisibility(View.VISIBLE);
                            tv_vip_price.setVisibility(View.VISIBLE);
                            tv_price_discount.setVisibility(View.VISIBLE);
                        }
                    } else {//没开启会员价
                        //原价
                        tv_price_original.setText(getString(R.string.vip_money_hint, BaseUtil.stripTrailingZeros(String.valueOf(pricing))));
                        tv_price_original.setTextColor(getResources().getColor(R.color.color_995B5B5B));
                        tv_price_original.setPaintFlags(tv_price_original.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        //现价
                        tv_price_discount.setText(getString(R.string.vip_money_hint, BaseUtil.stripTrailingZeros(String.valueOf(sellingPrice))));
                        tv_price_original.setVisibility(View.VISIBLE);
                        tv_price_discount.setVisibility(View.VISIBLE);
                        tv_vip_price.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Shelf updates for this book from anywhere, including this page's own collect call. States 0
     * and 1 set collectState and the button, and state 3 copies read progress into mEBookShelf.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BookShelfEvent information) {
        EBookShelfBean eBookShelf = information.geteBookShelf();
        String shelfEbookId = String.valueOf(eBookShelf.getEbookId());
        // Event ids are ints turned into strings for comparison with ebookId; events for other
        // books are ignored.
        if (ebookId.equals(shelfEbookId)) {
            int shelfState = information.getState();
            if (shelfState == 0) {
                collectState = 0;
                tv_bookshelf.setText("已加入书架");
                tv_bookshelf.setTextColor(getResources().getColor(R.color.color_585B5D));
            } else if (shelfState == 1) {
                collectState = 1;
                tv_bookshelf.setText("加入书架");
                tv_bookshelf.setTextColor(getResources().getColor(R.color.color_202020));
            } else if (shelfState == 3) {
                mEBookShelf.setReadPercent(eBookShelf.getReadPercent());
                mEBookShelf.setReadStatus(eBookShelf.getReadStatus());
            }
        }
    }

    /**
     * Keeps the comment preview in sync with comment changes. A new comment reloads the page.
     * Likes, replies and reply deletions swap the matching item by dynamicId. Deleting a comment
     * lowers the count and removes it locally.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BookSynchroCmtEvent event) {
        //电子书评论
        if (ebookId.equals(event.getEbookId())) {
            String actionKey = event.getEvent();
            if (actionKey.equals("AddComment")) {//添加评论
                String enterPage = event.getEnterPage();
                // Only a comment written from this page carries a reward to show here; onResume
                // shows it after BookCommentAddActivity closes.
                if (enterPage.equals("bookDetailPage")) {//写评论
                    shareRewardNum = event.getPoints();
                    shareRewardContent = event.getUnit();
                }
                getData();//重新请求数据
            } else if (actionKey.equals("SpotComment") || actionKey.equals("AddBookCmtReply") ||
                    actionKey.equals("DeleteCommentReply")) {//点赞或者改变点赞数;添加回复;刷新评论;
                CommentVo commentVo = event.getCommentVo();
                int commentId = commentVo.getDynamicId();
                // Only the first item with the same dynamicId is replaced, and the handler returns
                // straight away; a comment not in the preview is ignored.
                if (commentList.size() > 0) {
                    for (int i = 0; i < commentList.size(); i++) {
                        if (commentId == commentList.get(i).getDynamicId()) {
                            if (cmtAdapter != null) {
                                cmtAdapter.replace(i, commentVo);
                            }
                            return;
                        }
                    }
                }
            } else if (actionKey.equals("DeleteComment")) {//删除评论
                // The count drops even when the deleted comment is not among the previewed items,
                // because it counts all comments on the book.
                commentCount--;
                if (commentCount > 0) {
                    tv_comment_num.setText("(" + commentCount + ")");
                } else {
                    tv_comment_num.setText("");
                }
                int commentId = event.getCommentVo().getDynamicId();
                if (commentList.size() > 0) {
                    for (int i = 0; i < commentList.size(); i++) {
                        if (commentId == commentList.get(i).getDynamicId()) {
                            commentList.remove(i);
                            cmtAdapter.notifyDataSetChanged();
                            // When the last previewed comment is removed but others remain on the
                            // server, the page reloads to show them; otherwise the empty state
                            // replaces the list and the "more" link.
                            if (commentList.size() == 0) {
                                if (commentCount > 0) {
                                    getData();
                                } else {//没评论
                                    rlv_comment_all.setVisibility(View.GONE);
                                    ll_no_dynamic.setVisibility(View.VISIBLE);
                                    tv_more_comment.setVisibility(View.GONE);
                                }
                            }
                            return;
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String actionKey) {
        if (actionKey.equals("updatePage")) {
            getData();//刷新界面
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BookBuySuccessEvent event) {
        // A purchase of this book reloads the page so price, bought state and bottom buttons
        // reflect the new state.
        if (event.getEbookId().equals(ebookId)) {//是否是本页面
            getData();//刷新界面
        }
    }

    /**
     * Actions from the comment cells. commentVo is stored first, then the chosen branch sets
     * commentId and calls the helper that reads both fields. A tap opens the detail, a like calls
     * commentSpot, and a long press opens a delete/report menu.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CmtEvent event) {
        if (ebookId.equals(event.getEbookId())) {//是否是本页面
            String eventActionKey = event.getEvent();
            commentVo = event.getCommentVo();
            switch (eventActionKey) {
                case "ebookDetailsComGoDetail"://点击评论跳转

                    commentId = commentVo.getDynamicId();
                    skipCommentDetail();
                    break;
                case "ebookDetailsComSpot"://点赞或者改变点赞色
                    commentId = commentVo.getDynamicId();
                    commentSpot();
                    break;
                case "ebookDetailsComLongGoDetail"://长按评论弹出菜单
                    String userId = commentVo.getUserId();
                    // The commenter's user id is passed so the popup can decide between offering
                    // delete or report; the menu callbacks set commentId again before acting.
                    DynamicMenuPopup menuPopup = new DynamicMenuPopup(BookDetailsActivity.this, userId, commentVo.getCommentContent(), true);
                    menuPopup.showPopup(new DynamicMenuPopup.OnCallBack() {
                        @Override
                        public void delete() {//删除
                            commentId = commentVo.getDynamicId();
                            commentDel();
                        }

                        @Override
                        public void report() {//举报
                            if (!LoginRelevantUtils.isLogin()) {
                                LoginRelevantUtils.skipLogin(BookDetailsActivity.this, "bookDetailPage", "book");
                                return;
                            }
                            commentId = commentVo.getDynamicId();
                            Intent intent = new Intent(BookDetailsActivity.this, OpinionActivity.class);
                            // Type 3 marks the feedback screen as a report; courseType 30 matches
                            // the value used for the comment detail intent.
                            intent.putExtra("type", 3);//举报
                            intent.putExtra("ebookId", ebookId);
                            intent.putExtra("courseType", 30);
                            intent.putExtra("dynamicId", String.valueOf(commentId));
                            startActivity(intent);
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    }

    private void commentSpot() {
        Map<String, String> params = new HashMap<>();
        params.put("ebookId", ebookId);
        params.put("dynamicId", String.valueOf(commentId));
        Map<String, String> signedParams = ParamsUtil.splitParams(params);
        // The comment is captured now because commentVo may be replaced by a later event before
        // this response arrives. On success its like count goes up by 1 and it is marked liked,
        // then it is sent as a SpotComment event so this page and others replace the item.
        final CommentVo spotVo = commentVo;
        addSubscription(HttpMethods.getInstance().getApi()
                .ebookCommentSpot(signedParams)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel response) {
                        if (response.isOk()) {
                            spotVo.setSpotCount(spotVo.getSpotCount() + 1);
                            spotVo.setHasSpot(1);
                            EventBus.getDefault().post(new BookSynchroCmtEvent("SpotComment", ebookId, spotVo));
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));

    }

    private void commentDel() {
        Map<String, String> params = new HashMap<>();
        params.put("ebookId", ebookId);
        params.put("dynamicId", String.valueOf(commentId));
        Map<String, String> signedParams = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi()
                .ebookCommentDel(signedParams)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel response) {
                        if (response.isOk()) {
                            // Deletion is shown through the DeleteComment event, which reaches
                            // this activity's own handler; that handler lowers the count and
                            // removes the item from the preview.
                            EventBus.getDefault().post(new BookSynchroCmtEvent("DeleteComment", ebookId, commentVo));
                            ToastUtils.showShort("已成功删除");
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));

    }

    private void skipCommentDetail() {
        Intent intent = new Intent(BookDetailsActivity.this, CommentDetailsActivity.class);
        intent.putExtra("ebookId", ebookId);
        intent.putExtra("courseType", 30);
        intent.putExtra("Enterpage", "bookDetailPage");
        intent.putExtra("dynamicId", String.valueOf(commentId));
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Shows a pending share or comment reward once, then clears it, so later resumes do not
        // repeat the popup.
        if (shareRewardNum > 0) {
            GetIntegralPopup mIntegralPopup = new GetIntegralPopup(this, shareRewardNum, shareRewardContent);
            mIntegralPopup.showPopup();
            shareRewardNum = 0;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in init so EventBus stops calling this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
