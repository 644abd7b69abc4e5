/*
 * Manages the floating menu shown over selected book text, which offers copy, share and
 * add-or-remove highlight actions plus colour and line-style choices for an existing highlight.
 * The reader inflates the panel once per activity through createControlPanel, then calls
 * setBookMark and setSwitch to fill state and permissions, and move to place it beside the
 * selection. Clicks either run named reader actions, ask the activity to change notes on the
 * server side, or send the user to login. The bookmark, note id, style and colour fields are
 * shared between setBookMark, setNoteColor and the click handler, so setBookMark must run before
 * the colour and style buttons are used.
 */
package org.geometerplus.android.fbreader;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.shape.view.ShapeImageView;
import com.elnora.read.R;
import com.elnora.read.bean.ReaderInfo;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.SPUtil;
import com.elnora.read.utils.ScreenUtils;
import com.elnora.read.utils.ToastUtils;

import java.util.HashMap;

import org.geometerplus.fbreader.book.Bookmark;
import org.geometerplus.fbreader.kooreader.KooReaderApp;
import org.geometerplus.fbreader.util.TextSnippet;

class SelectionPopup extends PopupPanel {
    static final String ID = "SelectionPopup";
    @BindView(R.id.iv_selection_arrow)
    ImageView iv_selection_arrow;
    @BindView(R.id.tv_selection_note)
    TextView tv_selection_note;
    @BindView(R.id.iv_selection_note)
    ImageView iv_selection_note;
    @BindView(R.id.ll_selection_function)
    LinearLayout ll_selection_function;
    @BindView(R.id.ll_selection_note_color)
    LinearLayout ll_selection_note_color;
    @BindView(R.id.iv_selection_note_color)
    ShapeImageView iv_selection_note_color;
    @BindView(R.id.iv_selection_note_color2)
    ShapeImageView iv_selection_note_color2;
    /**
     * Non-null means the selection is an existing highlight, which switches the note button to
     * delete mode and shows the colour row.
     */
    private Bookmark mBookmark;
    /**
     * Right edge the panel may reach, in pixels, computed in createControlPanel as screen width
     * minus a 10dp margin; move depends on it.
     */
    private int maxEndX;
    private int noteId;
    private String selectionText;
    private int scribeStyle;
    private int scribeColor;
    private KooReaderApp kooReader;
    private KooReader activity;
    /**
     * Permission flags, 1 allowing and 0 forbidding the action, default to allowed until setSwitch
     * supplies values from the book info.
     */
    private int selectCopyType = 1;
    private int selectScribeType = 1;
    private int selectShareType = 1;

    SelectionPopup(KooReaderApp reader) {
        super(reader);
        this.kooReader = reader;
    }

    @Override
    public boolean isShow() {
        // An INVISIBLE panel still counts as shown; only GONE or a missing view counts as hidden.
        return myWindow != null && myWindow.getVisibility() != View.GONE;
    }

    @Override
    public void createControlPanel(KooReader activity, RelativeLayout root) {
        // The activity is stored even when inflation is skipped, so later resource lookups and
        // callbacks use the latest activity.
        this.activity = activity;
        // Skips inflating again when the panel already belongs to this activity, which would
        // otherwise add a second copy to the root.
        if (myWindow != null && activity == myWindow.getContext()) {
            return;
        }

        // Inflating with a non-null root attaches the layout and returns the root itself, so the
        // bindings below are looked up from the whole root.
        final View panel = activity.getLayoutInflater().inflate(R.layout.pop_selection_panel, root);
        myWindow = root.findViewById(R.id.selection_panel);
        ButterKnife.bind(this , panel);
        maxEndX = ScreenUtils.getScreenWidth(activity) - activity.getResources().getDimensionPixelSize(R.dimen.dp_10);
    }

