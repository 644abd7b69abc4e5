/*
 * Shows the signed-in reader's bookmarks in the reading screen's slide menu and jumps to a
 * bookmark when it is tapped. It reads the bookmark list and fetch status that the host KooReader
 * activity already holds, and redraws when an EventBus "getBookMark" string arrives. A tap on a
 * list item arrives as a BookMarkClickEvent. The fragment looks up that chapter in the local
 * catalog and, for a loaded chapter, in the open book's table of contents, then hands the result
 * back to KooReader to move the reading position. The login and retry panels either open the login
 * screen or ask KooReader to fetch bookmarks again.
 */
package com.elnora.read.framgent;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.read.R;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.holder.BookMarkViewHolder;
import com.elnora.read.bean.BookCatalog;
import com.elnora.read.bean.BookMarkVo;
import com.elnora.read.db.BookCatalogDaoUtils;
import com.elnora.read.event.BookMarkClickEvent;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.MobclickAgentUtil;

import java.util.ArrayList;
import java.util.List;

import org.geometerplus.android.fbreader.KooReader;
import org.geometerplus.fbreader.bookmodel.TOCTree;
import org.geometerplus.fbreader.kooreader.KooReaderApp;
import org.geometerplus.zlibrary.core.application.ZLApplication;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReaderBookmarkFragment extends BaseFragment {

    @BindView(R.id.rlv_bookmark)
    RecyclerView rlv_bookmark;
    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.tv_no_data_hint)
    TextView tv_no_data_hint;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.ll_no_network)
    LinearLayout ll_no_network;

    private KooReader kooReader;

    private ModelRecyclerAdapter adapter;

    /**
     * Backing list held by the adapter. initData refills it in place rather than replacing it,
     * because the adapter keeps this exact instance.
     */
    private List<BookMarkVo> bookMarkVoList = new ArrayList<>();

    /**
     * Table-of-contents node for the clicked bookmark's chapter, set by filterChapter. It stays
     * null when no match is found.
     */
    private TOCTree mTocTree;
    private KooReaderApp kooReaderApp;
    /**
     * Chapter id being searched for. It must be set before filterChapter runs.
     */
    private String mChapterId;
    private BookCatalogDaoUtils bookCatalogDaoUtils;

    public static ReaderBookmarkFragment newInstance() {
        return new ReaderBookmarkFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_reader_book_mark;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The check matters because EventBus throws if the same subscriber registers twice, which
        // a repeated init would otherwise do.
        EventBus eventBus = EventBus.getDefault();
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        // The host activity must be a KooReader, since its bookmark fields and jump methods are
        // used throughout.
        kooReader = (KooReader) mActivity;
        kooReaderApp = (KooReaderApp) ZLApplication.Instance();
        bookCatalogDaoUtils = new BookCatalogDaoUtils(mActivity);

        initRecyclerView();
    }

    /**
     * Chooses one of three states. Not logged in shows the login hint and its button. Logged in
     * with a failed fetch shows the retry panel. A successful fetch shows the list, or, when the
     * list is null or empty, the no-bookmarks hint with the login button hidden.
     */
    public void initData() {
        boolean isLogin = LoginRelevantUtils.isLogin();
        if (isLogin) {
            if (kooReader.isGetBookMarkSuccess) {
                ll_no_network.setVisibility(View.GONE);
                List<BookMarkVo> bookMarkVoList = kooReader.bookMarkVoList;
                if (bookMarkVoList != null && bookMarkVoList.size() > 0) {
                    ll_no_data.setVisibility(View.GONE);
                    this.bookMarkVoList.clear();
                    this.bookMarkVoList.addAll(bookMarkVoList);
                    adapter.notifyDataSetChanged();
                    rlv_bookmark.setVisibility(View.VISIBLE);
                } else {
                    rlv_bookmark.setVisibility(View.GONE);
                    tv_no_data_hint.setText("无书签记录");
                    tv_login.setVisibility(View.GONE);
                    ll_no_data.setVisibility(View.VISIBLE);
                }
            } else {
                rlv_bookmark.setVisibility(View.GONE);
                ll_no_data.setVisibility(View.GONE);
                ll_no_network.setVisibility(View.VISIBLE);
            }
        } else {
            rlv_bookmark.setVisibility(View.GONE);
            tv_no_data_hint.setText("登录查看书签记录");
            tv_login.setVisibility(View.VISIBLE);
            ll_no_data.setVisibility(View.VISIBLE);
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        rlv_bookmark.setLayoutManager(linearLayoutManager);
        adapter = new ModelRecyclerAdapter<BookMarkVo>(BookMarkViewHolder.class, bookMarkVoList);
        rlv_bookmark.setAdapter(adapter);
    }

    @OnClick({R.id.tv_login, R.id.ll_no_network})
    public void onViewClicked(View view) {
        // Repeated taps on the same view are dropped before either action runs.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_login:
                ZLApplication.Instance().hideActivePopup("SlideMenuPopup");
                LoginRelevantUtils.skipLogin(mActivity,"bookReadingPage","book");
                break;
            case R.id.ll_no_network:
                // Retries the bookmark fetch through the activity. This panel only redraws when a
                // later getBookMark message calls initData.
                kooReader.getBookLabel(false);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        // Only this message triggers a refresh, and other strings on the bus are ignored. Delivery
        // on the main thread lets initData touch views.
        if(message.equals("getBookMark")){
            initData();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BookMarkClickEvent bookMarkClickEvent) {
        //书签跳转
        ZLApplication.Instance().hideActivePopup("SlideMenuPopup");
        mChapterId = bookMarkClickEvent.getChapterId();
        int wordOffset = bookMarkClickEvent.getBookMarkChild().getWordSequence();
        // Catalog row for the book's current id and the bookmark's chapter. Its download and load
        // flags choose the jump path below.
        final BookCatalog bookCatalog = bookCatalogDaoUtils.queryBookCatalogByCatalogId(kooReader.ebookId, bookMarkClickEvent.getChapterId());
        //有无下载
        if (bookCatalog.getIsDownload()) {
            if (bookCatalog.getIsLoad()) {//有加载
                // Cleared first so a match from an earlier tap cannot be reused. If the search
                // finds nothing, no jump happens, but the popup is still hidden and the event is
                // still logged.
                mTocTree = null;
                filterChapter(kooReaderApp.Model.TOCTree.subtrees());
                if (mTocTree != null) {
                    kooReader.skipBookMark(bookCatalog, wordOffset, mTocTree.getParagraphStartIndex(), mTocTree.getParagraphEndIndex());
                }
            } else {
                kooReader.skipBookMark(2, bookCatalog, wordOffset);
            }
        } else {
            kooReader.skipBookMark(1, bookCatalog, wordOffset);
        }
        MobclickAgentUtil.onEvent(kooReader,"bookReadingPage_bookMarkClick");
    }

    /**
     * Depth-first search of the table-of-contents tree for a node whose chapter id equals
     * mChapterId. It stops at the first match within a list and descends into the children of each
     * node that does not match.
     */
    private void filterChapter(List<TOCTree> treeList) {
        if (treeList != null) {
            for (TOCTree tocTree : treeList) {
                if (mChapterId.equals(tocTree.getChapterId())) {
                    mTocTree = tocTree;
                    return;
                } else if (tocTree.mySubtrees != null) {
                    filterChapter(tocTree.mySubtrees);
                }

            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so the bus stops delivering events to the destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
