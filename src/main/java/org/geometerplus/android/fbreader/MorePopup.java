/*
 * Builds the menu lazily on the first show after setPanelInfo has supplied the activity and root
 * layout, and rebuilds it only when that activity changes. Showing and hiding go through the
 * application's popup calls, which end in show_ and hide_. show_ refreshes the bookmark label from
 * the activity's isBookMark flag before making the frame visible. Every tap, on a menu item or on
 * the dim frame, goes to onClick, which first closes the popup and then acts on the item.
 */
package org.geometerplus.android.fbreader;

import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elnora.read.activity.book.BookDetailsActivity;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.ToastUtils;

import org.geometerplus.fbreader.kooreader.KooReaderApp;
import org.geometerplus.zlibrary.core.application.ZLApplication;

/**
 * The top bar's "more" menu: add or delete the bookmark of the current page, and the book's
 * details. It is built in code over the page; a tap beside the menu closes it.
 */
final class MorePopup extends ZLApplication.PopupPanel implements View.OnClickListener {
    /**
     * Key under which the application registers and looks up this popup; runNavigation and onClick
     * pass it to showPopup and hideActivePopup.
     */
    final static String ID = "MorePopup";

    /**
     * Set by setPanelInfo and read by show_ and onClick, which both need it to be non-null to do
     * their work.
     */
    private volatile KooReader myActivity;
    private volatile RelativeLayout myRoot;
    /**
     * Full-screen dim frame that holds the menu; it is null until the first show with an activity,
     * and its visibility is what isShow reports.
     */
    private FrameLayout myWindow;
    /**
     * Kept so onClick can tell which item was tapped, and so show_ can relabel the bookmark item
     * each time.
     */
    private TextView myBookmarkView;
    private TextView myBookInfoView;

    MorePopup(KooReaderApp reader) {
        super(reader);
    }

    /**
     * Must be called before the first show; without it show_ builds nothing and the popup never
     * appears.
     */
    public void setPanelInfo(KooReader activity, RelativeLayout root) {
        myActivity = activity;
        myRoot = root;
    }

    @Override
    public String getId() {
        return ID;
    }

    /**
     * Skips showPopup while the frame is already visible, so a repeated request does not show it a
     * second time.
     */
    public void runNavigation() {
        if (!isShow()) {
            Application.showPopup(ID);
        }
    }

    @Override
    public boolean isShow() {
        // INVISIBLE still counts as shown; only GONE or a window that was never built counts as
        // hidden.
        return myWindow != null && myWindow.getVisibility() != View.GONE;
    }

    /**
     * Runs on every show_, but returns at once when the existing window already belongs to this
     * activity.
     */
    private void createPanel(KooReader activity, RelativeLayout root) {
        // The activity is compared by identity; a different activity gets a fresh window and fresh
        // item views, added to its own root.
        if (myWindow != null && myWindow.getContext() == activity) {
            return;
        }
        final int padding = BaseUtil.dp2px(activity, 16);
        myWindow = new FrameLayout(activity);
        // The ARGB value 0x66000000 is black at alpha 102 of 255, about 40%, which dims the page
        // behind the menu.
        myWindow.setBackgroundColor(0x66000000);
        // The frame's own listener sends a tap outside the menu to onClick, where it matches
        // neither item and only closes the popup.
        myWindow.setOnClickListener(this);
        final LinearLayout menu = new LinearLayout(activity);
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setBackgroundColor(Color.WHITE);
        myBookmarkView = new TextView(activity);
        myBookInfoView = new TextView(activity);
        myBookInfoView.setText("书籍详情");
        // The bookmark item is added first, so it sits above the details item; both get the 16 dp
        // padding and this popup as their listener.
        for (TextView item : new TextView[]{myBookmarkView, myBookInfoView}) {
            item.setPadding(padding, padding, padding, padding);
            item.setOnClickListener(this);
            menu.addView(item);
        }
        // WRAP_CONTENT with TOP|END places the menu in the upper end corner of the frame, which is
        // the right corner in left-to-right layouts.
        myWindow.addView(menu, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        root.addView(myWindow, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void show_() {
        // Without setPanelInfo nothing is built, and on a first show the null check below then
        // makes show_ do nothing.
        if (myActivity != null) {
            createPanel(myActivity, myRoot);
        }
        if (myWindow != null) {
            // The label is reset on every show because isBookMark may have changed since the last
            // one.
            myBookmarkView.setText(myActivity.isBookMark ? "删除书签" : "添加书签");
            myWindow.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void hide_() {
        if (myWindow != null) {
            myWindow.setVisibility(View.GONE);
        }
    }

    /**
     * Nothing to refresh here; the only changing content, the bookmark label, is set in show_.
     */
    @Override
    protected void update() {
    }

    // Bookmarks need a login and the network, as with the pull-down bookmark gesture.
    @Override
    public void onClick(View view) {
        // Closing first means every tap dismisses the menu before any action runs, including taps
        // that go on to start login or another screen.
        Application.hideActivePopup(ID);
        if (view == myBookmarkView) {
            // The checks run in order: login, then network, then the current isBookMark state
            // chooses between delete and add; the toast text also follows isBookMark.
            if (!LoginRelevantUtils.isLogin()) {
                LoginRelevantUtils.skipLogin(myActivity, "bookReadingPage", "book");
            } else if (!BaseUtil.isNetworkConnected(myActivity)) {
                ToastUtils.showShort(myActivity.isBookMark ? "请检查网络后删除书签" : "请检查网络后添加书签");
            } else if (myActivity.isBookMark) {
                myActivity.delBookLabel(true);
            } else {
                myActivity.addBookLabel(true);
            }
        } else if (view == myBookInfoView) {
            // saveRecord and uploadRecord are both called before startActivity, while the reader
            // is still in front.
            myActivity.saveRecord();
            myActivity.uploadRecord(1, 0);
            final Intent intent = new Intent(myActivity, BookDetailsActivity.class);
            // The details screen receives the book id and an enterPage tag that names this menu as
            // the entry point.
            intent.putExtra("ebookId", myActivity.ebookId);
            intent.putExtra("enterPage", "bookReadingPage_more");
            myActivity.startActivity(intent);
        }
    }
}