    /**
     * Positions the panel above or below the selection and centres it horizontally on the
     * selection, clamped to the screen margins; coordinates are in the parent's pixel space.
     */
    public void move(int startY, int endY, int startX, int endX) {
        if (myWindow == null) {
            return;
        }
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        final int width = activity.getResources().getDimensionPixelSize(R.dimen.dp_180);
        // The panel is taller when the colour row is visible, which matters only when it must fit
        // above the text.
        int selectHeight = ll_selection_note_color.getVisibility() == View.VISIBLE ? activity.getResources().getDimensionPixelSize(R.dimen.dp_116) : activity.getResources().getDimensionPixelSize(R.dimen.dp_76);
        int minX = activity.getResources().getDimensionPixelSize(R.dimen.dp_10);
        int marginTop = activity.getResources().getDimensionPixelSize(R.dimen.dp_5);
        // Chooses the side with more room, for example parent height 2000, startY 300, endY 400
        // gives 1600 > 300, so the panel goes below with topMargin 405 if 5dp is 5 px.
        if (((View) myWindow.getParent()).getHeight() - endY > startY) {//选择框再出现在文本下方
            layoutParams.topMargin = endY + marginTop;
            iv_selection_arrow.setImageDrawable(activity.getResources().getDrawable(R.mipmap.ic_selection_top_arrow));
            RelativeLayout.LayoutParams selectLp = (RelativeLayout.LayoutParams) ll_selection_function.getLayoutParams();
            // The child rules are edited on the existing layout params, so each branch must remove
            // the rule the other branch added or the stacking order would conflict after the panel
            // flips sides.
            selectLp.addRule(RelativeLayout.BELOW, R.id.iv_selection_arrow);
            ll_selection_function.setLayoutParams(selectLp);
            RelativeLayout.LayoutParams noteColorLp = (RelativeLayout.LayoutParams) ll_selection_note_color.getLayoutParams();
            noteColorLp.addRule(RelativeLayout.BELOW, R.id.ll_selection_function);
            noteColorLp.topMargin = activity.getResources().getDimensionPixelSize(R.dimen.dp_8);
            noteColorLp.bottomMargin = 0;
            ll_selection_note_color.setLayoutParams(noteColorLp);
            RelativeLayout.LayoutParams arrowLp = (RelativeLayout.LayoutParams) iv_selection_arrow.getLayoutParams();
            arrowLp.removeRule(RelativeLayout.BELOW);
            iv_selection_arrow.setLayoutParams(arrowLp);
        } else {//选择框在文本上方出现
            // Places the panel so its bottom sits marginTop above the selection's top line; the
            // arrow is moved to the bottom and points down.
            layoutParams.topMargin = startY - selectHeight - marginTop;
            iv_selection_arrow.setImageDrawable(activity.getResources().getDrawable(R.mipmap.ic_selection_bottom_arrow));
            RelativeLayout.LayoutParams selectLp = (RelativeLayout.LayoutParams) ll_selection_function.getLayoutParams();
            selectLp.addRule(RelativeLayout.BELOW, R.id.ll_selection_note_color);
            ll_selection_function.setLayoutParams(selectLp);
            RelativeLayout.LayoutParams arrowLp = (RelativeLayout.LayoutParams) iv_selection_arrow.getLayoutParams();
            arrowLp.addRule(RelativeLayout.BELOW, R.id.ll_selection_function);
            iv_selection_arrow.setLayoutParams(arrowLp);
            RelativeLayout.LayoutParams noteColorLp = (RelativeLayout.LayoutParams) ll_selection_note_color.getLayoutParams();
            noteColorLp.removeRule(RelativeLayout.BELOW);
            noteColorLp.topMargin = 0;
            noteColorLp.bottomMargin = activity.getResources().getDimensionPixelSize(R.dimen.dp_8);
            ll_selection_note_color.setLayoutParams(noteColorLp);
        }
        // The three branches only differ in which end is smaller; each finds the selection's
        // middle, then turns it into a left margin.
        if (endX > startX) {
            int x = (endX - startX) / 2 + startX;
            // Example, if dp_180 is 540 px on a 1080 px screen with 30 px margins: start 100 and
            // end 400 give middle 250; 250+270 fits under 1050 but 250-270 is below 30, so
            // leftMargin becomes 30.
            if (x + width / 2 > maxEndX) {
                x = maxEndX - width;
            } else {
                if (x - width / 2 < minX) {
                    x = minX;
                } else {
                    x -= width / 2;
                }
            }
            layoutParams.leftMargin = x;
        } else if (startX > endX) {
            int x = (startX - endX) / 2 + endX;
            if (x + width / 2 > maxEndX) {
                x = maxEndX - width;
            } else {
                if (x - width / 2 < minX) {
                    x = minX;
                } else {
                    x -= width / 2;
                }
            }
            layoutParams.leftMargin = x;
        } else {
            // Equal ends, such as a single-point selection, centre the panel on that x.
            int x = startX;
            if (x + width / 2 > maxEndX) {
                x = maxEndX - width;
            } else {
                if (x - width / 2 < minX) {
                    x = minX;
                } else {
                    x -= width / 2;
                }
            }
            layoutParams.leftMargin = x;
        }
        // A fresh params object is built on every call, so the top rule must be added again each
        // time.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        myWindow.setLayoutParams(layoutParams);
    }

