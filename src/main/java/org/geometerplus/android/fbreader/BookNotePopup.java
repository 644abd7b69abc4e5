/*
 * Shows one community book note as a popup panel over the reader, and lets the user follow its
 * author or like it. The caller first supplies the reader activity and root layout through
 * setPanelInfo, then runBookNote stores the note and calls Application.showPopup(ID). On first
 * show, show_ inflates pop_book_note into that root and binds its views with ButterKnife. initData
 * then fills the author avatar, VIP level, identity badge, follow button, like count and liker
 * avatars, comment count, quoted location and note text from the stored HomePageResp. The
 * visibility of rl_book_note acts as the shown state: isShow reads it, and runBookNote ignores
 * calls while it is visible. A successful follow or like updates the stored item in place and
 * posts EventBus messages for other screens, and removeWindow releases the bound views.
 */
package org.geometerplus.android.fbreader;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.elnora.read.R;
import com.elnora.read.bean.CustomerHomePageInfo;
import com.elnora.read.bean.HomePageResp;
import com.elnora.read.bean.NoteHomePageInfo;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.SpotHomePageInfo;
import com.elnora.read.event.CommunityEvent;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.SPUtil;
import com.elnora.read.utils.ToastUtils;
import com.elnora.read.widget.CustomRoundAngleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.geometerplus.fbreader.kooreader.KooReaderApp;
import org.geometerplus.zlibrary.core.application.ZLApplication;
import org.geometerplus.zlibrary.text.view.ZLTextView;
import org.geometerplus.zlibrary.text.view.ZLTextWordCursor;
import org.greenrobot.eventbus.EventBus;

final class BookNotePopup extends ZLApplication.PopupPanel {
    /**
     * Returned by getId and passed to showPopup, so the application can find this panel by name.
     */
    final static String ID = "BookNotePopup";

    private final KooReaderApp myKooReader;

    /**
     * Supplied by setPanelInfo; show_ inflates into this layout, so it must be set before the
     * popup is shown.
     */
    private volatile RelativeLayout myRoot;
    private volatile KooReader myActivity;
    /**
     * Reset to false by runBookNote; update clears the fullscreen flag only while it is false.
     */
    private volatile boolean myIsInProgress;
    private ZLTextWordCursor myStartPosition;
    private ZLTextView.PagePosition pagePosition;
    /**
     * Copied from the note in runBookNote and sent as the "ugcId" parameter when liking.
     */
    private String ugcId;
    /**
     * The note on display; follow and like responses mutate this object so its flags and counts
     * stay in step with the screen.
     */
    private HomePageResp item;
    private CustomerHomePageInfo customerInfo;
    /**
     * List position of the note, sent back with CommunityEvent together with the updated item.
     */
    private int position;
    /**
     * Set by createPanel and released in removeWindow; it is non-null whenever the views have been
     * bound.
     */
    private Unbinder mUnbinder;
    @BindView(R.id.iv_item_head)
    CustomRoundAngleImageView iv_item_head;
    @BindView(R.id.tv_item_name)
    TextView tv_item_name;
    @BindView(R.id.iv_level)
    ImageView iv_level;
    @BindView(R.id.iv_identity)
    ImageView iv_identity;
    @BindView(R.id.tv_identity)
    TextView tv_identity;
    @BindView(R.id.iv_follow)
    ImageView iv_follow;
    /**
     * Null until createPanel binds the layout and again after removeWindow; every method treats
     * null as "no panel built yet".
     */
    @BindView(R.id.rl_book_note)
    RelativeLayout rl_book_note;
    @BindView(R.id.ll_praise)
    LinearLayout ll_praise;
    @BindView(R.id.iv_praise)
    ImageView iv_praise;
    @BindView(R.id.LL_item_mcw)
    LinearLayout LL_item_mcw;
    @BindView(R.id.tv_item_mcw)
    TextView tv_item_mcw;
    @BindView(R.id.tv_spotNum)
    TextView tv_spotNum;
    @BindView(R.id.ll_praise_first)
    LinearLayout ll_praise_first;
    @BindView(R.id.tv_quote)
    TextView tv_quote;
    @BindView(R.id.tv_note_review_content)
    TextView tv_note_review_content;

