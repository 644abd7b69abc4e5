/*
 * Hosts the reader's side drawer as a popup panel: a drawer with the book name, a two-tab strip
 * and a pager holding the catalog and bookmark fragments. The popup framework calls show_ and
 * hide_. show_ inflates and binds the layout on first use for the current activity, resets tab and
 * pager to the first page, logs an analytics event, opens the drawer and refreshes both fragments.
 * Tab taps move the pager through onTabSelect, and page changes move the tab back, so the two stay
 * in step. Closing the drawer asks the application to hide this popup, and setPanelInfo must
 * supply the activity and root before any layout can be created.
 */
package org.geometerplus.android.fbreader;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.elnora.read.R;
import com.elnora.read.activity.book.BookDetailsActivity;
import com.elnora.read.adapter.PlayerPagerAdapter;
import com.elnora.read.bean.EBookInfoVo;
import com.elnora.read.framgent.ReaderBookmarkFragment;
import com.elnora.read.framgent.ReaderCatalogFragment;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.HashMap;

import org.geometerplus.fbreader.kooreader.KooReaderApp;
import org.geometerplus.zlibrary.core.application.ZLApplication;

final class SlideMenuPopup extends ZLApplication.PopupPanel implements OnTabSelectListener {
    /**
     * Key under which the application shows and hides this panel; the drawer-close callback uses
     * it as well.
     */
    final static String ID = "SlideMenuPopup";
    private volatile RelativeLayout myRoot;
    private volatile KooReader myActivity;
    @BindView(R.id.dl_slide_menu)
    DrawerLayout dl;
    @BindView(R.id.stl_tab)
    SegmentTabLayout stl_tab;

    @BindView(R.id.ll_slide_content)
    LinearLayout ll_slide_content;

    @BindView(R.id.vp_view)
    NoScrollViewPager vp_view;

    @BindView(R.id.tv_book_name)
    TextView tv_book_name;

    private final ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab titles, in the same order as the fragments added in initViewPager, so tab index i
     * matches pager page i.
     */
    private String[] mTitles = new String[]{"目录", "书签"};
    private EBookInfoVo eBookInfoVo;

    private ReaderCatalogFragment catalogFragment;
    private ReaderBookmarkFragment bookmarkFragment;

    SlideMenuPopup(KooReaderApp application) {
        super(application);
    }

    /**
     * Skipped when the drawer already belongs to this activity, so repeated shows reuse the same
     * views. The book info is read from myActivity rather than the parameter, so setPanelInfo must
     * already have set it.
     */
    private void createPanel(KooReader activity, RelativeLayout root) {
        if (dl != null && activity == dl.getContext()) {
            return;
        }

        // Inflating with a root attaches the layout to root and returns root, so ButterKnife
        // searches the whole root for the bound ids.
        ButterKnife.bind(this, activity.getLayoutInflater().inflate(R.layout.slidemenu_panel, root));
        initDrawer();
        initViewPager();
        initTab();

        eBookInfoVo = myActivity.ebookInfo;
        tv_book_name.setText(eBookInfoVo.getBookName());
    }