    @Override
    protected void update() {
    }

    @Override
    protected void hide_() {
        super.hide_();
    }

    @Override
    protected void show_() {
        super.show_();
    }

    @Override
    public String getId() {
        return ID;
    }

    @OnClick({R.id.iv_selection_note_color, R.id.iv_selection_note_color2,
            R.id.ll_selection_copy, R.id.ll_selection_note,
            R.id.ll_selection_share,
            R.id.rl_note_straight_line, R.id.rl_note_dashed_line, R.id.rl_note_background})
    public void onViewClicked(View view) {
        // Every branch that finishes an action hides the popup itself; failed checks return early
        // and leave it open.
        switch (view.getId()) {
            case R.id.ll_selection_copy://复制
                if (selectCopyType == 0) {
                    ToastUtils.showShort("当前电子书不支持复制");
                    return;
                }
                Application.runAction("selectionCopyToClipboard");
                Application.hideActivePopup();
                break;

            case R.id.ll_selection_share://分享
                // Without login the selection is cleared before leaving for the login screen, so
                // the menu does not stay attached to stale text.
                if (!LoginRelevantUtils.isLogin()) {
                    kooReader.getTextView().clearSelection();
                    LoginRelevantUtils.skipLogin(activity, "bookReadingPage", "book");
                    return;
                }
                if (!BaseUtil.isNetworkConnected(activity)) {
                    ToastUtils.showShort("离线状态暂不支持分享");
                    return;
                }
                if (selectShareType == 0) {
                    ToastUtils.showShort("当前电子书不支持分享");
                    return;
                } else {
                    activity.shareNote(selectionText);
                    kooReader.getTextView().clearSelection();
                    Application.hideActivePopup();
                }

                // Reached only after a successful share, because every failing check above
                // returns.
                final HashMap<String, String> eventContentsShare = new HashMap<>();
                eventContentsShare.put("contentType", "bookContent");
                MobclickAgentUtil.onEvent(activity, "contentsShareButton", eventContentsShare);
                break;
            case R.id.ll_selection_note:
                if (!LoginRelevantUtils.isLogin()) {
                    kooReader.getTextView().clearSelection();
                    LoginRelevantUtils.skipLogin(activity, "bookReadingPage", "book");
                    return;
                }
                // Removing a highlight needs network; the analytics result is "1" on failure and
                // "0" on success, and the method returns without hiding the popup when offline.
                if (mBookmark != null) {//有划线就删除
                    final HashMap<String, String> eventRemoveLine = new HashMap<>();
                    if (!BaseUtil.isNetworkConnected(activity)) {
                        ToastUtils.showShort("离线状态下暂不支持此操作");
                        eventRemoveLine.put("deleteHightlightsReulst", "1");
                    } else {
                        activity.deleteBookNote(mBookmark.getChapterId(), mBookmark.getNoteId());
                        Application.hideActivePopup();
                        eventRemoveLine.put("deleteHightlightsReulst", "0");
                    }
                    eventRemoveLine.put("enterPage", "bookReadingPage");
                    MobclickAgentUtil.onEvent(activity, "removeHighlightButton", eventRemoveLine);
                    return;
                } else {//没有就增加
                    // Adding a highlight records an analytics event in all three outcomes, with
                    // the same "1" failure and "0" success convention.
                    final HashMap<String, String> eventHightlights = new HashMap<>();
                    if (!BaseUtil.isNetworkConnected(activity)) {
                        ToastUtils.showShort("离线状态暂不支持划线");
                        eventHightlights.put("highlightResult", "1");
                    } else {
                        if (selectScribeType == 0) {//电子书不支持划线
                            ToastUtils.showShort("当前电子书不支持划线");
                            eventHightlights.put("highlightResult", "1");
                        } else {
                            Application.runAction("selectionBookmark");
                            eventHightlights.put("highlightResult", "0");
                        }
                    }
                    if (scribeColor == 0) {
                        eventHightlights.put("highlightColor", "1");
                    } else {
                        eventHightlights.put("highlightColor", "0");
                    }
                    // The reported style comes from stored preferences, not from the scribeStyle
                    // field of this popup.
                    eventHightlights.put("highlightStyle", String.valueOf(SPUtil.getInt("scribeStyle", 0)));
                    eventHightlights.put("bookID", activity.ebookId);
                    MobclickAgentUtil.onEvent(activity, "bookReadingPage_highlightButton", eventHightlights);
                }
                break;
            // The two colour buttons keep the current style and send colour 1 or 0; they rely on
            // noteId from the last bookmark given to setBookMark.
            case R.id.iv_selection_note_color:
                activity.updateBookNote(noteId, scribeStyle, 1);
                break;
            case R.id.iv_selection_note_color2:
                activity.updateBookNote(noteId, scribeStyle, 0);
                break;
            // The style buttons keep the current colour and send style 1 for solid, 0 for dashed
            // and 2 for background.
            case R.id.rl_note_straight_line://实线
                activity.updateBookNote(noteId, 1, scribeColor);
                break;
            case R.id.rl_note_dashed_line://虚线
                activity.updateBookNote(noteId, 0, scribeColor);
                break;
            case R.id.rl_note_background://背景
                activity.updateBookNote(noteId, 2, scribeColor);
                break;
        }
    }

