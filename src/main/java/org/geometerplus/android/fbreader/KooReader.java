/*
 * Runs the reading screen for one e-book: it builds the reading core and its panels, asks the
 * server for the book's play view, and the reply decides whether to open the book, show a purchase
 * prompt or close. Book content lives as an unpacked chapter folder under a per-book directory.
 * Missing chapters are queued in EBookDownloadUtils, and their completion arrives as EventBus
 * events; once the awaited chapter is present, the folder is zipped on a worker thread and opened
 * or reloaded through mHandler. The reading position lives in the current* fields, which are saved
 * locally and uploaded as a heartbeat on a timer, after a jump and on close. Bookmarks and notes
 * are cached lists that are edited in place from server replies, so the panels update without a
 * refetch.
 */
package org.geometerplus.android.fbreader;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnMultiListener;
import com.umeng.socialize.UMShareAPI;
import com.elnora.read.R;
import com.elnora.read.activity.CourseBuyActivity;
import com.elnora.read.bean.BookCatalog;
import com.elnora.read.bean.BookHeartbeat;
import com.elnora.read.bean.BookMarkChildVo;
import com.elnora.read.bean.BookMarkVo;
import com.elnora.read.bean.BookNote;
import com.elnora.read.bean.BookNoteGroup;
import com.elnora.read.bean.EBookInfoVo;
import com.elnora.read.bean.EBookPlayViewVo;
import com.elnora.read.bean.EBookShelfBean;
import com.elnora.read.bean.ReaderInfo;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.ShareExplainVo;
import com.elnora.read.bean.ShareVo;
import com.elnora.read.db.BookCatalogDaoUtils;
import com.elnora.read.db.BookHeartbeatDaoUtils;
import com.elnora.read.dialog.CommonDialog;
import com.elnora.read.dialog.GetIntegralPopup;
import com.elnora.read.dialog.ReaderBuyHintPopup;
import com.elnora.read.dialog.ShareEbookNotePopup;
import com.elnora.read.dialog.SharePopup;
import com.elnora.read.event.BookBuySuccessEvent;
import com.elnora.read.event.BookDownloadEvent;
import com.elnora.read.event.BookNoteEvent;
import com.elnora.read.event.BookShelfEvent;
import com.elnora.read.event.BookStudyRecordEvent;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.EBookDownloadUtils;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.FileUtils;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.PermissionsUtil;
import com.elnora.read.utils.SPUtil;
import com.elnora.read.utils.ShareUtil;
import com.elnora.read.utils.ToastUtils;
import com.elnora.read.utils.ZipUtils;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.geometerplus.android.fbreader.api.KooReaderIntents;
import org.geometerplus.android.fbreader.libraryService.BookCollectionShadow;
import org.geometerplus.android.util.UIMessageUtil;
import org.geometerplus.android.util.UIUtil;
import org.geometerplus.fbreader.Paths;
import org.geometerplus.fbreader.book.Book;
import org.geometerplus.fbreader.book.Bookmark;
import org.geometerplus.fbreader.kooreader.KooReaderApp;
import org.geometerplus.zlibrary.core.application.ZLApplication;
import org.geometerplus.zlibrary.core.application.ZLApplicationWindow;
import org.geometerplus.zlibrary.core.filesystem.ZLFile;
import org.geometerplus.zlibrary.core.options.Config;
import org.geometerplus.zlibrary.core.util.ZLColor;
import org.geometerplus.zlibrary.core.view.ZLViewEnums;
import org.geometerplus.zlibrary.core.view.ZLViewWidget;
import org.geometerplus.zlibrary.text.view.ZLTextView;
import org.geometerplus.zlibrary.ui.android.view.AndroidFontUtil;
import org.geometerplus.zlibrary.ui.android.view.ZLAndroidPaintContext;
import org.geometerplus.zlibrary.ui.android.view.ZLAndroidWidget;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements ZLApplicationWindow so the reading core can call back into this activity for errors,
 * executors, the view widget and closing. Network calls go through addSubscription, and init is
 * overridden from KooReaderMainActivity. Most state is public or package fields that the panels
 * and actions read and write directly, so changing a field's meaning affects code outside this
 * class.
 */
public final class KooReader extends KooReaderMainActivity implements ZLApplicationWindow {
    /**
     * Container handed to every panel in onStart and to OpenPhotoAction, so all popups are laid
     * out inside it.
     */
    @BindView(R.id.ll_all_content)
    RelativeLayout myRootView;
    /**
     * Drawing surface of the reading core: getViewWidget returns it, and onKeyDown/onKeyUp give it
     * keys before the activity does.
     */
    @BindView(R.id.main_view)
    ZLAndroidWidget myMainView;
    /**
     * The pull-down gesture is used only to add or remove a bookmark; onRefresh is empty, so no
     * content refresh ever happens.
     */
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Header that slides in while pulling; its measured height is the pull distance that triggers
     * the bookmark action.
     */
    @BindView(R.id.rl_book_mark)
    RelativeLayout rl_book_mark;
    @BindView(R.id.iv_book_mark_arrow)
    ImageView iv_book_mark_arrow;
    @BindView(R.id.iv_book_mark_flag)
    ImageView iv_book_mark_flag;
    @BindView(R.id.tv_book_mark)
    TextView tv_book_mark;
    /**
     * Corner flag that is visible while the current page has a bookmark; setCurrentBookMark and
     * the label requests toggle it.
     */
    @BindView(R.id.iv_book_mark_state)
    ImageView iv_book_mark_state;
    @BindView(R.id.ll_operation_explain)
    LinearLayout ll_operation_explain;
    /**
     * Bottom bar shown during trial reading; setReadPercent fills it and chooses its colours.
     */
    @BindView(R.id.rl_buy_hint)
    RelativeLayout rl_buy_hint;
    @BindView(R.id.iv_buy_hint_bg)
    ImageView iv_buy_hint_bg;
    @BindView(R.id.tv_readPercent)
    TextView tv_readPercent;
    @BindView(R.id.tv_buy)
    TextView tv_buy;
    @BindView(R.id.tv_try_hint)
    TextView tv_try_hint;
    /**
     * Shown when the play-view request fails; tapping it calls ebookPlayView again through
     * onViewClicked.
     */
    @BindView(R.id.ll_no_network)
    public LinearLayout ll_no_network;
    /**
     * Visible while data is fetched or a book is opened or reloaded; navigate() refuses to open
     * panels while it is showing.
     */
    @BindView(R.id.ll_loading)
    public LinearLayout ll_loading;
    @BindView(R.id.rl_reader_page)
    RelativeLayout rl_reader_page;

    private BookCatalogDaoUtils bookCatalogDaoUtils;
    private BookHeartbeatDaoUtils heartbeatDaoUtils;
    private NavigationPopup navigationPopup;
    private SlideMenuPopup slideMenuPopup;
    private SelectionPopup selectionPopup;
    private TopPopup topPopup;
    private ReaderBuyHintPopup buyHintPopup;
    /**
     * Last play-view reply; setData reads the chapter, book and customer info from it.
     */
    private EBookPlayViewVo playViewVo;
    /**
     * Shelf entry built on the first setData and reused, so later updates change only its status,
     * percent and buy state before it is posted in BookShelfEvent.
     */
    private EBookShelfBean mEBookShelf;
    private PermissionsUtil permissionsUtil;
    /**
     * What codes for mHandler: RELOAD_BOOK re-lays out the book that is already open, OPEN_BOOK
     * opens the freshly zipped file held in myBook.
     */
    private final static int RELOAD_BOOK = 1;
    private final static int OPEN_BOOK = 2;
    public boolean isListenBookMode=false;

    /**
     * Stores the percent for the heartbeat and shelf. When the trial bar is active it writes both
     * texts and picks a palette that matches the page. The dark profile is recognised by its name;
     * the other three styles by comparing the page background with fixed colours.
     */
    public void setReadPercent(String readPercent, String tryReadPercent) {
        this.readPercent = readPercent;
        if (isShowBuyHint) {
            tv_readPercent.setText(readPercent + "%");
            tv_try_hint.setText("本书试读内容还剩" + tryReadPercent + "%");
            if (myKooReaderApp.ViewOptions.ColorProfileName.getValue().equals("defaultDark")) {
                setBuyHintBg(3);
            } else {
                ZLColor ebookColor = myKooReaderApp.ViewOptions.getColorProfile().BackgroundOption.getValue();
                ZLColor gray = new ZLColor(getResources().getColor(R.color.color_f7f7f7));
                ZLColor orange = new ZLColor(getResources().getColor(R.color.color_FBF0D9));
                ZLColor green = new ZLColor(getResources().getColor(R.color.color_CEF0D3));
                // If the background matches none of the three colours, setBuyHintBg is not called
                // and the bar keeps whatever colours it had before.
                if (ebookColor.equals(gray)) {
                    setBuyHintBg(0);
                } else if (ebookColor.equals(orange)) {
                    setBuyHintBg(1);
                } else if (ebookColor.equals(green)) {
                    setBuyHintBg(2);
                }
            }
            rl_buy_hint.setVisibility(View.VISIBLE);
        } else {
            rl_buy_hint.setVisibility(View.GONE);
        }
    }

    /**
     * Styles 0 to 3 select the day, orange, green and night palettes. Each sets the bar background
     * to the page colour, a tint on the image, and the colour of the buy text. Any other value
     * leaves all colours unchanged.
     */
    public void setBuyHintBg(int style) {
        switch (style) {
            case 0://白天模式
                rl_buy_hint.setBackgroundColor(getResources().getColor(R.color.color_f7f7f7));
                iv_buy_hint_bg.setBackgroundColor(getResources().getColor(R.color.color_EDEDED));
                tv_buy.setTextColor(getResources().getColor(R.color.color_5D9DFF));
                break;
            case 1://橙色模式
                rl_buy_hint.setBackgroundColor(getResources().getColor(R.color.color_FBF0D9));
                iv_buy_hint_bg.setBackgroundColor(getResources().getColor(R.color.color_33ffffff));
                tv_buy.setTextColor(getResources().getColor(R.color.color_A37411));
                break;
            case 2://绿色模式
                rl_buy_hint.setBackgroundColor(getResources().getColor(R.color.color_CEF0D3));
                iv_buy_hint_bg.setBackgroundColor(getResources().getColor(R.color.color_33ffffff));
                tv_buy.setTextColor(getResources().getColor(R.color.color_289D1C));
                break;
            case 3://夜间模式
                rl_buy_hint.setBackgroundColor(getResources().getColor(R.color.color_000000));
                iv_buy_hint_bg.setBackgroundColor(getResources().getColor(R.color.color_33ffffff));
                tv_buy.setTextColor(getResources().getColor(R.color.color_5D9DFF));
                break;
        }
    }

    /**
     * Starts the reader with its custom view action. CLEAR_TOP removes activities above an
     * existing reader instance in the task. The book and bookmark travel as extras; init in this
     * class reads ebookId, chapterId, noteId and enterPage instead.
     */
    public static void openBookActivity(Context context, Book book, Bookmark bookmark) {
        final Intent intent = new Intent(context, KooReader.class);
        intent.setAction("android.kooreader.action.VIEW");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        KooReaderIntents.putBookExtra(intent, book);
        KooReaderIntents.putBookmarkExtra(intent, bookmark);
        context.startActivity(intent);
    }

