/*
 * Manages the reader's top bar popup: it inflates the bar into the root layout given to
 * setPanelInfo, shows and hides it through the TopWindow view, and sends taps on its back, more,
 * share and bookshelf buttons to the reader activity, to other popups and to analytics events.
 * setPanelInfo must run before show_, because createPanel is skipped while no activity is set. The
 * bar is built once per activity and reused until removeWindow detaches it. bookshelfBn, set by
 * setShelfState, decides whether a bookshelf tap removes or adds the book.
 */
package org.geometerplus.android.fbreader;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.elnora.read.R;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.MobclickAgentUtil;

import java.util.HashMap;

import org.geometerplus.fbreader.kooreader.KooReaderApp;
import org.geometerplus.zlibrary.core.application.ZLApplication;

final class TopPopup extends ZLApplication.PopupPanel implements View.OnClickListener {
    final static String ID = "TopPopup";

    /**
     * Set by setPanelInfo; serves as the inflation context, the target of every button action and
     * the Glide context.
     */
    private volatile KooReader myActivity;
    private volatile TopWindow myWindow;
    private volatile RelativeLayout myRoot;
    private final KooReaderApp myKooReader;
    private RelativeLayout rl_back;
    private LinearLayout ll_more;
    private LinearLayout ll_share;
    private LinearLayout ll_bookshelf;
    private ImageView iv_bookshelf;
    /**
     * True when the bookshelf icon shows the on-shelf image; a tap then removes the book,
     * otherwise a tap adds it.
     */
    private boolean bookshelfBn;

    TopPopup(KooReaderApp reader) {
        super(reader);
        myKooReader = reader;
    }

    public void setPanelInfo(KooReader activity, RelativeLayout root) {
        myActivity = activity;
        myRoot = root;
    }

    public void runTop() {
        // Requests the popup only when the bar was never created or has finished hiding; a bar
        // that is visible or still sliding out stays VISIBLE, so it is left alone.
        if (myWindow == null || myWindow.getVisibility() == View.GONE) {
            Application.showPopup(ID);
        }
    }

    public boolean isShow() {
        return myWindow != null && myWindow.getVisibility() != View.GONE;
    }

    @Override
    protected void show_() {
        if (myActivity != null) {
            createPanel(myActivity, myRoot);
        }
        if (myWindow != null) {
            myWindow.show();
        }
        // collectType 0 shows the on-shelf icon and makes a tap remove the book; any other value
        // shows the add icon.
        if(myActivity.collectType == 0){
            setShelfState(true);
        }else {
            setShelfState(false);
        }
    }

    @Override
    protected void hide_() {
        if (myWindow != null) {
            myWindow.hide();
        }
    }

    @Override
    protected void update() {
    }

    private void createPanel(KooReader activity, RelativeLayout root) {
        // Reuses the existing bar when it belongs to the same activity; a different activity gets
        // a freshly inflated bar.
        if (myWindow != null && activity == myWindow.getContext()) {
            return;
        }
        final LayoutInflater inflater = activity.getLayoutInflater();
        // Inflating with root as parent attaches the layout directly, which is why top_panel is
        // then looked up from root.
        inflater.inflate(R.layout.pop_reader_top_panel, root);
        myWindow = root.findViewById(R.id.top_panel);
        rl_back = myWindow.findViewById(R.id.rl_back);
        ll_more = myWindow.findViewById(R.id.ll_more);
        ll_share = myWindow.findViewById(R.id.ll_share);
        ll_bookshelf = myWindow.findViewById(R.id.ll_bookshelf);
        iv_bookshelf = myWindow.findViewById(R.id.iv_bookshelf);

        rl_back.setOnClickListener(this);
        ll_more.setOnClickListener(this);
        ll_share.setOnClickListener(this);
        ll_bookshelf.setOnClickListener(this);
    }

    final void removeWindow(Activity activity) {
        // Only a bar created for this activity is removed; clearing myWindow makes the next show_
        // inflate a new one.
        if (myWindow != null && activity == myWindow.getContext()) {
            ViewGroup parent = (ViewGroup) myWindow.getParent();
            myWindow.hide();
            parent.removeView(myWindow);
            myWindow = null;
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.rl_back) {
            myActivity.finishReader();
        } else if (viewId == R.id.ll_more) {
            // Both popups are hidden before the more panel opens, so only one panel is on screen.
            Application.hideActivePopup("NavigationPopup");
            Application.hideActivePopup(ID);
            ((MorePopup) myKooReader.getPopupById("MorePopup")).runNavigation();
            MobclickAgentUtil.onEvent(myActivity, "bookReadingPage_topBarMenuButton");
        } else if (viewId == R.id.ll_share) {
            Application.hideActivePopup("NavigationPopup");
            Application.hideActivePopup(ID);
            //执行分享
            myActivity.share();
            HashMap<String, String> map = new HashMap();
            map.put("Enterpage", "bookReadingPage");
            map.put("Type", "bookDetailPage");
            MobclickAgentUtil.onEvent(myActivity, "Share_button_click", map);
        } else if (viewId == R.id.ll_bookshelf) {
            // A user who is not logged in is sent to login, and the shelf state stays unchanged.
            if (!LoginRelevantUtils.isLogin()) {
                LoginRelevantUtils.skipLogin(myActivity, "bookReadingPage", "book");
                return;
            }
            // bookshelfBn is not flipped here, so the icon and the next tap's action change only
            // when setShelfState is called again.
            if (bookshelfBn) {
                myActivity.delBookShelf();
                HashMap<String, String> map = new HashMap();
                map.put("type", "bookReadingPage_topBar");
                MobclickAgentUtil.onEvent(myActivity, "removeToBookShelf", map);
            } else {
                myActivity.addBookShelf(false);
                HashMap<String, String> map = new HashMap();
                map.put("type", "bookReadingPage_topBar");
                MobclickAgentUtil.onEvent(myActivity, "addToBookShelf", map);
            }
        }
    }

    public void setShelfState(boolean state) {
        bookshelfBn = state;
        if (state) {
            Glide.with(myActivity).load(R.mipmap.ic_reader_top_bookshelf).into(iv_bookshelf);
        } else {
            Glide.with(myActivity).load(R.mipmap.ic_reader_top_add_bookshelf).into(iv_bookshelf);
        }
    }

    @Override
    public String getId() {
        return ID;
    }
}