    public void selectionClear() {//取消选择
        Application.runAction("selectionClear");
    }

    /**
     * With a bookmark, copies its id, style, colour and text and switches the note button to
     * delete mode; with null, takes the text from the current selection and switches to add mode.
     */
    public void setBookMark(Bookmark bookmark) {
        this.mBookmark = bookmark;
        if (bookmark != null) {
            noteId = bookmark.getNoteId();
            scribeStyle = mBookmark.getScribeStyle();
            scribeColor = mBookmark.getScribeColor();
            setNoteColor(scribeColor);
            selectionText = mBookmark.getText();
            iv_selection_note.setImageDrawable(activity.getDrawable(R.mipmap.ic_reader_selection_note));
            tv_selection_note.setText("删除划线");
            ll_selection_note_color.setVisibility(View.VISIBLE);
        } else {
            final TextSnippet selectedSnippet = kooReader.getTextView().getSelectedSnippet();
            // With no selected snippet the method returns before touching the labels, and noteId,
            // style and colour keep whatever values they had before.
            if (selectedSnippet == null) {
                return;
            }
            selectionText = selectedSnippet.getText();
            iv_selection_note.setImageDrawable(activity.getDrawable(R.mipmap.ic_reader_add_selection_note));
            tv_selection_note.setText("划线");
            ll_selection_note_color.setVisibility(View.GONE);
        }
    }

    /**
     * Only updates the local colour and the selection rings: the chosen option gets a white 2dp
     * stroke and the other a transparent one, so colour 0 highlights the second button and any
     * other value the first.
     */
    public void setNoteColor(int color) {
        scribeColor = color;
        if (color == 0) {
            iv_selection_note_color.getShapeDrawableBuilder().setStrokeColor(activity.getResources().getColor(R.color.transparent)).setStrokeWidth(activity.getResources().getDimensionPixelSize(R.dimen.dp_2)).intoBackground();
            iv_selection_note_color2.getShapeDrawableBuilder().setStrokeColor(activity.getResources().getColor(R.color.color_ffffff)).setStrokeWidth(activity.getResources().getDimensionPixelSize(R.dimen.dp_2)).intoBackground();
        } else {
            iv_selection_note_color2.getShapeDrawableBuilder().setStrokeColor(activity.getResources().getColor(R.color.transparent)).setStrokeWidth(activity.getResources().getDimensionPixelSize(R.dimen.dp_2)).intoBackground();
            iv_selection_note_color.getShapeDrawableBuilder().setStrokeColor(activity.getResources().getColor(R.color.color_ffffff)).setStrokeWidth(activity.getResources().getDimensionPixelSize(R.dimen.dp_2)).intoBackground();
        }
    }

    public void setScribeStyle(int scribeStyle) {
        this.scribeStyle = scribeStyle;
    }

    public void setSwitch(ReaderInfo readerInfo) {//刷新复制、划线、分享权限
        // A null info object keeps the current permissions, which start as allowed.
        if (readerInfo != null) {
            selectCopyType = readerInfo.getSelectCopyType();//复制:1 允许 0 不允许
            selectScribeType = readerInfo.getSelectScribeType();//划线:1 允许 0 不允许
            selectShareType = readerInfo.getSelectShareType();//分享:1 允许 0 不允许
        }

    }
}
