/*
 * Drives the bottom control panel of the book reader. On each show it reads the font size, line
 * spacing, color profile and current chapter from the reader options and the local catalog
 * database, and marks the matching controls. Every click goes through one handler. That handler
 * either switches between the progress, background, typeface and note sub-panels, or changes a
 * view option and repaints the text, or hides this popup and hands over to another popup or to a
 * chapter jump. Notes arrive through setBookNotes and are redrawn at once only while the panel is
 * showing. setPanelInfo has to run before show_, because nearly every method reads the stored
 * activity.
 */
package org.geometerplus.android.fbreader;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.elnora.read.R;
import com.elnora.read.adapter.ReaderBookNoteAdapter;
import com.elnora.read.bean.BookCatalog;
import com.elnora.read.bean.BookNote;
import com.elnora.read.bean.BookNoteGroup;
import com.elnora.read.db.BookCatalogDaoUtils;
import com.elnora.read.dialog.CommonDialog;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.SPUtil;
import com.elnora.read.utils.ToastUtils;
import com.elnora.read.widget.CustomExpandListview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.geometerplus.fbreader.bookmodel.TOCTree;
import org.geometerplus.fbreader.kooreader.KooReaderApp;
import org.geometerplus.zlibrary.core.application.ZLApplication;
import org.geometerplus.zlibrary.core.options.ZLIntegerRangeOption;
import org.geometerplus.zlibrary.core.util.ZLColor;

public final class NavigationPopup extends ZLApplication.PopupPanel {
    /**
     * Key under which the application shows and hides this popup. Other popups are closed or
     * fetched by their own string keys, such as TopPopup.
     */
    final static String ID = "NavigationPopup";

    /**
     * Container that the panel layout is inflated into. setPanelInfo stores it and show_ passes it
     * to createPanel.
     */
    private volatile RelativeLayout myRoot;
    /**
     * Filled by ButterKnife from the inflated layout, and null until the first show with an
     * activity set. isShow, runNavigation and removeWindow treat null as a panel that was never
     * created.
     */
    @BindView(R.id.navigation_panel)
    NavigationWindow myWindow;
    private volatile KooReader myActivity;
    private Unbinder mUnbinder;
    private final KooReaderApp myKooReader;
    //对应的章节id
    private String mSkipChapterId;
    /**
     * Target row of the last previous/next chapter jump. skipCatalog sets it together with
     * mSkipChapterId before skipChapter searches the tree for that id.
     */
    private BookCatalog mSkipCatalog;

    /**
     * Chapter rows of the current book, reloaded from the database by setupNavigation on every
     * show. treePosition indexes into this list.
     */
    private List<BookCatalog> catalogs = new ArrayList<>();
    @BindView(R.id.pre_character)
    TextView pre_character;
    @BindView(R.id.next_character)
    TextView next_character;
    /**
     * Index into catalogs of the chapter being read. If no catalog row matches the reader's
     * current TOC node, setupNavigation leaves the old value in place. Jumps assign it only once
     * the jump really starts, so an offline failure keeps the old index.
     */
    private int treePosition;


    @BindView(R.id.iv_read_typeface)
    ImageView iv_read_typeface;          //设置
    @BindView(R.id.iv_read_progress)
    ImageView iv_read_progress;             //进度
    @BindView(R.id.iv_read_background)
    ImageView iv_read_background;    //背景
    @BindView(R.id.iv_read_note)
    ImageView iv_read_note;           //笔记

    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    @BindView(R.id.ll_background)
    LinearLayout ll_background;
    @BindView(R.id.ll_note)
    LinearLayout ll_note;                       //笔记布局
    @BindView(R.id.ll_setting)
    LinearLayout ll_setting;
    @BindView(R.id.ll_no_login)
    LinearLayout ll_no_login;
    @BindView(R.id.ll_no_note_data)
    LinearLayout ll_no_note_data;
    @BindView(R.id.fl_bg)
    FrameLayout fl_bg;                //笔记弹出后的背景
    @BindView(R.id.ll_all_typeface)
    LinearLayout ll_all_typeface;

    @BindView(R.id.rl_white)
    RelativeLayout rl_white;
    @BindView(R.id.rl_yellow)
    RelativeLayout rl_yellow;
    @BindView(R.id.rl_green)
    RelativeLayout rl_green;
    @BindView(R.id.rl_black)
    RelativeLayout rl_black;

    @BindView(R.id.tv_typeface_size_small)
    TextView tv_typeface_size_small;
    @BindView(R.id.tv_typeface_size_large)
    TextView tv_typeface_size_large;

    @BindView(R.id.tv_line_space_large)
    TextView tv_line_space_large;
    @BindView(R.id.tv_line_space_default)
    TextView tv_line_space_default;
    @BindView(R.id.tv_line_space_samll)
    TextView tv_line_space_samll;

    @BindView(R.id.iv_typeface_yahei)
    ImageView iv_typeface_yahei;
    @BindView(R.id.iv_typeface_uniSun)
    ImageView iv_typeface_uniSun;
    @BindView(R.id.iv_typeface_default)
    ImageView iv_typeface_default;
    @BindView(R.id.tv_note)
    TextView tv_note;
    @BindView(R.id.elv_note)
    CustomExpandListview elv_note;
    private ReaderBookNoteAdapter adapter;