    /**
     * Written by the worker thread in openBook and read on the main thread in mHandler; volatile
     * makes that write visible across the threads.
     */
    private volatile Book myBook;
    public KooReaderApp myKooReaderApp;

    /**
     * Order matters. EventBus registration is guarded so a repeat call cannot register twice. The
     * core is created and bound to this window before any panel, because every panel takes the
     * core in its constructor. Panels are built only when no panel with that id is registered yet,
     * so the fields for navigation, selection, top and slide menu can stay null, and later code
     * null-checks them. The play-view request is started last, after the views, panels and helpers
     * it uses exist.
     */
    @Override
    public void init(Bundle icicle) {
        EventBus eventBus = EventBus.getDefault();
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        permissionsUtil = new PermissionsUtil(this, permissionArr);
        myKooReaderApp = new KooReaderApp(this, Paths.systemInfo(this), new BookCollectionShadow());
        // Binding starts early with no callback; later binds pass a Runnable that runs once the
        // service is connected.
        getCollection().bindToService(this, null);
        myBook = null;
        myKooReaderApp.setWindow(this);
        myKooReaderApp.initWindow();

        final Intent intent = getIntent();
        // 设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Only the panels this class calls directly are kept in fields; the others are reached
        // later through getPopupById.
        if (myKooReaderApp.getPopupById("NavigationPopup") == null) {
            navigationPopup = new NavigationPopup(myKooReaderApp);
        }
        if (myKooReaderApp.getPopupById("SettingPopup") == null) {
            new SettingPopup(myKooReaderApp);
        }
        if (myKooReaderApp.getPopupById("SelectionPopup") == null) {
            selectionPopup = new SelectionPopup(myKooReaderApp);
        }
        if (myKooReaderApp.getPopupById("TopPopup") == null) {
            topPopup = new TopPopup(myKooReaderApp);
        }
        if (myKooReaderApp.getPopupById("SlideMenuPopup") == null) {
            slideMenuPopup = new SlideMenuPopup(myKooReaderApp);
        }
        if (myKooReaderApp.getPopupById("MorePopup") == null) {
            new MorePopup(myKooReaderApp);
        }
        if (myKooReaderApp.getPopupById("BookNotePopup") == null) {
            new BookNotePopup(myKooReaderApp);
        }
        if (myKooReaderApp.getPopupById("ListenBookPopup") == null) {
            new ListenBookPopup(myKooReaderApp);
        }

        myKooReaderApp.addAction("navigate", new ShowNavigationAction(this, myKooReaderApp));
        myKooReaderApp.addAction("hideToast", new HideToastAction(this, myKooReaderApp));
        myKooReaderApp.addAction("selectionBookmark", new SelectionBookmarkAction(this, myKooReaderApp));
        myKooReaderApp.addAction("selectionShowPanel", new SelectionShowPanelAction(this, myKooReaderApp));
        myKooReaderApp.addAction("selectionHidePanel", new SelectionHidePanelAction(this, myKooReaderApp));
        myKooReaderApp.addAction("selectionCopyToClipboard", new SelectionCopyAction(this, myKooReaderApp));
        myKooReaderApp.addAction("selectionShare", new SelectionShareAction(this, myKooReaderApp));
        new OpenPhotoAction(this, myKooReaderApp, myRootView);

        // Static hook for the paint code; a newer reader instance overwrites it with its own core.
        ZLAndroidPaintContext.myReader = myKooReaderApp;

        // Heartbeat period in milliseconds, default 15000, which is 15 seconds; recordRunnable
        // reschedules itself with this value.
        appHeartSecond = SPUtil.getLong("appEbookTimingSecond", 15000);
        ebookId = intent.getStringExtra("ebookId");
        mChapterId = intent.getStringExtra("chapterId");
        mNoteId = intent.getStringExtra("noteId");
        mEnterPage = intent.getStringExtra("enterPage");
        // A note id in the intent marks that the reader was opened to show a note; this class only
        // sets the public flag and does not read it.
        if (!BaseUtil.isEmpty(mNoteId)) {
            isOpenNote = true;
        }

        downloadUtils = new EBookDownloadUtils(this);
        bookCatalogDaoUtils = new BookCatalogDaoUtils(this);
        heartbeatDaoUtils = new BookHeartbeatDaoUtils(this);
        ebookPlayView();
        initRefreshLayout();
    }