    private void initDrawer() {
        dl.addDrawerListener(new DrawerLayout.DrawerListener() {
            //滑动过程回调
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            //抽屉打开回调
            @Override
            public void onDrawerOpened(View drawerView) {

            }

            //抽屉关闭回调
            @Override
            public void onDrawerClosed(View drawerView) {
                // Once the drawer has closed, it is unlocked and the framework is told to hide
                // this panel, which leads to hide_.
                dl.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                Application.hideActivePopup(ID);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        dl.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // A touch-down handed to the drawer layout's own listener closes the drawers and
                // hides the layout at once. Returning false lets the touch carry on to normal
                // handling.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    dl.closeDrawers();
                    dl.setVisibility(View.GONE);
                }
                return false;
            }
        });
    }

    private void initViewPager() {
        catalogFragment = ReaderCatalogFragment.newInstance();
        bookmarkFragment = ReaderBookmarkFragment.newInstance();
        mFragments.add(catalogFragment);
        mFragments.add(bookmarkFragment);

        PlayerPagerAdapter adapter = new PlayerPagerAdapter(myActivity.getSupportFragmentManager(), mFragments);
        vp_view.setAdapter(adapter);
        // A limit of 2 keeps both pages alive, so neither fragment is torn down when switching
        // tabs.
        vp_view.setOffscreenPageLimit(2);
        vp_view.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the tab strip in line with swipes. Index 1 is the bookmark page and logs
                // "bookMark"; any other index logs "catalogue" under the same event name.
                stl_tab.setCurrentTab(i);
                if (i == 1) {
                    HashMap<String, String> eventMap = new HashMap<String, String>();
                    eventMap.put("type", "bookMark");
                    MobclickAgentUtil.onEvent(myActivity, "bookReadingPage_catalagueList", eventMap);
                } else {
                    HashMap<String, String> eventMap = new HashMap<String, String>();
                    eventMap.put("type", "catalogue");
                    MobclickAgentUtil.onEvent(myActivity, "bookReadingPage_catalagueList", eventMap);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void initTab() {
        stl_tab.setTabData(mTitles);
        stl_tab.setOnTabSelectListener(this);
    }

    /**
     * Must run before show_, because show_ skips panel creation while myActivity is null.
     */
    public void setPanelInfo(KooReader activity, RelativeLayout root) {
        myActivity = activity;
        myRoot = root;
    }

    @Override
    public String getId() {
        return ID;
    }

    @Override
    protected void update() {
    }

    /**
     * Asks the application to show the panel only when it has never been built or is hidden, so
     * repeated calls while the drawer is up do nothing.
     */
    public void runNavigation() {
        if (dl == null || dl.getVisibility() == View.GONE) {
            Application.showPopup(ID);
        }
    }

    @Override
    public boolean isShow() {
        // The drawer layout's visibility is the only shown-state; before the first show dl is null
        // and this reports false.
        return dl != null && dl.getVisibility() != View.GONE;
    }

    @Override
    protected void show_() {
        // Both show_ and hide_ keep the window in fullscreen mode.
        setStatusBarVisibility(false);
        if (myActivity != null) {
            createPanel(myActivity, myRoot);
        }
        if (dl != null) {
            dl.setVisibility(View.VISIBLE);
            // Each show starts on the catalog tab and page, whichever was open last.
            stl_tab.setCurrentTab(0);
            vp_view.setCurrentItem(0);
            HashMap<String, String> eventMap = new HashMap<String, String>();
            eventMap.put("type", "catalogue");
            MobclickAgentUtil.onEvent(myActivity, "bookReadingPage_catalagueList", eventMap);
            openDrawer();
        }
        // Both fragments reload their data on every show, not only when first created.
        if (catalogFragment != null) {
            catalogFragment.initData();
        }
        if (bookmarkFragment != null) {
            bookmarkFragment.initData();
        }
    }

    private void openDrawer() {
        // The drawer content is six sevenths of the display width, using integer division; for
        // example, a 1080-pixel display gives 1080 * 6 / 7 = 925 pixels.
        int width = myActivity.getWindowManager().getDefaultDisplay().getWidth();
        ViewGroup.LayoutParams layoutParams = ll_slide_content.getLayoutParams();
        layoutParams.width = width * 6 / 7;
        ll_slide_content.setLayoutParams(layoutParams);
        dl.openDrawer(ll_slide_content);
        dl.setScrimColor(myActivity.getResources().getColor(R.color.color_99000000));
    }

    @Override
    protected void hide_() {
        setStatusBarVisibility(false);
        // Acts only while the drawer is visible, so a hide that comes after the touch listener has
        // already hidden the layout does nothing here.
        if (dl != null && dl.getVisibility() == View.VISIBLE) {
            dl.closeDrawer(ll_slide_content);
            dl.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTabSelect(int position) {
        vp_view.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {

    }

    private void setStatusBarVisibility(boolean isVisible) {
        if (isVisible) {
            myActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            ImmersionBar.with(myActivity).statusBarDarkFont(true).init();
        } else {
            myActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Saves and uploads the reading record, then opens the book details screen for the current
     * ebookId, tagged with the page it was entered from.
     */
    @OnClick(R.id.rl_book_info)
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.rl_book_info:
                //记录当前数据提交
                myActivity.saveRecord();
                myActivity.uploadRecord(1, 0);
                Intent intent = new Intent(myActivity, BookDetailsActivity.class);
                intent.putExtra("ebookId", myActivity.ebookId);
                intent.putExtra("enterPage", "bookReadingPage_catalogue");
                myActivity.startActivity(intent);
                break;

        }
    }
}