    /**
     * Step index into sizeArray and sizeList, from 0 to 6. The shrink and enlarge buttons refuse
     * to move past either end.
     */
    private int sizePosition;    //设置字号
    /**
     * The seven font-size steps in dp. setFontSize converts the chosen step to pixels before
     * storing it in the option.
     */
    private final int[] sizeArray = {14, 16, 18, 20, 22, 24, 26};
    /**
     * Pixel equivalents of sizeArray, rebuilt in createPanel. show_ uses them to map the stored
     * pixel font size back to a step index.
     */
    private final List<Integer> sizeList = new ArrayList<>();
    /**
     * Both options are fetched again from the base text style on each show_. They stay null until
     * the panel has been shown once, and the size and spacing buttons write through them.
     */
    private  ZLIntegerRangeOption fontSizeOption;
    private  ZLIntegerRangeOption lineSpaceOption;   //行间距
    /**
     * Note groups per chapter, replaced as a whole by setBookNotes. The adapter's click callbacks
     * read group and child positions from this field.
     */
    private List<BookNoteGroup> bookNotes = new ArrayList<>();
    /**
     * Total note count for the note tab title. Zero or less shows the plain label instead.
     */
    private int allCount;
    /**
     * Access to the local chapter catalog. It is used to list the chapters and to check whether a
     * chapter is downloaded and loaded before a jump.
     */
    private final BookCatalogDaoUtils bookCatalogDaoUtils;