    BookNotePopup(KooReaderApp application) {
        super(application);
        myKooReader = application;
    }

    /**
     * Skips inflating when the views are already bound inside this same activity, which avoids
     * adding a second copy of the layout to root. Passing root to inflate attaches the new layout
     * to it.
     */
    private void createPanel(KooReader activity, RelativeLayout root) {
        if (rl_book_note != null && activity == rl_book_note.getContext()) {
            return;
        }
        final View view = activity.getLayoutInflater().inflate(R.layout.pop_book_note, root);
        mUnbinder = ButterKnife.bind(this, view);
    }

    /**
     * Must run before the popup is shown; show_, initData and both network calls all use
     * myActivity.
     */
    public void setPanelInfo(KooReader activity, RelativeLayout root) {
        myActivity = activity;
        myRoot = root;
    }

    /**
     * A call made while the panel is visible is dropped, so the note on screen is not swapped out
     * under the user.
     */
    public void runBookNote(HomePageResp item, int position) {
        if (rl_book_note != null && rl_book_note.getVisibility() != View.GONE) {
            return;
        }
        this.item = item;
        this.position = position;
        ugcId = item.getUgcId();
        myIsInProgress = false;
        Application.showPopup(ID);
    }

    /**
     * Visible or invisible counts as shown; only GONE, or an unbuilt panel, counts as hidden.
     */
    @Override
    public boolean isShow() {
        if (rl_book_note != null && rl_book_note.getVisibility() != View.GONE) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void show_() {
        // Clears the forced not-fullscreen flag so the reader window stays fullscreen while the
        // panel appears.
        myActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        if (myActivity != null) {
            createPanel(myActivity, myRoot);
        }
        // Data is filled only after binding succeeded, because initData writes straight into the
        // bound views.
        if (rl_book_note != null) {
            rl_book_note.setVisibility(View.VISIBLE);
            initData();
        }
    }

    /**
     * Fills every view from item, and item, its customer info, comment info and note info must all
     * be non-null because each is dereferenced without a check. The praise icon and the liker
     * avatar row are rebuilt on every show.
     */
    private void initData() {
        customerInfo = item.getCustomerInfo();
        final String customerId = String.valueOf(customerInfo.getCustomerId());
        String headUrl = customerInfo.getCustomerUrl();
        String nickName = customerInfo.getCustomerNickName();
        String level = customerInfo.getCustomerLevel();
        String identity = customerInfo.getCustomerIdentity();

        // Memory and disk caching are both turned off, so the avatar is fetched from headUrl each
        // time the panel opens; the placeholder covers the wait.
        Glide.with(myActivity)
                .load(headUrl)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.img_default_head)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(iv_item_head);

        //昵称
        tv_item_name.setText(nickName);
        //用户级别
        if (level != null) {
            // Only "0", "1" and "2" are handled; any other level leaves iv_level as the previous
            // note left it.
            switch (level) {
                case "0":// 普通用户
                    iv_level.setVisibility(View.GONE);
                    break;
                case "1": //月度VIP会员
                    iv_level.setVisibility(View.VISIBLE);
                    Glide.with(myActivity).load(R.mipmap.icon_vip_month).into(iv_level);
                    break;
                case "2"://年度VIP会员
                    iv_level.setVisibility(View.VISIBLE);
                    Glide.with(myActivity).load(R.mipmap.icon_vip_year).into(iv_level);
                    break;
            }
        } else {
            iv_level.setVisibility(View.GONE);
        }
        //身份标识
        if (identity != null) {
            // Identity "1" shows both the badge icon and its label together; values other than "0"
            // and "1" leave both unchanged.
            if (identity.equals("0")) {
                iv_identity.setVisibility(View.GONE);
                tv_identity.setVisibility(View.GONE);
            } else if (identity.equals("1")) {
                iv_identity.setVisibility(View.VISIBLE);
                tv_identity.setVisibility(View.VISIBLE);
            }
        } else {
            iv_identity.setVisibility(View.GONE);
            tv_identity.setVisibility(View.GONE);
        }
        //是否已关注
        boolean followed = customerInfo.isFollowBn();
        // The follow button is hidden for a note the user already follows or wrote, compared as
        // strings; for example author id 42 becomes "42" and matches a uid of "42".
        if (followed || LoginRelevantUtils.getUid().equals(customerId)) {
            iv_follow.setVisibility(View.GONE);
        } else {
            iv_follow.setVisibility(View.VISIBLE);
        }
        //是否已点赞
        boolean liked = item.isSpotBn();
        // A liked note shows icon_unpraise. ugcSavespot() sets the same icon after a successful
        // like.
        if (liked) {
            Glide.with(myActivity).load(R.mipmap.icon_unpraise).into(iv_praise);
        } else {
            Glide.with(myActivity).load(R.mipmap.icon_praise).into(iv_praise);
        }
        //点赞数
        final String spotNum = item.getSpotNum();
        ll_praise.setVisibility(View.VISIBLE);
        // Clears avatars from the last show first, otherwise each reopening would append a
        // duplicate row of likers.
        ll_praise_first.removeAllViews();
        List<SpotHomePageInfo> spot_list = item.getSpotList();
        if (spot_list != null && spot_list.size() > 0) {
            for (SpotHomePageInfo spotInfo : spot_list) {
                ImageView imageView = BaseUtil.createNewImageView(myActivity, spotInfo);
                ll_praise_first.addView(imageView);
            }
        }
        tv_spotNum.setText(spotNum);
        //留言
        String mcwNum = item.getMcwInfo().getMcwNum();
        if (!mcwNum.equals("0")) {
            LL_item_mcw.setVisibility(View.VISIBLE);
            tv_item_mcw.setText(mcwNum);
        } else {
            LL_item_mcw.setVisibility(View.GONE);
        }
        //书评摘要
        NoteHomePageInfo noteInfo = item.getNoteInfo();
        tv_note_review_content.setText(noteInfo.getContent());
        // The quote line formats the note's nowLocation into the personalhome_quote string
        // resource.
        tv_quote.setText(myActivity.getString(R.string.personalhome_quote, noteInfo.getNowLocation()));
    }