    /**
     * Only onHeaderMoving has a body. On each move it hides the navigation and top panels. It then
     * either fires the bookmark action once after release, or updates the header text, icons and
     * position while the pull is in progress.
     */
    private void initRefreshLayout() {
        refreshLayout.setOnMultiListener(new OnMultiListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                ((NavigationPopup) myKooReaderApp.getPopupById("NavigationPopup")).hide_();
                ((TopPopup) myKooReaderApp.getPopupById("TopPopup")).hide_();
                // Offset 0 means the header has fully retracted, so the one-shot guard is reset
                // and the next pull may act again.
                if (offset == 0) {
                    isAssignment = false;
                    return;
                }
                int bookMarkHeight = rl_book_mark.getHeight();
                // After release, isDragging is false while the header springs back. movingOffset
                // still holds the last offset seen during the drag. Example with a header 120
                // high: a drag to 150 followed by release toggles the bookmark; a release at 100
                // does nothing. isAssignment stops repeat toggles until the offset reaches 0.
                if (!isDragging && movingOffset > bookMarkHeight && !isAssignment) {
                    isAssignment = true;
                    // Without login, no server call is made; the dialog offers to go to login
                    // instead.
                    if (!LoginRelevantUtils.isLogin()) {
                        iv_book_mark_state.setVisibility(View.GONE);
                        new CommonDialog(KooReader.this, null, "为防止书签内容丢失，请先登录", "登录", "取消", new CommonDialog.OnCallBack() {
                            @Override
                            public void confirm() {
                                LoginRelevantUtils.skipLogin(KooReader.this, "bookReadingPage", "book");
                            }

                            @Override
                            public void cancel() {
                            }
                        }).showDialog();
                        return;
                    }
                    // The current page state decides between delete and add; both need the
                    // network, and the flag icon is hidden when the check fails.
                    if (isBookMark) {
                        if (!BaseUtil.isNetworkConnected(KooReader.this)) {
                            iv_book_mark_state.setVisibility(View.GONE);
                            ToastUtils.showShort("请检查网络后删除书签");
                            return;
                        }
                        delBookLabel(false);
                        MobclickAgentUtil.onEvent(KooReader.this, "deleteBookMark");
                    } else {
                        if (!BaseUtil.isNetworkConnected(KooReader.this)) {
                            iv_book_mark_state.setVisibility(View.GONE);
                            ToastUtils.showShort("请检查网络后添加书签");
                            return;
                        }
                        addBookLabel(false);
                        MobclickAgentUtil.onEvent(KooReader.this, "addBookMark");
                    }
                } else {
                    boolean exceed;
                    // Past the threshold, the text asks the user to release and the icons preview
                    // the resulting state. mIsExceed holds the side from the previous callback, so
                    // the header pin and the arrow rotation run only when the offset crosses the
                    // threshold.
                    if (offset > bookMarkHeight) {
                        if (isDragging) {
                            if (isBookMark) {
                                tv_book_mark.setText("松开删除书签");
                                iv_book_mark_state.setVisibility(View.GONE);
                                iv_book_mark_flag.setImageDrawable(getDrawable(R.mipmap.ic_reader_no_book_mark));
                            } else {
                                tv_book_mark.setText("松开添加书签");
                                iv_book_mark_state.setVisibility(View.VISIBLE);
                                iv_book_mark_flag.setImageDrawable(getDrawable(R.mipmap.ic_reader_book_mark));
                            }

                        }
                        if (!mIsExceed) {
                            rl_book_mark.setTranslationY(0);
                            iv_book_mark_arrow.animate().rotation(180);
                        }
                        exceed = true;
                    } else {
                        if (isDragging) {
                            if (isBookMark) {
                                tv_book_mark.setText("下拉删除书签");
                                iv_book_mark_state.setVisibility(View.VISIBLE);
                                iv_book_mark_flag.setImageDrawable(getDrawable(R.mipmap.ic_reader_book_mark));
                            } else {
                                tv_book_mark.setText("下拉添加书签");
                                iv_book_mark_state.setVisibility(View.GONE);
                                iv_book_mark_flag.setImageDrawable(getDrawable(R.mipmap.ic_reader_no_book_mark));
                            }
                        }
                        // Below the threshold the header follows the finger. Example: height 120,
                        // offset 80 gives translationY -40, so 40 pixels stay hidden above the
                        // top.
                        rl_book_mark.setTranslationY(offset - bookMarkHeight);
                        if (mIsExceed) {
                            iv_book_mark_arrow.animate().rotation(0);
                        }
                        exceed = false;
                    }
                    // Saved for the next callback: the side is used for arrow transitions and the
                    // offset for the release check above.
                    mIsExceed = exceed;
                    movingOffset = offset;
                }
            }

            @Override
            public void onHeaderReleased(RefreshHeader header, int headerHeight, int extendHeight) {
            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight) {
            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {
            }

            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {
            }

            @Override
            public void onFooterReleased(RefreshFooter footer, int headerHeight, int extendHeight) {
            }

            @Override
            public void onFooterStartAnimator(RefreshFooter footer, int headerHeight, int extendHeight) {
            }

            @Override
            public void onFooterFinish(RefreshFooter footer, boolean success) {
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }
        });
    }

    /**
     * Requests the play view for ebookId, plus the chapter from the intent if one was given. On
     * success, setData runs. Error code 2 keeps the book and customer info and shows the purchase
     * popup without downloading. Error code 3 and any other failure show a toast and finish.
     * Transport errors switch to the no-network panel. The method runs again after login and
     * purchase events, with isUpdateData or isBuyUpdateData set beforehand.
     */
    private void ebookPlayView() {
        Map<String, String> map = new HashMap<>();
        map.put("ebookId", ebookId);
        if (!BaseUtil.isEmpty(mChapterId)) {
            map.put("chapterId", mChapterId);
        }
        Map<String, String> bodyMap = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().ebookPlayView(bodyMap)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Only shown here; on success it is hidden by setData's early paths or
                        // later by openBookFinish and reloadFinish.
                        ll_loading.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        ll_no_network.setVisibility(View.GONE);
                        // Fullscreen is reapplied because the error path below clears it so the
                        // retry panel shows with a normal status bar.
                        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        if (responseModel.isOk()) {
                            String attachment = JsonUtil.createJson(responseModel.getAttachment());
                            playViewVo = JsonUtil.getSingleBean(attachment, EBookPlayViewVo.class);
                            setData();
                            rl_reader_page.setVisibility(View.VISIBLE);
                        } else if (responseModel.getErrCode() == 2) {//购买
                            String attachment = JsonUtil.createJson(responseModel.getAttachment());
                            playViewVo = JsonUtil.getSingleBean(attachment, EBookPlayViewVo.class);
                            ebookInfo = playViewVo.getEbookInfo();
                            readerInfo = playViewVo.getCustomerInfo();
                            showBuyHintPopup();
                        } else if (responseModel.getErrCode() == 3) {//下架图书
                            ToastUtils.showShort("该内容已下架");
                            finish();
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        ImmersionBar.with(KooReader.this).statusBarDarkFont(true).init();
                        ll_loading.setVisibility(View.GONE);
                        rl_reader_page.setVisibility(View.GONE);
                        ll_no_network.setVisibility(View.VISIBLE);
                    }
                })
        );
    }

    /**
     * Has three modes. A purchase refresh updates only the trial bar and buy status, then
     * refetches the catalog. On the first load, or on an update where readOnceStatus is 1, the
     * position is taken from the reply and the files are checked. Any other update after login
     * keeps the position and only refreshes bookmarks and notes.
     */
    private void setData() {
        readerInfo = playViewVo.getCustomerInfo();
        if (selectionPopup != null) {
            selectionPopup.setSwitch(readerInfo);
        }
        BookCatalog chapterInfo = playViewVo.getChapterInfo();
        ebookInfo = playViewVo.getEbookInfo();
        int chargeAttr = ebookInfo.getChargeAttr();
        collectType = readerInfo.getCollectType();
        int buy = readerInfo.getBuy();
        if (isBuyUpdateData) {
            // Here a chargeAttr 2 book with buy 1 leaves the trial bar as it was; every other
            // combination hides it. The shelf buy status becomes 0 for buy 0 and 1 for anything
            // else.
            if (chargeAttr == 2) {
                if (buy == 0) {
                    isShowBuyHint = false;
                    rl_buy_hint.setVisibility(View.GONE);
                }
            } else {
                isShowBuyHint = false;
                rl_buy_hint.setVisibility(View.GONE);
            }
            if (buy == 0) {
                mEBookShelf.setBuyStatus(0);
            } else {
                mEBookShelf.setBuyStatus(1);
            }
            // With isBuyUpdateData still set, getBookCatalog refreshes the catalog rows but does
            // not reopen the book.
            getBookCatalog();
            ll_loading.setVisibility(View.GONE);
            return;
        }
        int readOnceStatus = ebookInfo.getReadOnceStatus();
        // The position is reset from the server on the first load, or when readOnceStatus is 1
        // even during an update.
        if (!isUpdateData || readOnceStatus == 1) {
            currentChapterId = String.valueOf(chapterInfo.getChapterId());
            currentChapterSequence = chapterInfo.getChapterSequence();
            currentChapterName = chapterInfo.getChapterName();
            currentChapterKey = chapterInfo.getChapterKey();
            currentWordSequence = chapterInfo.getWordSequence();
            readPercent = BaseUtil.stripTrailingZeros(chapterInfo.getReadPercent());
            readStatus = ebookInfo.getReadStatus();
            if (mEBookShelf == null) {
                mEBookShelf = new EBookShelfBean();
                mEBookShelf.setEbookId(ebookInfo.getEbookId());
                mEBookShelf.setBookHeaderUrl(ebookInfo.getBookHeaderUrl());
                mEBookShelf.setBookName(ebookInfo.getBookName());
            }
            mEBookShelf.setReadStatus(readStatus);
            mEBookShelf.setReadPercent(readPercent);
            // A chargeAttr 2 book with buy 1 is the only case that turns the trial bar on.
            if (chargeAttr == 2) {
                if (buy == 1) {
                    isShowBuyHint = true;
                } else {
                    isShowBuyHint = false;
                    rl_buy_hint.setVisibility(View.GONE);
                }
            } else {
                isShowBuyHint = false;
                rl_buy_hint.setVisibility(View.GONE);
            }
            if (buy == 0) {
                mEBookShelf.setBuyStatus(0);
            } else {
                mEBookShelf.setBuyStatus(1);
            }
            // Only on the first load, and only for collectType 0, which is the value the shelf
            // event handler sets when a book is added to the shelf.
            if (!isUpdateData && collectType == 0) {
                EventBus.getDefault().post(new BookShelfEvent(2, mEBookShelf));
            }
        }
        // getBookLabel(true) also saves and uploads the position with action 2 once the labels
        // arrive.
        if (LoginRelevantUtils.isLogin()) {
            getBookLabel(true);
            getBookNoteList();
        }

        // Files are checked only when the position was reset above. Paths: rootPath is the book
        // directory plus ebookId. For ebookId "42" the unpacked folder is rootPath + "/ebook_42"
        // and the zip is that path with ".zip" added.
        if (isUpdateData && readOnceStatus != 1) {
            ll_loading.setVisibility(View.GONE);
        } else {
            androidAllChapterRead = ebookInfo.getAndroidAllChapterRead();
            FileUtils.addIgnore(FileUtils.getBookDirectory());
            String rootPath = FileUtils.getBookDirectory() + ebookId;
            final String completeStructure = ebookInfo.getComStructure();
            String completeStructureName = FileUtils.getFileName(completeStructure);
            downloadUtils.setBookInfo(completeStructureName, rootPath);
            long upNewestTime = ebookInfo.getUpNewestTime();
            unZipFilePath = rootPath + "/ebook_" + ebookId;
            zipFilePath = unZipFilePath + ".zip";
            // Three cases. With no unpacked folder, the root is created and the book downloaded.
            // If the folder exists and the stored update time equals the server's upNewestTime, it
            // is reused and only the catalog is fetched. Otherwise (no stored time, which gives
            // -1, or a changed time) the catalog rows and the folder are wiped and everything is
            // downloaded again.
            if (!FileUtils.fileIsExists(unZipFilePath)) {
                if (!FileUtils.fileIsExists(rootPath)) {
                    FileUtils.createFolder(rootPath);
                }
                downloadUtils.downloadBook(ebookId, completeStructure);
            } else {
                long ebookUpdateTime = SPUtil.getLong("ebookUpdateTime_" + ebookId, -1);
                if (ebookUpdateTime != -1 && upNewestTime == ebookUpdateTime) {
                    getBookCatalog();
                } else {
                    bookCatalogDaoUtils.delBookCatalogByEbookId(ebookId);
                    FileUtils.deleteDirWihtFile(new File(rootPath));
                    FileUtils.createFolder(rootPath);
                    downloadUtils.downloadBook(ebookId, completeStructure);
                }
            }
            // Stored in every case, so the next open compares against this server time.
            SPUtil.saveData("ebookUpdateTime_" + ebookId, upNewestTime);
        }
        String reader_bg = SPUtil.getString("reader_bg", "0");
        String reader_fontSize = SPUtil.getString("reader_fontSize", "3");
        String reader_lineSpace = SPUtil.getString("reader_lineSpace", "regular");
        String reader_isSet = SPUtil.getBoolean("reader_isSet", false) ? "set" : "notSet";
        // The analytics event is sent only when the caller named an entry page; unset preferences
        // fall back to the defaults above, and isExposure is "0" while the trial bar is shown.
        if (!BaseUtil.isEmpty(mEnterPage)) {
            HashMap<String, String> umengMapping = new HashMap<>();
            umengMapping.put("enterPage", mEnterPage);
            umengMapping.put("backGround", reader_bg);
            umengMapping.put("fontSize", reader_fontSize);
            umengMapping.put("lineSpace", reader_lineSpace);
            umengMapping.put("isItSet", reader_isSet);
            if (isShowBuyHint) {
                umengMapping.put("isExposure", "0");
            } else {
                umengMapping.put("isExposure", "1");
            }
            MobclickAgentUtil.onEvent(KooReader.this, "bookReadingPage", umengMapping);
        }
    }

    /**
     * Fetches the chapter list and merges it into the database. Then, unless this is a purchase
     * refresh, it opens the book if the current chapter is already on disk, or queues downloads
     * and waits for the download events. An empty list changes nothing, and this method never
     * hides the loading panel.
     */
    private void getBookCatalog() {
        Map<String, String> map = new HashMap<>();
        map.put("ebookId", ebookId);
        Map<String, String> bodyMap = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().ebookPlayChapter(bodyMap)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();

                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            String attachment = JsonUtil.createJson(responseModel.getAttachment());
                            List<BookCatalog> bookCatalogs = JsonUtil.getBeanList(attachment, BookCatalog.class);
                            if (bookCatalogs != null && bookCatalogs.size() > 0) {
                                List<BookCatalog> catalogDb = bookCatalogDaoUtils.queryBookCatalogBybookId(ebookId);
                                // Existing rows are deleted and each network chapter is reinserted
                                // with the download flag of the row that has the same chapterId,
                                // and with isLoad reset. Example: the server lists 1, 2, 3 and the
                                // database has 1 (downloaded) and 2; the result is 1 downloaded, 2
                                // not, 3 with its default. If the delete reports failure, nothing
                                // is inserted and the old rows remain.
                                if (catalogDb.size() > 0) {
                                    if (bookCatalogDaoUtils.delBookCatalogByEbookId(ebookId)) {
                                        for (BookCatalog catalogNet : bookCatalogs) {
                                            for (BookCatalog catalog : catalogDb) {
                                                if (catalogNet.getChapterId() == catalog.getChapterId()) {
                                                    catalogNet.setIsDownload(catalog.getIsDownload());
                                                    catalogNet.setIsLoad(false);
                                                    break;
                                                }
                                            }
                                            bookCatalogDaoUtils.insertBookCatalog(catalogNet);
                                        }
                                    }
                                } else {
                                    bookCatalogDaoUtils.insertMultBookCatalog(bookCatalogs);
                                }
                                if (!isBuyUpdateData) {
                                    BookCatalog catalog = bookCatalogDaoUtils.queryBookCatalogByCatalogId(ebookId, currentChapterId);
                                    // With the current chapter on disk, the catalogs are handed to
                                    // the core and the book is opened only after the service bind
                                    // completes, because opening reads the collection.
                                    if (catalog.getIsDownload()) {
                                        getCollection().bindToService(KooReader.this, new Runnable() {
                                            @Override
                                            public void run() {
                                                myKooReaderApp.setCatalogs(bookCatalogDaoUtils.queryBookCatalogBybookId(ebookId));
                                                openBook();
                                            }
                                        });
                                    } else {
                                        // With androidAllChapterRead set to 1, the whole book is
                                        // queued and isDownloadFinishOpenBook makes the download
                                        // handler wait for an empty queue. Otherwise
                                        // addDownloadRepeatCatalog decides between a whole-book
                                        // and a partial download.
                                        if (androidAllChapterRead == 1) {//true
                                            isDownloadFinishOpenBook = true;
                                            downloadUtils.addAllChapter(bookCatalogDaoUtils.queryBookCatalogBybookId(ebookId));
                                        } else {//false
                                            addDownloadRepeatCatalog();
                                        }
                                        // The skip fields name the chapter that the download
                                        // handler waits for; it compares finished chapters against
                                        // skipChapterId.
                                        skipChapterId = currentChapterId;
                                        skipChapterSequence = currentChapterSequence;
                                        skipChapterName = currentChapterName;
                                        skipChapterKey = currentChapterKey;
                                        downloadUtils.addDownloadChapter(catalog);
                                    }
                                }
                            }
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                })
        );
    }

    /**
     * The synchronized keyword covers only the start of the thread. The worker zips the unpacked
     * folder into zipFilePath and resolves it to a Book through the collection. It then posts
     * OPEN_BOOK so the opening runs on the main thread.
     */
    private synchronized void openBook() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ZipUtils.ZipFolder(ebookId, unZipFilePath, zipFilePath);
                Uri uri = Uri.parse(zipFilePath);
                if (uri != null) {
                    myBook = createBookForFile(ZLFile.createFileByPath(uri.getPath()));
                }
                Message message = Message.obtain();
                message.what = OPEN_BOOK;
                mHandler.sendMessage(message);
            }
        }).start();
    }

    /**
     * Waits for the config connection, clears cached fonts and re-lays out the book the core has
     * open; it does nothing if no book is loaded.
     */
    private synchronized void reloadBook() {
        Config.Instance().runOnConnect(new Runnable() {
            @Override
            public void run() {
                AndroidFontUtil.clearFontCache();
                if (myKooReaderApp.Model.Book != null) {
                    myKooReaderApp.reloadBook(myKooReaderApp.Model.Book);
                }
            }
        });
    }

    /**
     * Created in a field initializer, so it runs on the thread that builds the activity. Each
     * message first makes sure the collection service is bound, then reloads or opens. Returning
     * false lets Handler.handleMessage run as well.
     */
    private final Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(final Message msg) {
            getCollection().bindToService(KooReader.this, new Runnable() {
                public void run() {
                    if (msg.what == RELOAD_BOOK) {
                        reloadBook();
                    } else if (msg.what == OPEN_BOOK) {
                        Config.Instance().runOnConnect(new Runnable() {
                            @Override
                            public void run() {
                                // A null myBook means the zip could not be matched to a book in
                                // the collection.
                                if (myBook == null) {
                                    ToastUtils.showShort("加载失败，请检查网络并重试");
                                    finish();
                                }
                                myKooReaderApp.openBookInternal(myBook);
                                AndroidFontUtil.clearFontCache();
                            }
                        });

                    }
                }
            });
            return false;
        }
    });

    /**
     * Looks up the path in the book collection. If that fails and the file is an archive, each
     * entry is tried in turn and the first hit is returned. A null file or no match gives null.
     */
    public Book createBookForFile(ZLFile file) {
        if (file == null) {
            return null;
        }
        Book book = myKooReaderApp.Collection.getBookByFile(file.getPath());
        if (book != null) {
            return book;
        }
        if (file.isArchive()) {
            for (ZLFile entry : file.children()) {
                book = myKooReaderApp.Collection.getBookByFile(entry.getPath());
                if (book != null) {
                    return book;
                }
            }
        }
        return null;
    }

    /**
     * A VIEW intent whose scheme is "kooreader-action" runs a core action named by the
     * scheme-specific part, with the fragment as its argument; for example
     * "kooreader-action:navigate#x" runs "navigate" with "x". Relaunches from history and all
     * other intents go to the base class.
     */
    @Override
    protected void onNewIntent(final Intent intent) {
        final String action = intent.getAction();
        final Uri data = intent.getData();
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) {
            super.onNewIntent(intent);
        } else if (Intent.ACTION_VIEW.equals(action) && data != null && "kooreader-action".equals(data.getScheme())) {
            myKooReaderApp.runAction(data.getEncodedSchemeSpecificPart(), data.getFragment());
        } else {
            super.onNewIntent(intent);
        }
    }

    /**
     * Every start re-attaches each panel to this activity and root view. The casts expect init to
     * have registered all seven ids.
     */
    @Override
    protected void onStart() {
        super.onStart();
        ((NavigationPopup) myKooReaderApp.getPopupById("NavigationPopup")).setPanelInfo(this, myRootView);
        ((PopupPanel) myKooReaderApp.getPopupById("SelectionPopup")).setPanelInfo(this, myRootView);
        ((TopPopup) myKooReaderApp.getPopupById("TopPopup")).setPanelInfo(this, myRootView);
        ((SlideMenuPopup) myKooReaderApp.getPopupById("SlideMenuPopup")).setPanelInfo(this, myRootView);
        ((MorePopup) myKooReaderApp.getPopupById("MorePopup")).setPanelInfo(this, myRootView);
        ((BookNotePopup) myKooReaderApp.getPopupById("BookNotePopup")).setPanelInfo(this, myRootView);
        ((ListenBookPopup) myKooReaderApp.getPopupById("ListenBookPopup")).setPanelInfo(this, myRootView);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Re-hides the navigation bar each time focus returns, for example after a dialog closes.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
    }

    /**
     * myStartTimer is consumed by createWakeLock, which starts the core timer once. A share reward
     * recorded by the share callbacks is shown once on return, and resetting it to 0 prevents a
     * second popup.
     */
    @Override
    protected void onResume() {
        super.onResume();
        myStartTimer = true;
        if (shareRewardNum > 0) {
            new GetIntegralPopup(this, shareRewardNum, shareRewardContent).showPopup();
            shareRewardNum = 0;
        }
    }

    private PowerManager.WakeLock myWakeLock;
    private boolean myWakeLockToCreate;
    /**
     * Set in each onResume and cleared once createWakeLock has started the core timer.
     */
    private boolean myStartTimer;

    /**
     * Stops the core timer. When the book is on the shelf (collectType 0), it posts shelf event
     * state 3 with the latest status and percent so other screens show current progress.
     */
    @Override
    protected void onPause() {
        myKooReaderApp.stopTimer();
        myKooReaderApp.onWindowClosing();
        if (collectType == 0 && mEBookShelf != null) {
            mEBookShelf.setReadStatus(readStatus);
            mEBookShelf.setReadPercent(readPercent);
            EventBus.getDefault().post(new BookShelfEvent(3, mEBookShelf));
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        // Resets the static flag of the photo action and closes any open panel before the screen
        // is hidden.
        OpenPhotoAction.isOpen = false;
        myKooReaderApp.hideActivePopup();
        super.onStop();
    }

    public void onLowMemory() {
        myKooReaderApp.onWindowClosing();
        super.onLowMemory();
    }

    /**
     * A selection saved as a note goes straight to the server through addBookNote.
     */
    public void setSelectionBookmark(Bookmark bookmark) {
        addBookNote(bookmark);
    }

    /**
     * Selection panel for an existing mark: move takes (startY, endY, startX, endX) as in the
     * overload below, so passing t and l twice anchors it to a single point.
     */
    public void showSelectionPanel(int l, int t, Bookmark bookmark) {
        myKooReaderApp.showPopup("SelectionPopup");
        SelectionPopup popup = (SelectionPopup) myKooReaderApp.getPopupById("SelectionPopup");
        popup.setBookMark(bookmark);
        popup.move(t, t, l, l);
    }

    /**
     * Selection panel for a fresh selection: no bookmark is attached, and the panel is placed over
     * the selection bounds of the text view.
     */
    public void showSelectionPanel() {
        myKooReaderApp.showPopup("SelectionPopup");
        SelectionPopup popup = (SelectionPopup) myKooReaderApp.getPopupById("SelectionPopup");
        popup.setBookMark(null);
        final ZLTextView view = myKooReaderApp.getTextView();
        popup.move(view.getSelectionStartY(), view.getSelectionEndY(), view.getSelectionStartX(), view.getSelectionEndX());
    }

    /**
     * Hides only when the active panel is the selection panel, so other open panels are left
     * alone.
     */
    public void hideSelectionPanel() {
        final ZLApplication.PopupPanel popup = myKooReaderApp.getActivePopup();
        if (popup != null && popup.getId().equals("SelectionPopup")) {
            myKooReaderApp.hideActivePopup();
        }
    }

    /**
     * A null book is ignored; otherwise cached fonts are cleared before the core applies the
     * updated preferences.
     */
    public void onPreferencesUpdate(Book book) {
        if (book == null) {
            return;
        }
        AndroidFontUtil.clearFontCache();
        myKooReaderApp.onBookUpdated(book);
    }

    /**
     * Request code 6 with result code 7 carries a new selection colour (the default colour is used
     * if the extra is missing). Every other request goes to the base class and to the share SDK,
     * which needs these results for its callbacks.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != 6) {
            super.onActivityResult(requestCode, resultCode, data);
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
            return;
        }
        if (resultCode == 7) {
            int selectionColor = data.getIntExtra("selectColor", getResources().getColor(R.color.color_E1E1E1));
            myKooReaderApp.ViewOptions.getColorProfile().SelectionBackgroundOption.setValue(new ZLColor(selectionColor));
        }
    }

    /**
     * Removes the outline, resets the widget and repaints so the highlight disappears at once.
     */
    public void hideDictionarySelection() {
        myKooReaderApp.getTextView().hideOutline();
        myKooReaderApp.getViewWidget().reset();
        myKooReaderApp.getViewWidget().repaint();
    }

    /**
     * Ignored while loading or while the listen panel is open; otherwise the bottom and top panels
     * are run together.
     */
    public void navigate() {
        if (ll_loading.getVisibility() != View.VISIBLE && !((ListenBookPopup) myKooReaderApp.getPopupById("ListenBookPopup")).isShow()) {
            ((NavigationPopup) myKooReaderApp.getPopupById("NavigationPopup")).runNavigation();
            ((TopPopup) myKooReaderApp.getPopupById("TopPopup")).runTop();
        }
    }

    public void setting() {
        ((SettingPopup) myKooReaderApp.getPopupById("SettingPopup")).runNavigation();
    }

    /**
     * Only the first back press is handled: it closes the slide menu, otherwise the navigation and
     * top panels, otherwise it goes through the shelf prompt in finishReader. Repeats and other
     * keys go to the drawing widget first, then to the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (slideMenuPopup != null && slideMenuPopup.isShow()) {
                slideMenuPopup.hide_();
                return true;
            }
            if (navigationPopup != null && navigationPopup.isShow() || topPopup != null && topPopup.isShow()) {
                navigationPopup.hide_();
                topPopup.hide_();
                return true;
            }
            finishReader();
            return true;
        }
        return (myMainView != null && myMainView.onKeyDown(keyCode, event)) || super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return (myMainView != null && myMainView.onKeyUp(keyCode, event)) || super.onKeyUp(keyCode, event);
    }

    /**
     * The flag is checked again inside the lock so two threads cannot both create the wake lock.
     * The timer part starts the core timer at most once per onResume.
     */
    public final void createWakeLock() {
        if (myWakeLockToCreate) {
            synchronized (this) {
                if (myWakeLockToCreate) {
                    myWakeLockToCreate = false;
                    myWakeLock = ((PowerManager) getSystemService(POWER_SERVICE)).newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "FBReader");
                    myWakeLock.acquire();
                }
            }
        }
        if (myStartTimer) {
            myKooReaderApp.startTimer();
            myStartTimer = false;
        }
    }

    /**
     * The core's collection is always the BookCollectionShadow built in init, which makes this
     * cast hold.
     */
    private BookCollectionShadow getCollection() {
        return (BookCollectionShadow) myKooReaderApp.Collection;
    }

    public void showErrorMessage(String key) {
        UIMessageUtil.showErrorMessage(this, key);
    }

    public void showErrorMessage(String key, String parameter) {
        UIMessageUtil.showErrorMessage(this, key, parameter);
    }

    public ZLApplication.SynchronousExecutor createExecutor(String key) {
        return UIUtil.createExecutor(this, key);
    }

    private int myBatteryLevel;

    public int getBatteryLevel() {
        return myBatteryLevel;
    }

    private void setBatteryLevel(int percent) {
        myBatteryLevel = percent;
    }

    public void close() {
        finish();
    }

    public void hideViewWidget(boolean flag) {
    }

    public void refresh() {
    }

    public ZLViewWidget getViewWidget() {
        return myMainView;
    }

    /**
     * Prints the trace, then sends an error intent to this package. The exception's simple class
     * name is used as the URI scheme, and the message and full stack trace go in as extras. If
     * nothing handles the intent, it is only logged.
     */
    public void processException(Exception exception) {
        exception.printStackTrace();

        final Intent intent = new Intent(
                "android.kooreader.action.ERROR",
                new Uri.Builder().scheme(exception.getClass().getSimpleName()).build()
        );
        intent.setPackage("com.elnora.read");
        intent.putExtra("kooreader.message", exception.getMessage());
        final StringWriter stackTrace = new StringWriter();
        exception.printStackTrace(new PrintWriter(stackTrace));
        intent.putExtra("kooreader.stacktrace", stackTrace.toString());
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes the zip built for opening but keeps the unpacked folder, so the next open can reuse
     * it. It then stops the heartbeat chain, unbinds the service, removes the preference keyed by
     * ebookId, and unregisters from the event bus and the share SDK.
     */
    @Override
    protected void onDestroy() {
        if (!BaseUtil.isEmpty(zipFilePath)) {
            ZipUtils.deleteZip(zipFilePath);
        }
        mRecordHandler.removeCallbacks(recordRunnable);
        getCollection().unbind();
        SPUtil.removeData(ebookId);
        EventBus.getDefault().unregister(this);
        UMShareAPI.get(this).release();
        super.onDestroy();
    }

    /**
     * After the first open, isOpenBook is false, so later chapter downloads reload instead of
     * reopening. The heartbeat restarts from zero (removing first avoids two chains). The
     * operation guide shows only on the very first reader open.
     */
    public void openBookFinish() {
        isOpenBook = false;
        setCurrentBookMark();
        mRecordHandler.removeCallbacks(recordRunnable);
        mRecordHandler.postDelayed(recordRunnable, appHeartSecond);
        ll_loading.setVisibility(View.GONE);
        if (SPUtil.getBoolean("IsFirstOpenReader", true)) {
            SPUtil.saveData("IsFirstOpenReader", false);
            ll_operation_explain.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Waits 2000 ms before promoting the skip target to the current chapter, and skips this if the
     * activity is finishing, since the views may be gone.
     */
    public void reloadFinish() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    currentChapterId = skipChapterId;
                    currentChapterSequence = skipChapterSequence;
                    currentChapterName = skipChapterName;
                    currentChapterKey = skipChapterKey;
                    setCurrentBookMark();
                    ll_loading.setVisibility(View.GONE);
                }
            }
        }, 2000);
    }

    /**
     * Ends a jump: the target becomes the current chapter, the bookmark flag is rechecked, and the
     * position is saved and uploaded with action 1.
     */
    public void skipFinish() {//跳转完成
        if (isFinishing())
            return;
        isSkipBookMark = false;
        currentChapterId = skipChapterId;
        currentChapterSequence = skipChapterSequence;
        currentChapterName = skipChapterName;
        currentChapterKey = skipChapterKey;
        setCurrentBookMark();
        saveRecord();
        uploadRecord(1, 0);
        ll_loading.setVisibility(View.GONE);
    }

    /**
     * Jumps within the loaded text. The skip fields hold the target until skipFinish or
     * reloadFinish copies them into the current* fields.
     */
    public void skipBookMark(BookCatalog catalog, int currentWordSeq, int paragraphIndex, int xyIndex) {
        skipChapterId = String.valueOf(catalog.getChapterId());
        skipChapterSequence = catalog.getChapterSequence();
        skipChapterName = catalog.getChapterName();
        skipChapterKey = catalog.getChapterKey();
        myKooReaderApp.gotoBookMark(currentWordSeq, paragraphIndex, xyIndex);
    }

    /**
     * A bookmark in a chapter that is not loaded: the word position is kept for use after the
     * chapter is loaded, then loading goes through the type path with no page index.
     */
    public void skipBookMark(int type, BookCatalog catalog, int wordSequence) {
        isSkipBookMark = true;
        skipBookMarkWordSequence = wordSequence;
        skipCatalog(type, catalog, null);
    }

    /**
     * A catalog jump within the loaded text; the target chapter is recorded the same way as for a
     * bookmark jump.
     */
    public void skipCatalog(BookCatalog catalog, int paragraphIndex, int xyIndex) {
        skipChapterId = String.valueOf(catalog.getChapterId());
        skipChapterSequence = catalog.getChapterSequence();
        skipChapterName = catalog.getChapterName();
        skipChapterKey = catalog.getChapterKey();
        myKooReaderApp.gotoStoredPosition(paragraphIndex, xyIndex);
    }

    /**
     * Type 1 is for a chapter not on disk: it and its neighbours are queued, and the download
     * handler reloads once skipChapterId arrives. Type 2 is for a chapter on disk: if the
     * downloader is busy, isSkipLoad defers the reload until the queue drains; otherwise the
     * worker rezips and posts RELOAD_BOOK. Any other type only shows the loading panel.
     */
    public void skipCatalog(int type, BookCatalog catalog, ZLViewEnums.PageIndex index) {
        ll_loading.setVisibility(View.VISIBLE);
        skipPageIndex = index;
        skipChapterId = String.valueOf(catalog.getChapterId());
        skipChapterSequence = catalog.getChapterSequence();
        skipChapterName = catalog.getChapterName();
        skipChapterKey = catalog.getChapterKey();
        if (type == 1) {
            addDownloadCatalog(skipChapterId);
            BookCatalog bookCatalog = bookCatalogDaoUtils.queryBookCatalogByCatalogId(ebookId, skipChapterId);
            downloadUtils.addDownloadChapter(bookCatalog);
        } else if (type == 2) {
            if (downloadUtils.isDownloading()) {
                isSkipLoad = true;
            } else {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        ZipUtils.ZipFolder(ebookId, unZipFilePath, zipFilePath);
                        myKooReaderApp.setCatalogs(bookCatalogDaoUtils.queryBookCatalogBybookId(ebookId));
                        Message message = Message.obtain();
                        message.what = RELOAD_BOOK;
                        mHandler.sendMessage(message);
                        // Neighbours are queued after the reload message is posted, so the reload
                        // is not held up by the queue.
                        addDownloadCatalog(skipChapterId);
                    }
                }).start();
            }
        }
    }

    /**
     * A page covers words from currentWordSequence up to but not including currentEndWordSequence.
     * Example: a page spanning 100 to 180 matches a mark at 150 but not one at 180, which belongs
     * to the next page. The first match stores mLabelId for deletion. Without login nothing
     * changes.
     */
    public void setCurrentBookMark() {
        if (LoginRelevantUtils.isLogin()) {
            if (bookMarkVoList.size() > 0) {
                for (BookMarkVo markVo : bookMarkVoList) {
                    String chapterId = String.valueOf(markVo.getChapterId());
                    if (currentChapterId.equals(chapterId)) {
                        List<BookMarkChildVo> markChildVoList = markVo.getList();
                        for (BookMarkChildVo childVo : markChildVoList) {
                            int wordSequence = childVo.getWordSequence();
                            if (currentWordSequence <= wordSequence && wordSequence < currentEndWordSequence) {
                                mLabelId = String.valueOf(childVo.getLabelId());
                                isBookMark = true;
                                iv_book_mark_state.setVisibility(View.VISIBLE);
                                return;
                            }
                        }
                    }
                }
            }
            isBookMark = false;
            iv_book_mark_state.setVisibility(View.GONE);
        }
    }

    /**
     * Double taps on the same view are ignored. Back closes without the shelf prompt but still
     * saves the position. Buy requires login first.
     */
    @OnClick({R.id.rl_back, R.id.ll_no_network, R.id.ll_buy, R.id.ll_operation_explain})
    public void onViewClicked(View view) {
        if (BaseUtil.isDoubleClick(view.getId()))
            return;
        switch (view.getId()) {
            case R.id.rl_back:
                closeActivity();
                break;
            case R.id.ll_no_network:
                ebookPlayView();
                break;
            case R.id.ll_buy:
                if (!LoginRelevantUtils.isLogin()) {
                    LoginRelevantUtils.skipLogin(KooReader.this, "bookReadingPage", "book");
                    return;
                }
                Intent intent = new Intent(KooReader.this, CourseBuyActivity.class);
                intent.putExtra("ebookId", ebookId);
                intent.putExtra("type", 2);
                intent.putExtra("isContinueRead", true);
                intent.putExtra("enterPage", "bookReadingPage_bottombar");
                KooReader.this.startActivity(intent);
                break;
            case R.id.ll_operation_explain:
                ll_operation_explain.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Sent after login: isUpdateData makes setData keep the current position unless the server
     * sets readOnceStatus to 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        if (message.equals("updatePage")) {
            if (LoginRelevantUtils.isLogin()) {
                isUpdateData = true;
                if (buyHintPopup != null)
                    buyHintPopup.closePopup();
                ebookPlayView();
            }
        }
    }

    /**
     * Only a purchase of this book triggers the limited refresh in setData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BookBuySuccessEvent event) {
        if (event.getEbookId().equals(ebookId)) {
            isBuyUpdateData = true;
            if (buyHintPopup != null)
                buyHintPopup.closePopup();
            ebookPlayView();
        }
    }

    /**
     * State 1 is success and 2 is failure; events for other books are ignored. Type 1 is answered
     * by fetching the catalog. Type 2 names a chapter key; every row with that key is marked
     * downloaded, because several chapters can share one key.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BookDownloadEvent event) {
        if (event.getEbookId().equals(ebookId)) {
            int state = event.getState();
            if (state == 1) {
                int type = event.getType();
                if (type == 1) {
                    getBookCatalog();
                } else if (type == 2) {
                    String chapterKey = event.getChapterKey();
                    boolean isBind = false;
                    List<BookCatalog> catalogList = bookCatalogDaoUtils.queryBookCatalogByChapterKey(ebookId, chapterKey);
                    for (BookCatalog catalog : catalogList) {
                        catalog.setIsDownload(true);
                        bookCatalogDaoUtils.updateBookCatalog(catalog);
                        // In whole-book mode the book opens only when the download queue is empty;
                        // otherwise it opens when the awaited chapter has arrived.
                        if (isDownloadFinishOpenBook) {
                            if (downloadUtils.catalogDownloadList.size() == 0)
                                isBind = true;
                        } else {
                            if (String.valueOf(catalog.getChapterId()).equals(skipChapterId))
                                isBind = true;
                        }
                    }
                    if (isBind) {
                        myKooReaderApp.setCatalogs(bookCatalogDaoUtils.queryBookCatalogBybookId(ebookId));
                        // The first open goes through openBook; after that, the zip is rebuilt and
                        // the open book reloaded.
                        if (isOpenBook) {
                            getCollection().bindToService(this, new Runnable() {
                                @Override
                                public void run() {
                                    openBook();
                                }
                            });
                        } else {
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    ZipUtils.ZipFolder(ebookId, unZipFilePath, zipFilePath);
                                    Message message = Message.obtain();
                                    message.what = RELOAD_BOOK;
                                    mHandler.sendMessage(message);
                                }
                            }).start();
                        }
                    }
                    // Moves the queue forward. A jump deferred by isSkipLoad is carried out once
                    // the downloader reports idle.
                    downloadUtils.downloadChapter();
                    if (!downloadUtils.isDownloading() && isSkipLoad) {
                        isSkipLoad = false;
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                ZipUtils.ZipFolder(ebookId, unZipFilePath, zipFilePath);
                                Message message = Message.obtain();
                                message.what = RELOAD_BOOK;
                                mHandler.sendMessage(message);
                            }
                        }).start();
                    }
                }
            } else if (state == 2) {
                ll_loading.setVisibility(View.GONE);
                ToastUtils.showShort("章节下载失败");
            }
        }
    }

    /**
     * Collects chapters that are not downloaded and have a fragment id, keeping one per chapter
     * key. If these are at least half the catalog (integer division), the whole book is queued and
     * opened when done. Example: 10 chapters with 6 pending keys gives whole book; 3 pending keys
     * are queued one by one plus the current chapter's neighbours. With none pending, only the
     * neighbours are queued.
     */
    public void addDownloadRepeatCatalog() {
        List<BookCatalog> catalogList = bookCatalogDaoUtils.queryBookCatalogBybookId(ebookId);
        List<BookCatalog> repeatCatalogList = new ArrayList<>();
        BookCatalog repeatCatalog;
        for (int i = 0; i < catalogList.size(); i++) {
            BookCatalog catalog = catalogList.get(i);
            if (!catalog.getIsDownload() && !BaseUtil.isEmpty(catalog.getFragmentId())) {
                String chapterKey = catalog.getChapterKey();
                boolean isRepeat = false;
                for (int j = 0; j < repeatCatalogList.size(); j++) {
                    repeatCatalog = repeatCatalogList.get(j);
                    String repeatChapterKey = repeatCatalog.getChapterKey();
                    if (repeatChapterKey.equals(chapterKey)) {
                        isRepeat = true;
                        break;
                    }
                }
                if (!isRepeat) {
                    repeatCatalogList.add(catalog);
                }
            }
        }
        if (repeatCatalogList.size() > 0) {
            int catalogSize = catalogList.size();
            if (repeatCatalogList.size() >= catalogSize / 2) {//全本下载
                isDownloadFinishOpenBook = true;
                downloadUtils.addAllChapter(catalogList);
            } else {
                for (BookCatalog candidateCatalog : repeatCatalogList) {
                    downloadUtils.addDownloadChapter(candidateCatalog);
                }
                addDownloadCatalog(currentChapterId);
            }
        } else {
            addDownloadCatalog(currentChapterId);
        }
    }


    // 预下载当前章节前后各两章
    public void addDownloadCatalog(String currentChapterId) {
        List<BookCatalog> catalogList = bookCatalogDaoUtils.queryBookCatalogBybookId(ebookId);
            int catalogSize = catalogList.size();
        for (int i = 0; i < catalogSize; i++) {
            BookCatalog currentCatalog = catalogList.get(i);
            String catalogId = String.valueOf(currentCatalog.getChapterId());
            if (catalogId.equals(currentChapterId)) {
                int preIndex = i - 1;
                if (preIndex >= 0) {
                    BookCatalog catalog = catalogList.get(preIndex);
                    if (!catalog.getIsDownload()) {
                        downloadUtils.addDownloadChapter(catalog);
                    }
                    int prePreIndex = preIndex - 1;
                    if (prePreIndex >= 0) {
                        BookCatalog earlierCatalog = catalogList.get(prePreIndex);
                        if (!earlierCatalog.getIsDownload()) {
                            downloadUtils.addDownloadChapter(earlierCatalog);
                        }
                    }
                }
                catalogSize = catalogSize - 1;
                int nextIndex = i + 1;
                if (nextIndex <= catalogSize) {
                    BookCatalog catalog = catalogList.get(nextIndex);
                    if (!catalog.getIsDownload()) {
                        downloadUtils.addDownloadChapter(catalog);
                    }
                    int nextNextIndex = nextIndex + 1;
                    if (nextNextIndex <= catalogSize) {
                        BookCatalog laterCatalog = catalogList.get(nextNextIndex);
                        if (!laterCatalog.getIsDownload()) {
                            downloadUtils.addDownloadChapter(laterCatalog);
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Upserts the local heartbeat row for this book so the position survives a failed upload; it
     * does nothing before a current chapter is known.
     */
    public void saveRecord() {
        if (BaseUtil.isEmpty(currentChapterId))
            return;
        BookHeartbeat mBookHeartbeat = heartbeatDaoUtils.queryEbook(ebookId);
        if (mBookHeartbeat == null) {
            mBookHeartbeat = new BookHeartbeat();
        }
        mBookHeartbeat.setEbookId(ebookId);
        mBookHeartbeat.setChapterId(currentChapterId);
        mBookHeartbeat.setChapterKey(currentChapterName);
        mBookHeartbeat.setChapterSequence(currentChapterSequence);
        mBookHeartbeat.setReadPercent(readPercent);
        mBookHeartbeat.setWordSequence(currentWordSequence);
        heartbeatDaoUtils.insertBookHeartbeat(mBookHeartbeat);
    }

    /**
     * isHandle stays true while the request is in flight, so the timer skips a tick instead of
     * sending overlapping uploads. On success the local row is deleted, so a row remains only when
     * an upload fails. Action 5 is sent by closeActivity and also posts the study record event;
     * exitType is 0 at every call here.
     */
    public void uploadRecord(final int actionType, int exitType) {
        if (BaseUtil.isEmpty(currentChapterId))
            return;
        isHandle = true;
        Map<String, String> map = new HashMap<>();
        map.put("ebookId", ebookId);
        map.put("chapterId", currentChapterId);
        map.put("chapterKey", currentChapterKey);
        map.put("chapterSequence", String.valueOf(currentChapterSequence));
        map.put("wordSequence", String.valueOf(currentWordSequence));
        map.put("readPercent", readPercent);
        map.put("actionType", String.valueOf(actionType));
        map.put("endType", String.valueOf(exitType));
        Map<String, String> bodyMap = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().ebookPlayHeartbeat(bodyMap)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this, false) {
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        super.onNext(responseModel);
                        if (responseModel.isOk()) {
                            if (heartbeatDaoUtils != null) {
                                heartbeatDaoUtils.deleteEbookId(ebookId);
                            }
                            if (actionType == 5) {
                                EventBus.getDefault().post(new BookStudyRecordEvent(ebookId, readPercent));
                            }
                        }
                        isHandle = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        isHandle = false;
                    }
                })
        );
    }

    /**
     * Replaces the cached note groups wholesale and pushes them, with the server's total, to the
     * navigation panel.
     */
    public void getBookNoteList() {
        Map<String, String> map = new HashMap<>();
        map.put("ebookId", ebookId);
        Map<String, String> bodyMap = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().getBookNote(bodyMap)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            String attachment = JsonUtil.createJson(responseModel.getAttachment());
                            int allCount = JsonUtil.getIntVal(attachment, "allCount");
                            String list = JsonUtil.getStringVal(attachment, "list");
                            bookNoteGroups = JsonUtil.getBeanList(list, BookNoteGroup.class);
                            if (navigationPopup != null)
                                navigationPopup.setBookNotes(bookNoteGroups, allCount);
                        } else {
                            if (responseModel.getErrCode() == 3) {//下架图书
                                ToastUtils.showShort("该内容已下架");
                                finish();
                            } else {
                                ToastUtils.showShort(responseModel.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                })
        );
    }

    /**
     * Merged note ids are joined with commas and the trailing comma is dropped, so [3, 7] becomes
     * "3,7". On success the merged notes are removed from the cache, the new note goes into its
     * chapter group, an event is posted, and the bookmark is stored locally under the server's
     * note id.
     */
    public void addBookNote(final Bookmark bookmark) {
        final List<Integer> mergeNoteIds = bookmark.getMergeNoteIds();
        Map<String, String> map = new HashMap<>();
        map.put("ebookId", ebookId);
        map.put("chapterId", bookmark.getChapterId());
        map.put("chapterKey", bookmark.getChapterKey());
        map.put("chapterSequence", String.valueOf(bookmark.getChapterSequence()));
        map.put("wordContent", bookmark.getText());
        map.put("sentenceContent", bookmark.getSentenceContent());
        map.put("wordSentenceSequence", String.valueOf(bookmark.getWordSentenceSequence()));
        map.put("readPercent", readPercent);
        map.put("scribeStyle", String.valueOf(bookmark.getScribeStyle()));
        map.put("scribeColor", String.valueOf(bookmark.getScribeColor()));
        if (mergeNoteIds != null && mergeNoteIds.size() > 0) {
            String noteIds = "";
            for (int noteId : mergeNoteIds) {
                noteIds = noteIds + noteId + ",";
            }
            map.put("mergeNoteIds", noteIds.substring(0, noteIds.length() - 1));
        }
        Map<String, String> bodyMap = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().addBookNote(bodyMap)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            String attachment = JsonUtil.createJson(responseModel.getAttachment());
                            int noteId = JsonUtil.getIntVal(attachment, "noteId");
                            final int allCount = JsonUtil.getIntVal(attachment, "allCount");

                            boolean isExist = false;//当前笔记组是否存在
                            if (mergeNoteIds != null && mergeNoteIds.size() > 0 && bookNoteGroups.size() > 0) {
                                for (int i = 0; i < bookNoteGroups.size(); i++) {
                                    BookNoteGroup bookNoteGroup = bookNoteGroups.get(i);
                                    List<BookNote> bookNoteList = bookNoteGroup.getNoteList();
                                    for (int j = 0; j < bookNoteList.size(); j++) {
                                        BookNote bookNote = bookNoteList.get(j);
                                        for (int mergeNoteId : mergeNoteIds) {
                                            if (mergeNoteId == bookNote.getNoteId()) {
                                                // The note is removed while indexing, so j is moved
                                                // back to avoid skipping the element that shifts
                                                // into its slot; the same is done with i for groups
                                                // that become empty.
                                                bookNoteList.remove(bookNote);
                                                j--;
                                            }
                                        }
                                    }
                                    if (bookNoteList.size() == 0) {
                                        bookNoteGroups.remove(bookNoteGroup);
                                        i--;
                                    }
                                }
                            }
                            final BookNote bookNoteChild = new BookNote();
                            bookNoteChild.setNoteId(noteId);
                            bookNoteChild.setSentenceContent(bookmark.getSentenceContent());
                            bookNoteChild.setWordContent(bookmark.getText());
                            bookNoteChild.setWordSentenceSequence(bookmark.getWordSentenceSequence());
                            bookNoteChild.setScribeColor(bookmark.getScribeColor());
                            bookNoteChild.setScribeStyle(bookmark.getScribeStyle());

                            BookNoteEvent bookNoteEvent = new BookNoteEvent();
                            bookNoteEvent.setEbookId(ebookId);
                            bookNoteEvent.setBookName(ebookInfo.getBookName());
                            bookNoteEvent.setBookHeaderUrl(ebookInfo.getBookHeaderUrl());
                            bookNoteEvent.setAllCount(allCount);
                            // Groups are kept in ascending chapter order. The new note goes first
                            // in its chapter's group, or a new group is inserted before the first
                            // group with a larger chapter id. If neither applies, the group is
                            // appended below.
                            if (bookNoteGroups.size() > 0) {
                                for (int i = 0; i < bookNoteGroups.size(); i++) {
                                    BookNoteGroup bookNoteGroup = bookNoteGroups.get(i);
                                    int chapterId = bookNoteGroup.getChapterId();
                                    int currentChapterId = Integer.parseInt(bookmark.getChapterId());
                                    if (chapterId == currentChapterId) {
                                        List<BookNote> bookNoteChildList = bookNoteGroup.getNoteList();
                                        bookNoteChildList.add(0, bookNoteChild);
                                        bookNoteGroup.setNoteList(bookNoteChildList);
                                        isExist = true;
                                        bookNoteEvent.setBookNoteGroup(bookNoteGroup);
                                        break;
                                    } else if (chapterId > currentChapterId) {
                                        BookNoteGroup bookNoteGroupChildItem = new BookNoteGroup();
                                        bookNoteGroupChildItem.setChapterId(Integer.parseInt(bookmark.getChapterId()));
                                        bookNoteGroupChildItem.setChapterKey(bookmark.getChapterKey());
                                        bookNoteGroupChildItem.setChapterName(bookmark.getChapterName());
                                        bookNoteGroupChildItem.setEbookId(Integer.parseInt(ebookId));
                                        bookNoteGroupChildItem.setChapterSequence(bookmark.getChapterSequence());
                                        List<BookNote> bookNoteGroupChildList = new ArrayList<>();
                                        bookNoteGroupChildList.add(bookNoteChild);
                                        bookNoteGroupChildItem.setNoteList(bookNoteGroupChildList);
                                        isExist = true;
                                        bookNoteEvent.setBookNoteGroup(bookNoteGroupChildItem);
                                        bookNoteGroups.add(i, bookNoteGroupChildItem);
                                        break;
                                    }
                                }
                            }
                            if (!isExist) {
                                final BookNoteGroup bookNoteGroupItem = new BookNoteGroup();
                                bookNoteGroupItem.setChapterId(Integer.parseInt(bookmark.getChapterId()));
                                bookNoteGroupItem.setChapterKey(bookmark.getChapterKey());
                                bookNoteGroupItem.setChapterName(bookmark.getChapterName());
                                bookNoteGroupItem.setEbookId(Integer.parseInt(ebookId));
                                bookNoteGroupItem.setChapterSequence(bookmark.getChapterSequence());
                                List<BookNote> bookNoteGroupList = new ArrayList<>();
                                bookNoteGroupList.add(bookNoteChild);
                                bookNoteGroupItem.setNoteList(bookNoteGroupList);
                                bookNoteEvent.setBookNoteGroup(bookNoteGroupItem);
                                bookNoteGroups.add(bookNoteGroupItem);
                            }
                            EventBus.getDefault().post(bookNoteEvent);
                            bookmark.setNoteId(noteId);
                            getCollection().saveBookmark(bookmark);
                            myKooReaderApp.getTextView().clearSelection();
                            ((SelectionPopup) myKooReaderApp.getPopupById("SelectionPopup")).setBookMark(bookmark);
                            if (navigationPopup != null)
                                navigationPopup.setBookNotes(bookNoteGroups, allCount);
                        } else {
                            if (responseModel.getErrCode() == 3) {//下架图书
                                ToastUtils.showShort("该内容已下架");
                                finish();
                            } else {
                                ToastUtils.showShort(responseModel.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                })
        );
    }

    /**
     * On success the style and colour become the saved defaults for new notes and the selection
     * panel. The first cached note with this id is updated and its on-page highlight redrawn.
     */
    public void updateBookNote(final int noteId, final int scribeStyle, final int scribeColor) {
        Map<String, String> map = new HashMap<>();
        map.put("nodeId", String.valueOf(noteId));
        map.put("scribeStyle", String.valueOf(scribeStyle));
        map.put("scribeColor", String.valueOf(scribeColor));
        Map<String, String> bodyMap = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().ebookNoteUpdate(bodyMap)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            SPUtil.saveData("scribeStyle", scribeStyle);
                            SPUtil.saveData("scribeColor", scribeColor);
                            selectionPopup.setScribeStyle(scribeStyle);
                            selectionPopup.setNoteColor(scribeColor);
                            for (BookNoteGroup bookNoteGroup : bookNoteGroups) {
                                List<BookNote> bookNoteList = bookNoteGroup.getNoteList();
                                for (BookNote bookNote : bookNoteList) {
                                    if (bookNote.getNoteId() == noteId) {
                                        bookNote.setScribeStyle(scribeStyle);
                                        bookNote.setScribeColor(scribeColor);
                                        myKooReaderApp.BookTextView.updateHighlighting(noteId, scribeStyle, scribeColor);
                                        return;
                                    }
                                }
                            }
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                })
        );
    }

    /**
     * Removes the note from the group whose chapter id matches, and drops the group if it becomes
     * empty. Highlights are then rebuilt, text caches cleared and the page repainted so the mark
     * disappears.
     */
    public void deleteBookNote(String chapterId, int noteId) {
        Map<String, String> map = new HashMap<>();
        map.put("ebookId", ebookId);
        map.put("noteId", String.valueOf(noteId));
        Map<String, String> bodyMap = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().deleteBookNote(bodyMap)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            String attachment = JsonUtil.createJson(responseModel.getAttachment());
                            final int allCount = JsonUtil.getIntVal(attachment, "allCount");
                            BookNoteEvent bookNoteEvent = new BookNoteEvent();
                            bookNoteEvent.setEbookId(ebookId);
                            bookNoteEvent.setBookName(ebookInfo.getBookName());
                            bookNoteEvent.setBookHeaderUrl(ebookInfo.getBookHeaderUrl());
                            bookNoteEvent.setAllCount(allCount);
                            for (int i = 0; i < bookNoteGroups.size(); i++) {
                                BookNoteGroup bookNoteGroup = bookNoteGroups.get(i);
                                int activityChapterId = bookNoteGroup.getChapterId();
                                String currentChapterId = String.valueOf(activityChapterId);
                                if (chapterId.equals(currentChapterId)) {
                                    List<BookNote> bookNoteList = bookNoteGroup.getNoteList();
                                    for (BookNote bookNote : bookNoteList) {
                                        int activityNoteId = bookNote.getNoteId();
                                        if (activityNoteId == noteId) {
                                            bookNoteList.remove(bookNote);
                                            bookNoteEvent.setBookNoteGroup(bookNoteGroup);
                                            if (bookNoteList.size() == 0) {
                                                bookNoteGroups.remove(bookNoteGroup);
                                                i--;
                                            }
                                            break;
                                        }
                                    }
                                }
                            }
                            EventBus.getDefault().post(bookNoteEvent);
                            if (navigationPopup != null)
                                navigationPopup.setBookNotes(bookNoteGroups, allCount);
                            myKooReaderApp.setBookmarkHighlightings(myKooReaderApp.BookTextView, null);
                            myKooReaderApp.clearTextCaches();
                            getViewWidget().repaint();
                        } else {
                            if (responseModel.getErrCode() == 3) {//下架图书
                                ToastUtils.showShort("该内容已下架");
                                finish();
                            } else {
                                ToastUtils.showShort(responseModel.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                })
        );
    }

    /**
     * Replaces the cached bookmark list and posts "getBookMark" so listeners can refresh. When
     * asked, it also saves and uploads the position with action 2.
     */
    public void getBookLabel(final boolean isUploadRecord) {
        Map<String, String> map = new HashMap<>();
        map.put("ebookId", ebookId);
        Map<String, String> bodyMap = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().ebookLabelView(bodyMap)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            isGetBookMarkSuccess = true;
                            String attachment = JsonUtil.createJson(responseModel.getAttachment());
                            bookMarkVoList = JsonUtil.getBeanList(attachment, BookMarkVo.class);
                            EventBus.getDefault().post("getBookMark");
                            if (isUploadRecord) {
                                saveRecord();
                                uploadRecord(2, 0);
                            }
                        } else {
                            if (responseModel.getErrCode() == 3) {//下架图书
                                ToastUtils.showShort("该内容已下架");
                                finish();
                            } else {
                                isGetBookMarkSuccess = false;
                                ToastUtils.showShort(responseModel.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        isGetBookMarkSuccess = false;
                    }
                })
        );
    }

    /**
     * Adds a bookmark at the current position. On success the cache stays sorted by chapter id and
     * then by word sequence. Example: chapter 5 holds marks at 100 and 300; a new one at 200 is
     * inserted at index 1. A chapter with no group gets a new group before the first higher
     * chapter, or at the end.
     */
    public void addBookLabel(final boolean isShowToast) {
        Map<String, String> map = new HashMap<>();
        map.put("ebookId", ebookId);
        map.put("chapterId", currentChapterId);
        map.put("chapterKey", currentChapterKey);
        map.put("chapterSequence", String.valueOf(currentChapterSequence));
        map.put("wordSequence", String.valueOf(currentWordSequence));
        map.put("labelContent", currentWordContent);
        Map<String, String> bodyMap = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().ebookLabelAdd(bodyMap)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            isBookMark = true;
                            iv_book_mark_state.setVisibility(View.VISIBLE);
                            if (isShowToast) {
                                ToastUtils.showShort("已添加书签");
                            }
                            String attachment = JsonUtil.createJson(responseModel.getAttachment());
                            int labelId = JsonUtil.getIntVal(attachment, "labelId");
                            mLabelId = String.valueOf(labelId);
                            BookMarkVo bookMarkVo = new BookMarkVo();
                            bookMarkVo.setEbookId(Integer.parseInt(ebookId));
                            bookMarkVo.setChapterId(Integer.parseInt(currentChapterId));
                            bookMarkVo.setChapterName(currentChapterName);
                            final BookMarkChildVo bookMarkChildVoChild = new BookMarkChildVo();
                            bookMarkChildVoChild.setLabelId(labelId);
                            bookMarkChildVoChild.setLabelContent(currentWordContent);
                            bookMarkChildVoChild.setWordSequence(currentWordSequence);
                            if (bookMarkVoList != null && bookMarkVoList.size() > 0) {
                                for (int i = 0; i < bookMarkVoList.size(); i++) {
                                    BookMarkVo bookMarkVoItem = bookMarkVoList.get(i);
                                    int currentChapterId = Integer.parseInt(KooReader.this.currentChapterId);
                                    final int chapterId = bookMarkVoItem.getChapterId();
                                    if (chapterId == currentChapterId) {
                                        List<BookMarkChildVo> bookMarkChildVoList = bookMarkVoItem.getList();
                                        for (int j = 0; j < bookMarkChildVoList.size(); j++) {
                                            BookMarkChildVo bookMarkChildVo = bookMarkChildVoList.get(j);
                                            final int wordSequence = bookMarkChildVo.getWordSequence();
                                            if (wordSequence > currentWordSequence) {
                                                bookMarkChildVoList.add(j, bookMarkChildVoChild);
                                                return;
                                            }
                                        }
                                        bookMarkChildVoList.add(bookMarkChildVoChild);
                                        return;
                                    } else if (chapterId > currentChapterId) {
                                        List<BookMarkChildVo> bookMarkChildVoList = new ArrayList<>();
                                        bookMarkChildVoList.add(bookMarkChildVoChild);
                                        bookMarkVo.setList(bookMarkChildVoList);
                                        bookMarkVoList.add(i, bookMarkVo);
                                        return;
                                    }
                                }
                            }
                            final List<BookMarkChildVo> bookMarkChildVoList = new ArrayList<>();
                            bookMarkChildVoList.add(bookMarkChildVoChild);
                            bookMarkVo.setList(bookMarkChildVoList);
                            bookMarkVoList.add(bookMarkVo);
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                })
        );
    }

    /**
     * Deletes the label stored in mLabelId. The labelled break leaves both loops right after the
     * lists are changed, so the for-each iterators are not advanced over a modified list.
     */
    public void delBookLabel(final boolean isShowToast) {
        Map<String, String> map = new HashMap<>();
        map.put("ebookId", ebookId);
        map.put("labelId", mLabelId);
        Map<String, String> bodyMap = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().ebookLabelDelete(bodyMap)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            isBookMark = false;
                            iv_book_mark_state.setVisibility(View.GONE);
                            if (isShowToast) {
                                ToastUtils.showShort("已删除书签");
                            }
                            if (bookMarkVoList != null && bookMarkVoList.size() > 0) {
                                outside:
                                for (BookMarkVo bookMarkVo : bookMarkVoList) {
                                    List<BookMarkChildVo> bookMarkChildVoList = bookMarkVo.getList();
                                    for (BookMarkChildVo bookMarkChildVo : bookMarkChildVoList) {
                                        int labelId = bookMarkChildVo.getLabelId();
                                        String activityLabelId = String.valueOf(labelId);
                                        if (activityLabelId.equals(mLabelId)) {
                                            bookMarkChildVoList.remove(bookMarkChildVo);
                                            if (bookMarkChildVoList.size() == 0) {
                                                bookMarkVoList.remove(bookMarkVo);
                                            }
                                            break outside;
                                        }
                                    }
                                }
                            }
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                })
        );
    }


    /**
     * Uses the same endpoint as delBookShelf, with status "0" here and "1" there. The success
     * event (state 0) also reaches this activity's own handler, which sets collectType to 0. With
     * isFinish, the reader closes only after the server accepts the add.
     */
    public void addBookShelf(final boolean isFinish) {
        Map<String, String> map = new HashMap<>();
        map.put("dataId", ebookId);
        map.put("type", "30");
        map.put("status", "0");
        Map<String, String> bodyMap = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().insertCollectionOrUpdate(bodyMap)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            mEBookShelf.setReadStatus(readStatus);
                            mEBookShelf.setReadPercent(readPercent);
                            EventBus.getDefault().post(new BookShelfEvent(0, mEBookShelf));
                            if (isFinish) {
                                closeActivity();
                            } else {
                                ToastUtils.showShort("已加入书架");
                            }
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                })
        );
    }

    /**
     * The state 1 event makes this activity's handler set collectType to 1 and update the top
     * panel.
     */
    public void delBookShelf() {
        Map<String, String> map = new HashMap<>();
        map.put("dataId", ebookId);
        map.put("type", "30");
        map.put("status", "1");
        Map<String, String> bodyMap = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().insertCollectionOrUpdate(bodyMap)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            EventBus.getDefault().post(new BookShelfEvent(1, mEBookShelf));
                            ToastUtils.showShort("已移出书架");
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                })
        );
    }

    /**
     * Share type "102". The reply's "common" part becomes the share content and its "share" part
     * the popup explanation. A reward reported by the share callback is stored and shown in
     * onResume.
     */
    public void share() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "102");
        map.put("id", ebookId);
        if (ebookInfo != null) {
            map.put("ebookName", ebookInfo.getBookName());
        }
        Map<String, String> bodyMap = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().share(bodyMap)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            String attachment = JsonUtil.createJson(responseModel.getAttachment());
                            String common = JsonUtil.getStringVal(attachment, "common");
                            String share = JsonUtil.getStringVal(attachment, "share");
                            final ShareVo shareVo = JsonUtil.getSingleBean(common, ShareVo.class);
                            ShareExplainVo explainVo = JsonUtil.getSingleBean(share, ShareExplainVo.class);
                            new SharePopup(KooReader.this, new SharePopup.selectCallBack() {
                                @Override
                                public void select(int position) {
                                    new ShareUtil(KooReader.this, "102", "bookDetailPage", "bookReadingPage", new ShareUtil.onShareCallBack() {
                                        @Override
                                        public void shareCallSuccess(int shareRewardNum, String shareRewardContent) {
                                            KooReader.this.shareRewardNum = shareRewardNum;
                                            KooReader.this.shareRewardContent = shareRewardContent;
                                        }
                                    }).openShare(position, shareVo, null);
                                }
                            }, false, explainVo).show();
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                })
        );
    }

    /**
     * Share type "107" for a note poster; the popup renders the note into a bitmap, and
     * permissionsUtil covers the storage permissions in permissionArr.
     */
    public void shareNote(final String note) {
        Map<String, String> map = new HashMap<>();
        map.put("type", "107");
        map.put("id", ebookId);
        if (ebookInfo != null) {
            map.put("ebookName", ebookInfo.getBookName());
        }
        Map<String, String> bodyMap = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().share(bodyMap)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            String attachment = JsonUtil.createJson(responseModel.getAttachment());
                            String common = JsonUtil.getStringVal(attachment, "common");
                            ShareVo shareVo = JsonUtil.getSingleBean(common, ShareVo.class);
                            new ShareEbookNotePopup(KooReader.this, shareVo, note, new ShareEbookNotePopup.selectCallBack() {
                                @Override
                                public void select(int position, Bitmap bitmap) {
                                    new ShareUtil(KooReader.this, "bookContentPoster", "bookReadingPage", new ShareUtil.onShareCallBack() {
                                        @Override
                                        public void shareCallSuccess(int shareRewardNum, String shareRewardContent) {
                                            KooReader.this.shareRewardNum = shareRewardNum;
                                            KooReader.this.shareRewardContent = shareRewardContent;
                                        }
                                    }).sharePoster(position, "107", bitmap);
                                }
                            }, permissionsUtil).show();
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                })
        );
    }

    /**
     * Only a logged-in user whose book is not on the shelf (collectType 1) is asked. Confirming
     * closes the reader only once the add succeeds; cancelling closes at once.
     */
    public void finishReader() {
        if (LoginRelevantUtils.isLogin() && collectType == 1) {
            new CommonDialog(KooReader.this, null, "是否将本书加入书架？", "加入书架", "取消", new CommonDialog.OnCallBack() {
                @Override
                public void confirm() {
                    addBookShelf(true);
                    HashMap<String, String> umengMapping = new HashMap<>();
                    umengMapping.put("type", "bookReadingPage_popup");
                    MobclickAgentUtil.onEvent(KooReader.this, "addToBookShelf", umengMapping);
                }

                @Override
                public void cancel() {
                    closeActivity();
                }
            }).showDialog();
        } else {
            closeActivity();
        }
    }

    /**
     * Saves locally before uploading, so the position survives if the upload started here fails;
     * finish does not wait for the reply.
     */
    private void closeActivity() {
        saveRecord();
        uploadRecord(5, 0);
        finish();
    }

    /**
     * A popup that is already showing is left as it is, which avoids stacking duplicates and
     * sending a second analytics event.
     */
    public void showBuyHintPopup() {
        if (buyHintPopup == null || !buyHintPopup.isShow()) {
            buyHintPopup = new ReaderBuyHintPopup(this, ebookInfo, readerInfo.getMemberType());
        } else {
            return;
        }
        buyHintPopup.showPopup();
        MobclickAgentUtil.onEvent(this, "trialReadingEndPage");
    }

    /**
     * Reacts only to states 0 and 1 for this book; states 2 and 3, which this class posts itself,
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BookShelfEvent event) {
        String ebookId = String.valueOf(event.geteBookShelf().getEbookId());
        if (this.ebookId.equals(ebookId)) {
            int state = event.getState();
            if (state == 0) {
                collectType = 0;
                topPopup.setShelfState(true);
            } else if (state == 1) {
                collectType = 1;
                topPopup.setShelfState(false);
            }
        }
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_reader;
    }

    private long appHeartSecond = 15000L;
    private boolean isAssignment;
    /**
     * True until openBookFinish; the download handler opens the book while this is set and reloads
     * it afterwards.
     */
    private boolean isOpenBook = true;
    /**
     * Set when the whole book is queued, so the download handler waits for an empty queue instead
     * of a specific chapter.
     */
    private boolean isDownloadFinishOpenBook = false;
    public boolean isOpenNote = false;
    private EBookDownloadUtils downloadUtils;
    /**
     * Marks a jump that waits for the downloader to become idle before the book is rebuilt.
     */
    private boolean isSkipLoad = false;
    public int skipChapterSequence;
    /**
     * Target of a pending jump, copied into the current* fields by skipFinish or reloadFinish; the
     * empty start value lets string comparisons run before any jump.
     */
    public String skipChapterId = "", skipChapterName, skipChapterKey;
    public ZLViewEnums.PageIndex skipPageIndex;
    public boolean isSkipBookMark = false;
    public int skipBookMarkWordSequence;
    String[] permissionArr = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    public EBookInfoVo ebookInfo;
    public boolean isBookMark = false;
    public boolean isGetBookMarkSuccess = false;
    public String ebookId;
    private String mChapterId, mEnterPage;
    public String mNoteId;
    /**
     * Starts empty so saveRecord and uploadRecord do nothing until setData fills it.
     */
    public String currentChapterId = "";
    public int currentChapterSequence;
    public String currentChapterName;
    public String currentChapterKey;
    public int currentWordSequence;
    /**
     * End of the page's word range, exclusive; setCurrentBookMark tests bookmarks against the
     * range from currentWordSequence up to this value.
     */
    public int currentEndWordSequence;
    public String currentWordContent;
    private String unZipFilePath, zipFilePath;
    /**
     * 0 when the book is on the shelf and 1 when it is not, as set by the shelf event handler; it
     * decides the exit prompt and the progress event in onPause.
     */
    public int collectType;
    private int shareRewardNum = 0;
    private String shareRewardContent;
    public List<BookMarkVo> bookMarkVoList = new ArrayList<>();
    /**
     * Label id of the bookmark on the current page, used by delBookLabel; it is set by
     * setCurrentBookMark and addBookLabel.
     */
    private String mLabelId;
    private boolean isUpdateData = false;
    private boolean isBuyUpdateData = false;
    /**
     * Which side of the threshold the previous pull callback was on, so arrow and header
     * transitions run once per crossing.
     */
    private boolean mIsExceed;
    /**
     * Last pull offset seen outside the release branch; the release check compares it with the
     * header height.
     */
    private int movingOffset;
    public int readStatus;
    public String readPercent;
    public boolean isShowBuyHint = false;
    private ReaderInfo readerInfo;
    public List<BookNoteGroup> bookNoteGroups = new ArrayList<>();
    private int androidAllChapterRead = 0;
    private final Handler mRecordHandler = new Handler();
    /**
     * True while a heartbeat upload is in flight; recordRunnable skips its upload during that
     * time.
     */
    private boolean isHandle=false;
    /**
     * Every appHeartSecond milliseconds it saves and uploads with action 1 unless an upload is
     * pending, and it always reschedules itself. openBookFinish starts the chain and onDestroy
     * removes it.
     */
    private final Runnable recordRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isHandle) {
                saveRecord();
                uploadRecord(1, 0);
            }
            mRecordHandler.postDelayed(this, appHeartSecond);
        }
    };
}