    /**
     * One handler for every clickable view of the panel, wired by ButterKnife when createPanel
     * binds the layout. Each case does one of three things: switch a sub-panel and log an
     * analytics event, apply a reading option and record it, or close this popup and the top bar
     * before handing over to another popup or a chapter jump.
     */
    @OnClick({R.id.fl_bg, R.id.ll_read_background, R.id.ll_read_note, R.id.ll_read_progress, R.id.ll_read_typeface
            , R.id.pre_character,R.id.next_character, R.id.tv_line_space_samll, R.id.tv_line_space_default
            , R.id.tv_line_space_large, R.id.tv_typeface_size_small, R.id.tv_typeface_size_large, R.id.rl_white
            , R.id.rl_yellow, R.id.rl_green, R.id.rl_black,R.id.ll_book_catalog,R.id.iv_listen_book,R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_bg:
                // A tap on the backdrop closes both this panel and the top bar.
                Application.hideActivePopup(ID);
                Application.hideActivePopup("TopPopup");
                break;
            case R.id.iv_listen_book://听书
                // Sets listen mode on the activity, closes both bars, then opens the listen-book
                // popup through the app's popup registry. The cast relies on that id mapping to a
                // ListenBookPopup.
                myActivity.isListenBookMode = true;
                Application.hideActivePopup(ID);
                Application.hideActivePopup("TopPopup");
                ((ListenBookPopup)myKooReader.getPopupById("ListenBookPopup"))
                        .runNavigation();
                break;
            case R.id.ll_book_catalog://目录
                Application.hideActivePopup(ID);
                Application.hideActivePopup("TopPopup");
                ((SlideMenuPopup)myKooReader.getPopupById("SlideMenuPopup"))
                        .runNavigation();
                MobclickAgentUtil.onEvent(myActivity, "bookReadingPage_catalagueButton");
                break;
            case R.id.ll_read_typeface:
                // The four tab buttons only change which sub-panel is visible and log an event. No
                // reading option changes here.
                switchVisibility("setting");
                MobclickAgentUtil.onEvent(myActivity, "bookReadingPage_setButton");
                break;
            case R.id.ll_read_progress:
                switchVisibility("progress");
                MobclickAgentUtil.onEvent(myActivity, "bookReadingPage_positionButton");
                break;
            case R.id.ll_read_background:
                switchVisibility("brightness");
                MobclickAgentUtil.onEvent(myActivity, "bookReadingPage_backGroundButton");
                break;
            case R.id.ll_read_note:
                switchVisibility("note");

                HashMap<String,String> mHashMap = new HashMap<>();
                mHashMap.put("enterPage","bookReadingPage");
                MobclickAgentUtil.onEvent(myActivity, "viewHighlightsButton",mHashMap);
                break;
            case R.id.tv_line_space_samll:
                // The spacing steps are 10, 15 and 20. Each case highlights its button, stores the
                // value in the option, clears cached text so layout is measured again with the new
                // spacing, repaints, and saves small, regular or large as the preference.
                setLineSpace(10);
                lineSpaceOption.setValue(10);
                myKooReader.clearTextCaches();
                myKooReader.getViewWidget().repaint();
                recordStatus("lineSpace","small");
                break;
            case R.id.tv_line_space_default:
                setLineSpace(15);
                lineSpaceOption.setValue(15);
                myKooReader.clearTextCaches();
                myKooReader.getViewWidget().repaint();
                recordStatus("lineSpace","regular");
                break;
            case R.id.tv_line_space_large:
                setLineSpace(20);
                lineSpaceOption.setValue(20);
                myKooReader.clearTextCaches();
                myKooReader.getViewWidget().repaint();
                recordStatus("lineSpace","large");
                break;
            case R.id.tv_typeface_size_small:   //缩小
                // A tap at step 0 only greys the shrink button. Any other tap re-enables the
                // enlarge button, since one step up is possible again, then applies the smaller
                // step. Example: at step 3 (20 dp), a tap moves to step 2 (18 dp) and saves "2".
                // The button greys on a tap at the limit, not when the limit is reached.
                if (sizePosition == 0) {
                    tv_typeface_size_small.setTextColor(myActivity.getResources().getColor(R.color.color_929292));
                } else {
                    tv_typeface_size_large.setTextColor(myActivity.getResources().getColor(R.color.color_202020));
                    sizePosition--;
                    setFontSize();
                    recordStatus("fontSize",sizePosition+"");
                }
                break;
            case R.id.tv_typeface_size_large:
                // Mirror of the shrink case, with 6 as the upper limit. Step 6 is 26 dp in
                // sizeArray.
                if (sizePosition == 6) {
                    tv_typeface_size_large.setTextColor(myActivity.getResources().getColor(R.color.color_929292));
                } else {
                    tv_typeface_size_small.setTextColor(myActivity.getResources().getColor(R.color.color_202020));
                    sizePosition++;
                    setFontSize();
                    recordStatus("fontSize",sizePosition+"");
                }
                break;
            case R.id.rl_white:
                // Each light swatch updates the swatch borders, passes the same index to the
                // activity's buy hint, and switches to the light profile with the chosen color
                // through setWallpaper. The index 0 to 3 is what recordStatus saves.
                setBackground(0);
                myActivity.setBuyHintBg(0);
                setWallpaper(myActivity.getResources().getColor(R.color.color_f7f7f7));
                recordStatus("background","0");
                break;
            case R.id.rl_yellow:
                setBackground(1);
                myActivity.setBuyHintBg(1);
                setWallpaper(myActivity.getResources().getColor(R.color.color_FBF0D9));
                recordStatus("background","1");
                break;
            case R.id.rl_green:
                setBackground(2);
                myActivity.setBuyHintBg(2);
                setWallpaper(myActivity.getResources().getColor(R.color.color_CEF0D3));
                recordStatus("background","2");
                break;
            case R.id.rl_black:
                setBackground(3);
                myActivity.setBuyHintBg(3);

                // The dark swatch switches to the dark profile instead of setting a color. The
                // note underline color is read before the switch. If it equals one of the two
                // known note colors, it is written into the new profile, so the note color carries
                // over.
                final ZLColor noteLineColor = myKooReader.ViewOptions.getColorProfile().NoteLineOption.getValue();
                myKooReader.ViewOptions.ColorProfileName.setValue("defaultDark");
                ZLColor noteTheme5D9DFF = new ZLColor(myActivity.getResources().getColor(R.color.color_5D9DFF));
                ZLColor noteThemeFFC500 = new ZLColor(myActivity.getResources().getColor(R.color.color_FFC500));
                if (noteLineColor.equals(noteTheme5D9DFF)){
                    myKooReader.ViewOptions.getColorProfile().NoteLineOption.setValue(noteTheme5D9DFF);
                }else if(noteLineColor.equals(noteThemeFFC500)){
                    myKooReader.ViewOptions.getColorProfile().NoteLineOption.setValue(noteThemeFFC500);
                }

                // Reset, then repaint, as setWallpaper does, so the widget redraws under the new
                // profile.
                myKooReader.getViewWidget().reset();
                myKooReader.getViewWidget().repaint();
                recordStatus("background","3");
                break;
            case R.id.pre_character:    //前一章
                // At the first chapter nothing happens. If the previous chapter's getTryType() is
                // 0, showBuyHintPopup runs and no jump starts. Otherwise the previous button greys
                // when the target is index 0, the next button is re-enabled, and the jump begins.
                if(treePosition == 0) {
                    return;
                }
                if(catalogs.get(treePosition-1).getTryType() == 0){
                    myActivity.showBuyHintPopup();
                    return;
                }
                if (treePosition-1 == 0) {
                    pre_character.setTextColor(myActivity.getResources().getColor(R.color.color_929292));
                }
                next_character.setTextColor(myActivity.getResources().getColor(R.color.color_202020));
                skipCatalog(treePosition-1);
                HashMap<String, String> previousChapterMap = new HashMap<>();
                previousChapterMap.put("type", "clickSectionsButton");
                MobclickAgentUtil.onEvent(myActivity, "bookReadingPage_switchSections", previousChapterMap);
                break;
            case R.id.next_character: //后一章
                // Mirror of the previous case, checked against the last index, catalogs.size() -
                // 1. Example: with 10 chapters and treePosition 8, the jump goes to 9 and greys
                // the next button.
                if(treePosition == catalogs.size()-1) {
                    return;
                }
                if(catalogs.get(treePosition+1).getTryType() == 0){
                    myActivity.showBuyHintPopup();
                    return;
                }
                if (treePosition+1 == catalogs.size()-1) {
                    next_character.setTextColor(myActivity.getResources().getColor(R.color.color_929292));
                }
                pre_character.setTextColor(myActivity.getResources().getColor(R.color.color_202020));
                skipCatalog(treePosition+1);
                HashMap<String, String> map = new HashMap<>();
                map.put("type", "clickSectionsButton");
                MobclickAgentUtil.onEvent(myActivity, "bookReadingPage_switchSections", map);
                break;
            case R.id.tv_login:
               // Starts the login flow only for a logged-out user, passing the page and source
               // tags.
               if(!LoginRelevantUtils.isLogin()){
                   LoginRelevantUtils.skipLogin(myActivity,"bookReadingPage","book");
               }
                break;
        }
    }

    /**
     * Takes the dp value of the current step, converts it to pixels with dp2px, and stores it in
     * the base style's font size option. It then clears cached text and repaints. Example: step 2
     * stores the pixel form of 18 dp. show_ later matches that stored pixel value against
     * sizeList.
     */
    public void setFontSize() {
        fontSizeOption.setValue(BaseUtil.dp2px(myActivity, sizeArray[sizePosition]));
        myKooReader.clearTextCaches();
        myKooReader.getViewWidget().repaint();
    }