    @Override
    protected void hide_() {
        myActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        if (rl_book_note != null) {
            rl_book_note.setVisibility(View.GONE);
        }
    }

    @Override
    protected void update() {
        // Re-clears the flag on each panel update once the panel exists, which keeps the reader
        // fullscreen.
        if (!myIsInProgress && rl_book_note != null) {
            myActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        }
    }

    @Override
    public String getId() {
        return ID;
    }

    /**
     * Page 1 goes through gotoHome and any other number through gotoPage. The text caches are then
     * cleared and the widget reset and repainted, so the new page is drawn from fresh layout data.
     */
    private void gotoPage(int page) {
        final ZLTextView textView = myKooReader.getTextView();
        if (page == 1) {
            textView.gotoHome();
        } else {
            textView.gotoPage(page);
        }
        myKooReader.clearTextCaches();
        myKooReader.getViewWidget().reset();
        myKooReader.getViewWidget().repaint();
    }

    /**
     * Clicks on the avatar, name and comment count are accepted but do nothing. A like request is
     * sent only when the note is not already liked, so the count can grow at most once per note.
     * The close button hides whichever popup is active.
     */
    @OnClick({R.id.iv_item_head, R.id.tv_item_name, R.id.iv_follow, R.id.ll_praise_btn, R.id.rl_close, R.id.LL_item_mcw, R.id.ll_comment, R.id.tv_quote, R.id.tv_note_review_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_item_head:
            case R.id.tv_item_name:
                break;
            case R.id.iv_follow:
                follow();
                break;
            case R.id.ll_praise_btn:
                boolean liked = item.isSpotBn();
                if (!liked) {
                    ugcSavespot();
                }
                break;
            case R.id.LL_item_mcw:
                break;
            case R.id.ll_comment:
                skipBookReviewDetail("comment");
                break;
            case R.id.rl_close:
                Application.hideActivePopup();
                break;
            case R.id.tv_quote:
            case R.id.tv_note_review_content:
                skipBookReviewDetail("reviewDetail");
                break;
        }
    }

    private void skipBookReviewDetail(String event) {
    }