    /**
     * Picks how to reach the chapter at pos from its database row. If it is downloaded and loaded,
     * skipChapter looks it up in the current book model's TOC tree and jumps, and the panel stays
     * open. If it is downloaded but not loaded, the panel closes and the activity is asked to skip
     * with mode 2. If it is not downloaded, a network connection is needed: offline, a toast
     * appears and treePosition is left alone; online, the panel closes and the activity skips with
     * mode 1.
     */
    private void skipCatalog(int pos){
        mSkipCatalog = catalogs.get(pos);
        // Kept as a string because skipChapter compares it with the string ids of the TOC nodes.
        mSkipChapterId = String.valueOf(mSkipCatalog.getChapterId());
        BookCatalog bookCatalog = bookCatalogDaoUtils.queryBookCatalogByCatalogId
                (myActivity.ebookId,mSkipChapterId);
        if (bookCatalog.getIsDownload()){
            if (bookCatalog.getIsLoad()){
                treePosition = pos;
                skipChapter(myKooReader.Model.TOCTree.subtrees());
            }else {
                Application.hideActivePopup(ID);
                treePosition = pos;
                myActivity.skipCatalog(2,mSkipCatalog,null);
            }
        }else {
            if (!BaseUtil.isNetworkConnected(myKooReader.kooReader)) {
                ToastUtils.showShort("网络异常，请检查网络");
                return;
            }
            Application.hideActivePopup(ID);
            treePosition = pos;
            myActivity.skipCatalog(1,mSkipCatalog,null);
        }
    }
    /**
     * 递归获取chapterId对应的TOCTree,并跳转
     * @param tocTrees  目录
     */
    private void skipChapter(List<TOCTree> tocTrees){
        // Depth-first search: a node's own id is checked before its children. The first match
        // jumps to that node's start paragraph at element 0. The break ends the loop only at the
        // level where the match was found.
        if (tocTrees != null){
            for (TOCTree tocTree:tocTrees){
                if (mSkipChapterId.equals(tocTree.getChapterId())){
                    myActivity.skipCatalog(mSkipCatalog,tocTree.getReference().ParagraphIndex,0);
                    break;
                }else if (tocTree.mySubtrees != null){
                    skipChapter(tocTree.mySubtrees);
                }
            }
        }

    }

    // 用于首次打开
    private void createPanel(KooReader activity, RelativeLayout root) {
        // Returns early when the panel already exists for this same activity. A different activity
        // gets a fresh inflate and bind.
        if (myWindow != null && activity == myWindow.getContext()) {
            return;
        }

        final LayoutInflater inflater = activity.getLayoutInflater();
        // Inflating with root as the parent attaches the layout and returns root itself, so
        // ButterKnife binds fields and click handlers by searching the whole root.
        final View view = inflater.inflate(R.layout.pop_reader_navigation_panel, root);

        mUnbinder = ButterKnife.bind(this,view);
        // Cleared first, so a panel created again does not append a second set of seven sizes.
        sizeList.clear();
        for(int size:sizeArray){
            sizeList.add(BaseUtil.dp2px(myActivity,size));
        }
        //笔记列表初始化
        initExpandableView();
    }

    private void initExpandableView(){
        // The adapter starts with the current bookNotes list. When setBookNotes replaces the field
        // later, updateNoteRelevant pushes the new list with updateData.
        adapter = new ReaderBookNoteAdapter(myActivity, bookNotes, elv_note);
        elv_note.setAdapter(adapter);
        elv_note.setGroupIndicator(null);
        // Consuming group clicks stops groups from being collapsed or expanded by a tap.
        // updateNoteRelevant expands every group itself.
        elv_note.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                //设置为父条目不能被点击的
                return true;
            }
        });
        View headerView = myActivity.getLayoutInflater().inflate(R.layout.item_book_note_group,elv_note,false);
        elv_note.setHeaderView(headerView);

        adapter.setChildClickListener(new ReaderBookNoteAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(int groupPos, int childPos) {
                // Same three-way choice as skipCatalog, keyed by the note group's chapter. A
                // loaded chapter closes the panel and jumps straight to the note's start paragraph
                // and element. Otherwise isOpenNote and mNoteId are set on the activity before it
                // loads the chapter (mode 2) or downloads it offline-checked (mode 1). With no
                // network, only a toast is shown.
                BookNoteGroup noteGroup = bookNotes.get(groupPos);
                BookNote bookNote = noteGroup.getNoteList().get(childPos);

                BookCatalog bookCatalog = bookCatalogDaoUtils.queryBookCatalogByCatalogId(myActivity.ebookId,
                        String.valueOf(noteGroup.getChapterId()));

                if (bookCatalog.getIsDownload()){
                    if (bookCatalog.getIsLoad()){
                        Application.hideActivePopup(ID);
                        myActivity.skipCatalog(bookCatalog,bookNote.getStartParagraphIndex(),bookNote.getStartElementIndex());
                    }else {
                        Application.hideActivePopup(ID);
                        myActivity.isOpenNote = true;
                        myActivity.mNoteId = String.valueOf(bookNote.getNoteId());
                        myActivity.skipCatalog(2,bookCatalog,null);
                    }
                }else {
                    if (!BaseUtil.isNetworkConnected(myKooReader.kooReader)) {
                        ToastUtils.showShort("网络异常，请检查网络");
                        return;
                    }
                    Application.hideActivePopup(ID);
                    myActivity.isOpenNote = true;
                    myActivity.mNoteId = String.valueOf(bookNote.getNoteId());
                    myActivity.skipCatalog(1,bookCatalog,null);
                }
            }
        });

        adapter.setItemLongClickListener(new ReaderBookNoteAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(final int groupPos, final int childPos) {
                // Positions are resolved before the dialog opens, and the callback uses those
                // objects. On confirm, offline only shows a toast, while online asks the activity
                // to delete by chapter id and note id. In both cases an analytics event records
                // the result as "1" for offline and "0" for sent.
                final BookNoteGroup bookNoteGroup = bookNotes.get(groupPos);
                final BookNote bookNote = bookNoteGroup.getNoteList().get(childPos);
                new CommonDialog(myActivity, null, "是否确认删除笔记？", "删除", "取消", new CommonDialog.OnCallBack() {
                    @Override
                    public void confirm() {
                        HashMap<String, String> map = new HashMap<>();
                        if (!BaseUtil.isNetworkConnected(myActivity)) {
                            ToastUtils.showShort("离线状态下暂不支持此操作");
                            map.put("deleteHightlightsReulst","1");
                        } else {
                            myActivity.deleteBookNote(String.valueOf(bookNoteGroup.getChapterId()),bookNote.getNoteId());
                            map.put("deleteHightlightsReulst","0");
                        }
                        map.put("enterPage","highlightsListPopup");
                        MobclickAgentUtil.onEvent(myActivity,"removeHighlightButton",map);
                    }

                    @Override
                    public void cancel() {

                    }
                }).showDialog();
            }
        });
    }

    /**
     * Must run before the panel is shown. show_ creates the panel only when an activity is set,
     * and most handlers dereference myActivity.
     */
    public void setPanelInfo(KooReader activity, RelativeLayout root) {
        myActivity = activity;
        myRoot = root;
    }

    /**
     * Asks the application to show this popup when the panel was never created or is gone. It does
     * nothing while the panel is visible.
     */
    public void runNavigation() {
        if (myWindow == null || myWindow.getVisibility() == View.GONE) {
            Application.showPopup(ID);
        }
    }


    /**
     * Keeps the app for access to view options and popups, and builds the catalog access from the
     * app's context.
     */
    NavigationPopup(KooReaderApp kooReaderApp) {
        super(kooReaderApp);
        myKooReader = kooReaderApp;
        bookCatalogDaoUtils = new BookCatalogDaoUtils(kooReaderApp.getContext());
    }

    @Override
    public String getId() {
        return ID;
    }

    @Override
    protected void update() {

    }

    @Override
    public boolean isShow() {
        // Not created counts as not shown, and so does a window set to GONE.
        return myWindow != null && myWindow.getVisibility() != View.GONE;
    }
    @Override
    protected void show_() {
        setStatusBarVisibility(true);
        if (myActivity != null) {
            createPanel(myActivity, myRoot);
        }

        if (myWindow != null) {
            myWindow.show();

            setupNavigation();
            fontSizeOption = myKooReader.ViewOptions.getTextStyleCollection().getBaseStyle().FontSizeOption;
            // An exact pixel match gives the step directly. indexOf returns -1 when the stored
            // size is not one of the seven.
            sizePosition = sizeList.indexOf(fontSizeOption.getValue());
            if (sizePosition < 0) {
                // A stored size outside the seven steps maps to the nearest step.
                sizePosition = 0;
                // Linear scan for the smallest distance; ties keep the lower index. Example: if
                // sizeList were 28, 32, 36 and the stored size 34, step 1 stays chosen, because
                // |36 - 34| is not less than |32 - 34|.
                for (int i = 1; i < sizeList.size(); i++) {
                    if (Math.abs(sizeList.get(i) - fontSizeOption.getValue())
                            < Math.abs(sizeList.get(sizePosition) - fontSizeOption.getValue())) {
                        sizePosition = i;
                    }
                }
            }
            // setLineSpace highlights a button only for exactly 10, 15 or 20. Any other stored
            // value leaves all three buttons as they were.
            lineSpaceOption = myKooReader.ViewOptions.getTextStyleCollection().getBaseStyle().LineSpaceOption;
            setLineSpace(lineSpaceOption.getValue());
            // The dark profile maps to swatch 3. A light profile is matched by comparing its
            // background with the three light colors. A color that matches none leaves the swatch
            // borders as they were.
            if(myKooReader.ViewOptions.ColorProfileName.getValue().equals("defaultDark")){
                setBackground(3);
            }else {
                ZLColor backgroudColor = myKooReader.ViewOptions.getColorProfile().BackgroundOption.getValue();
                ZLColor backgroudWhite = new ZLColor(myActivity.getResources().getColor(R.color.color_f7f7f7));
                ZLColor backgroudYellow = new ZLColor(myActivity.getResources().getColor(R.color.color_FBF0D9));
                ZLColor backgroudGreen = new ZLColor(myActivity.getResources().getColor(R.color.color_CEF0D3));
                if(backgroudColor.equals(backgroudWhite)){
                    setBackground(0);
                }else if(backgroudColor.equals(backgroudYellow)){
                    setBackground(1);
                }else if(backgroudColor.equals(backgroudGreen)){
                    setBackground(2);
                }
            }
            updateNoteRelevant();
        }
    }

    /**
     * Redraws the note tab title and the note list from bookNotes and allCount. A logged-out user
     * sees only the login prompt, and the list views are left as they were. When logged in, an
     * empty list shows the no-notes view. Otherwise the adapter receives the data and every group
     * is expanded, because group clicks are consumed and cannot expand them.
     */
    private void updateNoteRelevant(){
        if (allCount > 0) {
            String allNum = BaseUtil.convert(allCount);
            tv_note.setText(myActivity.getString(R.string.read_note_count,allNum));
        }else {
            tv_note.setText("笔记");
        }

        if(!LoginRelevantUtils.isLogin()){
            ll_no_login.setVisibility(View.VISIBLE);
        }else {
            ll_no_login.setVisibility(View.GONE);
            if (bookNotes.size() > 0) {
                ll_no_note_data.setVisibility(View.GONE);
                adapter.updateData(bookNotes);
                for (int i = 0; i < bookNotes.size(); i++) {
                    elv_note.expandGroup(i);
                }
                elv_note.setVisibility(View.VISIBLE);
            } else {
                ll_no_note_data.setVisibility(View.VISIBLE);
                elv_note.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void hide_() {
        setStatusBarVisibility(false);
        if (myWindow != null) {
            if (myWindow.getVisibility() == View.VISIBLE) {
                initView();
            }
            myWindow.hide();
        }
    }


    /**
     * Showing leaves full screen and sets dark status-bar icons. Hiding restores the full-screen
     * flag. switchVisibility also passes false, so an open sub-panel runs in full screen.
     */
    private void setStatusBarVisibility(boolean visible) {
        if (visible) {
            myActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            ImmersionBar.with(myActivity).statusBarDarkFont(true).init();
        } else {
            myActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Returns all four tab icons to the normal tint, makes the backdrop transparent and hides
     * every sub-panel, including the full typeface list.
     */
    private void initView() {
        iv_read_note.setColorFilter(myActivity.getResources().getColor(R.color.color_202020));
        iv_read_progress.setColorFilter(myActivity.getResources().getColor(R.color.color_202020));
        iv_read_background.setColorFilter(myActivity.getResources().getColor(R.color.color_202020));
        iv_read_typeface.setColorFilter(myActivity.getResources().getColor(R.color.color_202020));

        fl_bg.setBackgroundColor(myActivity.getResources().getColor(R.color.transparent));
        ll_note.setVisibility(View.GONE);
        ll_progress.setVisibility(View.GONE);
        ll_background.setVisibility(View.GONE);
        ll_setting.setVisibility(View.GONE);
        ll_all_typeface.setVisibility(View.GONE);
    }

    /**
     * Reloads the chapters, finds the current chapter's index, and greys whichever chapter button
     * cannot move. Example: with 5 chapters, index 0 greys previous and enables next, and index 4
     * does the reverse. A single chapter greys both, whatever the index.
     */
    private void setupNavigation() {
        catalogs = bookCatalogDaoUtils.queryBookCatalogBybookId(myActivity.ebookId);
        TOCTree currentTree = myKooReader.currentTocTree;
        if (currentTree != null){
            for (int i = 0; i < catalogs.size(); i++) {
                if (currentTree.getChapterId().equals(String.valueOf(catalogs.get(i).getChapterId()))){
                    //作为catalogs下标
                    treePosition = i;
                    break;
                }
            }
        }
        if (catalogs.size() == 1) {
            pre_character.setTextColor(myActivity.getResources().getColor(R.color.color_929292));
            next_character.setTextColor(myActivity.getResources().getColor(R.color.color_929292));
        } else if (treePosition == 0) {
            pre_character.setTextColor(myActivity.getResources().getColor(R.color.color_929292));
            next_character.setTextColor(myActivity.getResources().getColor(R.color.color_202020));
        } else if (treePosition == catalogs.size() - 1) {
            pre_character.setTextColor(myActivity.getResources().getColor(R.color.color_202020));
            next_character.setTextColor(myActivity.getResources().getColor(R.color.color_929292));
        } else {
            pre_character.setTextColor(myActivity.getResources().getColor(R.color.color_202020));
            next_character.setTextColor(myActivity.getResources().getColor(R.color.color_202020));
        }
    }


    /**
     * Makes one sub-panel visible, tints its tab with the highlight color and resets the other
     * three. Only the note tab dims the backdrop; the others leave it transparent. Any flag closes
     * the top bar and restores full screen, but an unknown flag changes nothing else.
     */
    private void switchVisibility(String flag) {
        Application.hideActivePopup("TopPopup");
        setStatusBarVisibility(false);
        switch (flag) {
            case "progress":
                iv_read_note.setColorFilter(myActivity.getResources().getColor(R.color.color_202020));
                iv_read_progress.setColorFilter(myActivity.getResources().getColor(R.color.color_5D9DFF));
                iv_read_background.setColorFilter(myActivity.getResources().getColor(R.color.color_202020));
                iv_read_typeface.setColorFilter(myActivity.getResources().getColor(R.color.color_202020));

                fl_bg.setBackgroundColor(myActivity.getResources().getColor(R.color.transparent));
                ll_note.setVisibility(View.GONE);
                ll_progress.setVisibility(View.VISIBLE);
                ll_background.setVisibility(View.GONE);
                ll_setting.setVisibility(View.GONE);
                ll_all_typeface.setVisibility(View.GONE);
                break;
            case "note":
                iv_read_note.setColorFilter(myActivity.getResources().getColor(R.color.color_5D9DFF));
                iv_read_progress.setColorFilter(myActivity.getResources().getColor(R.color.color_202020));
                iv_read_background.setColorFilter(myActivity.getResources().getColor(R.color.color_202020));
                iv_read_typeface.setColorFilter(myActivity.getResources().getColor(R.color.color_202020));

                fl_bg.setBackgroundColor(myActivity.getResources().getColor(R.color.color_99000000));
                ll_note.setVisibility(View.VISIBLE);
                ll_progress.setVisibility(View.GONE);
                ll_background.setVisibility(View.GONE);
                ll_setting.setVisibility(View.GONE);
                ll_all_typeface.setVisibility(View.GONE);
                break;
            case "brightness":
                iv_read_note.setColorFilter(myActivity.getResources().getColor(R.color.color_202020));
                iv_read_progress.setColorFilter(myActivity.getResources().getColor(R.color.color_202020));
                iv_read_background.setColorFilter(myActivity.getResources().getColor(R.color.color_5D9DFF));
                iv_read_typeface.setColorFilter(myActivity.getResources().getColor(R.color.color_202020));

                fl_bg.setBackgroundColor(myActivity.getResources().getColor(R.color.transparent));
                ll_note.setVisibility(View.GONE);
                ll_progress.setVisibility(View.GONE);
                ll_background.setVisibility(View.VISIBLE);
                ll_setting.setVisibility(View.GONE);
                ll_all_typeface.setVisibility(View.GONE);
                break;
            case "setting":
                iv_read_note.setColorFilter(myActivity.getResources().getColor(R.color.color_202020));
                iv_read_progress.setColorFilter(myActivity.getResources().getColor(R.color.color_202020));
                iv_read_background.setColorFilter(myActivity.getResources().getColor(R.color.color_202020));
                iv_read_typeface.setColorFilter(myActivity.getResources().getColor(R.color.color_5D9DFF));

                fl_bg.setBackgroundColor(myActivity.getResources().getColor(R.color.transparent));
                ll_note.setVisibility(View.GONE);
                ll_progress.setVisibility(View.GONE);
                ll_background.setVisibility(View.GONE);
                ll_setting.setVisibility(View.VISIBLE);
                ll_all_typeface.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Saves the last chosen value for each type under its own preference key. It also sets a flag,
     * once, that the user has changed a reader setting. An unknown type still sets that flag.
     */
    private void recordStatus(String type,String status){
        switch (type){
            case "fontSize":
                SPUtil.saveData("reader_fontSize",status);
                break;
            case "background":
                SPUtil.saveData("reader_bg",status);
                break;
            case "lineSpace":
                SPUtil.saveData("reader_lineSpace",status);
                break;
        }
        if (!SPUtil.getBoolean("reader_isSet",false)){
            SPUtil.saveData("reader_isSet",true);
        }
    }
    /**
     * Gives the chosen spacing button the highlight text color and selected background shape, and
     * the other two the normal look. Values other than 10, 15 and 20 change nothing.
     */
    private void setLineSpace(int lineSpace) {   //设置行间距
        switch (lineSpace) {
            case 10:  //小
                tv_line_space_large.setTextColor(myActivity.getResources().getColor(R.color.color_202020));
                tv_line_space_default.setTextColor(myActivity.getResources().getColor(R.color.color_202020));
                tv_line_space_samll.setTextColor(myActivity.getResources().getColor(R.color.color_5D9DFF));
                tv_line_space_large.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.shape_textview_bg1));
                tv_line_space_default.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.shape_textview_bg1));
                tv_line_space_samll.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.shape_textview_bg14));
                break;
            case 15:   //常规
                tv_line_space_large.setTextColor(myActivity.getResources().getColor(R.color.color_202020));
                tv_line_space_default.setTextColor(myActivity.getResources().getColor(R.color.color_5D9DFF));
                tv_line_space_samll.setTextColor(myActivity.getResources().getColor(R.color.color_202020));
                tv_line_space_large.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.shape_textview_bg1));
                tv_line_space_default.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.shape_textview_bg14));
                tv_line_space_samll.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.shape_textview_bg1));
                break;
            case 20:    //大
                tv_line_space_large.setTextColor(myActivity.getResources().getColor(R.color.color_5D9DFF));
                tv_line_space_default.setTextColor(myActivity.getResources().getColor(R.color.color_202020));
                tv_line_space_samll.setTextColor(myActivity.getResources().getColor(R.color.color_202020));
                tv_line_space_large.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.shape_textview_bg14));
                tv_line_space_default.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.shape_textview_bg1));
                tv_line_space_samll.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.shape_textview_bg1));
                break;
        }
    }

    /**
     * Draws a thick colored border on the selected swatch and a thin neutral border on the other
     * three. The casts need each swatch background to be a GradientDrawable. An index outside 0 to
     * 3 leaves all borders unchanged.
     */
    private void setBackground(int swatch) {   //设置背景颜色
        switch (swatch) {
            case 0:  //白色
                ((GradientDrawable) rl_white.getBackground()).setStroke(myActivity.getResources().getDimensionPixelSize(R.dimen.dp_1_5), myActivity.getResources().getColor(R.color.color_5D9DFF));
                ((GradientDrawable) rl_yellow.getBackground()).setStroke(myActivity.getResources().getDimensionPixelSize(R.dimen.dp_0_5), myActivity.getResources().getColor(R.color.color_DFDFDF));
                ((GradientDrawable) rl_green.getBackground()).setStroke(myActivity.getResources().getDimensionPixelSize(R.dimen.dp_0_5), myActivity.getResources().getColor(R.color.color_DFDFDF));
                ((GradientDrawable) rl_black.getBackground()).setStroke(myActivity.getResources().getDimensionPixelSize(R.dimen.dp_0_5), myActivity.getResources().getColor(R.color.color_DFDFDF));
                break;
            case 1:  //黄色
                ((GradientDrawable) rl_white.getBackground()).setStroke(myActivity.getResources().getDimensionPixelSize(R.dimen.dp_0_5), myActivity.getResources().getColor(R.color.color_DFDFDF));
                ((GradientDrawable) rl_yellow.getBackground()).setStroke(myActivity.getResources().getDimensionPixelSize(R.dimen.dp_1_5), myActivity.getResources().getColor(R.color.color_A37411));
                ((GradientDrawable) rl_green.getBackground()).setStroke(myActivity.getResources().getDimensionPixelSize(R.dimen.dp_0_5), myActivity.getResources().getColor(R.color.color_DFDFDF));
                ((GradientDrawable) rl_black.getBackground()).setStroke(myActivity.getResources().getDimensionPixelSize(R.dimen.dp_0_5), myActivity.getResources().getColor(R.color.color_DFDFDF));
                break;
            case 2:    //绿色
                ((GradientDrawable) rl_white.getBackground()).setStroke(myActivity.getResources().getDimensionPixelSize(R.dimen.dp_0_5), myActivity.getResources().getColor(R.color.color_DFDFDF));
                ((GradientDrawable) rl_yellow.getBackground()).setStroke(myActivity.getResources().getDimensionPixelSize(R.dimen.dp_0_5), myActivity.getResources().getColor(R.color.color_DFDFDF));
                ((GradientDrawable) rl_green.getBackground()).setStroke(myActivity.getResources().getDimensionPixelSize(R.dimen.dp_1_5), myActivity.getResources().getColor(R.color.color_289D1C));
                ((GradientDrawable) rl_black.getBackground()).setStroke(myActivity.getResources().getDimensionPixelSize(R.dimen.dp_0_5), myActivity.getResources().getColor(R.color.color_DFDFDF));
                break;
            case 3:    //黑色
                ((GradientDrawable) rl_white.getBackground()).setStroke(myActivity.getResources().getDimensionPixelSize(R.dimen.dp_0_5), myActivity.getResources().getColor(R.color.color_DFDFDF));
                ((GradientDrawable) rl_yellow.getBackground()).setStroke(myActivity.getResources().getDimensionPixelSize(R.dimen.dp_0_5), myActivity.getResources().getColor(R.color.color_DFDFDF));
                ((GradientDrawable) rl_green.getBackground()).setStroke(myActivity.getResources().getDimensionPixelSize(R.dimen.dp_0_5), myActivity.getResources().getColor(R.color.color_DFDFDF));
                ((GradientDrawable) rl_black.getBackground()).setStroke(myActivity.getResources().getDimensionPixelSize(R.dimen.dp_1_5), myActivity.getResources().getColor(R.color.color_5D9DFF));
                break;
        }

    }

    /**
     * Records the note underline color, switches the profile name to the light profile, then
     * writes the color into the profile fetched after that switch. Any known note color is copied
     * back, as in the dark case, and the view is reset and repainted.
     */
    private void setWallpaper(final int color) {    //设置底色
        final ZLColor noteLineColor = myKooReader.ViewOptions.getColorProfile().NoteLineOption.getValue();

        myKooReader.ViewOptions.ColorProfileName.setValue("defaultLight");
        myKooReader.ViewOptions.getColorProfile().BackgroundOption.setValue(new ZLColor(color));

        ZLColor noteTheme5D9DFF = new ZLColor(myActivity.getResources().getColor(R.color.color_5D9DFF));
        ZLColor noteThemeFFC500 = new ZLColor(myActivity.getResources().getColor(R.color.color_FFC500));
        if (noteLineColor.equals(noteTheme5D9DFF)){
            myKooReader.ViewOptions.getColorProfile().NoteLineOption.setValue(noteTheme5D9DFF);
        }else if(noteLineColor.equals(noteThemeFFC500)){
            myKooReader.ViewOptions.getColorProfile().NoteLineOption.setValue(noteThemeFFC500);
        }



        myKooReader.getViewWidget().reset();
        myKooReader.getViewWidget().repaint();
    }



    /**
     * Acts only when the panel belongs to the given activity: it hides the window, removes it from
     * its parent and unbinds. Unbinding clears the bound fields, so myWindow becomes null and the
     * next show inflates again.
     */
    void removeWindow(Activity activity) {
        if (myWindow == null) {
            return;
        }
        if (activity == myWindow.getContext()) {
            ViewGroup parent = (ViewGroup) myWindow.getParent();
            myWindow.hide();
            parent.removeView(myWindow);
            mUnbinder.unbind();
        }
    }

    /*更新笔记列表*/
    public void setBookNotes(List<BookNoteGroup> bookNotes,int allCount){
        // The list is stored by reference. While hidden, the values are only kept, and show_ draws
        // them through updateNoteRelevant on the next show.
        this.bookNotes = bookNotes;
        this.allCount = allCount;
        if(isShow()){
            updateNoteRelevant();
        }
    }

}