    //关注
    public void follow() {
        // Sends the author's id as friendId through ParamsUtil.splitParams, and the subscription
        // is registered with the reader activity through addSubscription. On success the follow
        // button is hidden, the flag is set on the shared customer info and the note is posted in
        // a CommunityEvent; otherwise the server message is shown as a toast.
        Map<String, String> arg = new HashMap<>();
        arg.put("friendId", String.valueOf(customerInfo.getCustomerId()));
        Map<String, String> map = ParamsUtil.splitParams(arg);
        myActivity.addSubscription(
                HttpMethods.getInstance().getApi().follow(map).compose(DefaultTransformer.create()).subscribe(
                        new ApiSubscriber<ResponseModel>(myActivity) {
                            @Override
                            public void onStart() {
                                super.onStart();
                            }

                            @Override
                            public void onNext(ResponseModel model) {
                                if (model.isOk()) {
                                    ToastUtils.showShort(R.string.bookreview_follow);
                                    iv_follow.setVisibility(View.GONE);
                                    customerInfo.setFollowBn(true);
                                    item.setCustomerInfo(customerInfo);
                                    EventBus.getDefault().post(new CommunityEvent(item, position));
                                } else {
                                    ToastUtils.showShort(model.getMessage());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        }));
    }

    //点赞
    private void ugcSavespot() {
        // Likes the note identified by ugcId. Only a response whose isOk() is true changes
        // anything, and a failed request leaves the icon, count and liker list as they were.
        Map<String, String> arg = new HashMap<>();
        arg.put("ugcId", ugcId);
        Map<String, String> map = ParamsUtil.splitParams(arg);
        myActivity.addSubscription(
                HttpMethods.getInstance().getApi().ugcSavespot(map).compose(DefaultTransformer.create()).subscribe(
                        new ApiSubscriber<ResponseModel>(myActivity) {
                            @Override
                            public void onStart() {
                                super.onStart();
                            }

                            @Override
                            public void onNext(ResponseModel model) {
                                if (model.isOk()) {
                                    Glide.with(myActivity).load(R.mipmap.icon_unpraise).into(iv_praise);
                                    // The count is kept as a decimal string, so it is parsed,
                                    // incremented and turned back into text; for example "7"
                                    // becomes "8". Integer.valueOf needs the stored value to be a
                                    // valid integer string.
                                    String newSpotNum = String.valueOf(Integer.valueOf(item.getSpotNum()) + 1);
                                    tv_spotNum.setText(newSpotNum);
                                    item.setSpotBn(true);
                                    item.setSpotNum(newSpotNum);
                                    List<SpotHomePageInfo> spotList = item.getSpotList();
                                    // A missing liker list is replaced by an empty one and stored
                                    // back on item, so the added avatar is kept with the note.
                                    if (spotList == null) {
                                        spotList = new ArrayList<>();
                                        item.setSpotList(spotList);
                                    }
                                    // The row holds at most five likers; at exactly five the last
                                    // entry is dropped before the current user is appended, for
                                    // example five entries become four and then five again.
                                    if (spotList.size() == 5) {
                                        spotList.remove(spotList.size() - 1);
                                    }
                                    // The current user's avatar URL is read through SPUtil under
                                    // the key "headUrl", with an empty string if nothing is
                                    // stored.
                                    String headUrl = SPUtil.getString("headUrl", "");
                                    SpotHomePageInfo spotInfo = new SpotHomePageInfo(headUrl);
                                    spotList.add(spotInfo);
                                    // The whole avatar row is rebuilt from the updated list rather
                                    // than patched, so it always matches item's spot list.
                                    ll_praise_first.removeAllViews();
                                    for (SpotHomePageInfo spot : spotList) {
                                        ImageView imageView = BaseUtil.createNewImageView(myActivity, spot);
                                        ll_praise_first.addView(imageView);
                                    }

                                    // Three plain string events are posted so that screens
                                    // listening for these names can refresh their like data.
                                    EventBus.getDefault().post("updateCommunity");
                                    EventBus.getDefault().post("updateBookDetail");
                                    EventBus.getDefault().post("updatePersonalHome");
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        }));
    }

    /**
     * Unbinds the ButterKnife views and nulls rl_book_note, so isShow then reports hidden and the
     * next show_ inflates and binds a fresh layout.
     */
    final void removeWindow(Activity activity) {

        if (rl_book_note != null) {
            mUnbinder.unbind();
            rl_book_note = null;
        }
    }
}
