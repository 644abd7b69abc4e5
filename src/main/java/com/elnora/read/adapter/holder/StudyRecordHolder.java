/*
 * Binds one StudyCard into a study-record list row and sends taps on that row to detail, player,
 * purchase or VIP screens, or posts EventBus events. convert copies the item's ids and type, plus
 * the adapter's tab, list flag and edit mode, into fields. It also decides which of the info,
 * VIP-expiry and trial-end areas show. onclick and setMobClickAgent read only those fields, so
 * they always reflect the item bound last. While the list is in edit mode, taps toggle the item's
 * check state instead of navigating.
 */
package com.elnora.read.adapter.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.elnora.read.R;
import com.elnora.read.activity.CourseBuyActivity;
import com.elnora.read.activity.CourseDetailsActivity;
import com.elnora.read.activity.CoursePlayerActivity;
import com.elnora.read.activity.VipActivity;
import com.elnora.read.activity.book.BookDetailsActivity;
import com.elnora.read.adapter.ModelRecyclerAdapter;
import com.elnora.read.adapter.RecyclerItemViewId;
import com.elnora.read.bean.StudyCard;
import com.elnora.read.event.DeleteStudyEvent;
import com.elnora.read.event.StudyPlayEvent;
import com.elnora.read.event.StudyTryEndHintEvent;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ToastUtils;

import java.util.HashMap;

import org.geometerplus.android.fbreader.KooReader;
import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述:学习记录列表viewholer
 */
@RecyclerItemViewId(R.layout.item_study_record)
public class StudyRecordHolder extends ModelRecyclerAdapter.ModelViewHolder<StudyCard> {
    @BindView(R.id.cb_delete_study)
    CheckBox cb_delete_study;//已学中编辑是否勾选
    @BindView(R.id.rl_delete_study)
    RelativeLayout rl_delete_study;//已学中编辑是否勾选布局

    /**
     * Shifted right by dp_33 in edit mode so the delete checkbox area has room beside it, and
     * reset to 0 otherwise.
     */
    @BindView(R.id.ll_card_content)
    LinearLayout ll_card_content;//书卡内容区域
    @BindView(R.id.iv_card_cover)
    ImageView iv_card_cover;

    @BindView(R.id.tv_card_courseType)
    TextView tv_card_courseType;//课程类型标签
    @BindView(R.id.rl_card_info)
    RelativeLayout rl_card_info;//正常状态信息区域
    @BindView(R.id.tv_card_name)
    TextView tv_card_name;//课程名称
    @BindView(R.id.tv_card_desc)
    TextView tv_card_desc;//课程简介
    @BindView(R.id.tv_card_play)
    TextView tv_card_play;//播放按钮
    @BindView(R.id.tv_card_study_progress)
    TextView tv_card_study_progress;//学习播放进度


    /**
     * Shown in place of rl_card_info only when the item has VIP float text and its expire-hint
     * flag is set.
     */
    @BindView(R.id.rl_vip_expire)
    RelativeLayout rl_vip_expire;//vip过期区域
    @BindView(R.id.tv_vip_expire_hint)
    TextView tv_vip_expire_hint;//vip过期文案
    @BindView(R.id.tv_vip_renew)
    TextView tv_vip_renew;//vip续费提示
    @BindView(R.id.tv_vip_expire_count_down)
    TextView tv_vip_expire_count_down;//vip过期倒数

    /**
     * Its visibility also serves as a marker in onclick: a play tap posts the trial-end event and
     * reports exposure only while this area is GONE.
     */
    @BindView(R.id.rl_try_end)
    RelativeLayout rl_try_end;//试听结束区域
    @BindView(R.id.tv_try_end_hint)
    TextView tv_try_end_hint;//试听结束提示
    @BindView(R.id.tv_buy_btn)
    TextView tv_buy_btn;//购买提示按钮 只显示召回文案
    /**
     * Holds tv_buy_btn2 and tv_buy_vip, and is shown for the two-button case and for a single VIP
     * button.
     */
    @BindView(R.id.rl_try_end_buy)
    LinearLayout rl_try_end_buy;//召回按钮区域
    @BindView(R.id.tv_buy_btn2)
    TextView tv_buy_btn2;//召回按钮两个的时候
    @BindView(R.id.tv_buy_vip)
    TextView tv_buy_vip;//召回按钮

    /**
     * Set from convert's context argument, and used for every startActivity, network check and
     * analytics call in this holder.
     */
    private Context mContext;
    /**
     * Any value other than 0 or 1 falls through to opening the player or reader.
     */
    private int directPlay;//逻辑判断条件 0提示试听结束 1提示直接播放 2播放页面
    private String clubId;
    private String courseId;
    /**
     * The value 30 selects the ebook paths everywhere in this holder (ebookId,
     * BookDetailsActivity, KooReader); other values use clubId and courseId.
     */
    private int courseType;
    private String ebookId;//电书ID
    /**
     * Sent as the "channel" extra to the details and buy screens, but only for non-ebook items.
     */
    private String source;//购买入口
    /**
     * buttonOneText, buttonTwoText and buttonOneType are reset on every convert and taken from the
     * item only when directPlay is 0. buttonTwoText is set only when buttonOneText is non-empty, and buttonOneType only when
     * buttonTwoText is empty.
     */
    private String buttonOneText;//试听结束按钮文案1
    private String buttonTwoText;//试听结束按钮文案2
    private int buttonOneType;//试听结束按钮类型

    //埋点
    private int studyTabType;//学习记录tab
    /**
     * setMobClickAgent maps 1 to "learning_list" and every other value to "completed_list".
     */
    private int mFlag;//标记已学还是在学 条目是在学运营位1 条目是已学是运营位2
    /**
     * Adapter position from the last convert, used only in StudyTryEndHintEvent.
     */
    private int mPosition;

    public StudyRecordHolder(View itemView) {
        super(itemView);
    }

    /**
     * One handler for all seven tappable views, dispatching on view id. rl_delete_study and
     * rl_card_content share a branch, so in edit mode a tap on either toggles the check; otherwise
     * it opens details.
     */
    @OnClick({R.id.rl_delete_study, R.id.rl_card_content, R.id.tv_buy_btn, R.id.tv_buy_btn2, R.id.tv_buy_vip, R.id.tv_card_play, R.id.tv_vip_renew})
    void onclick(View v) {
        // The double-click guard is keyed by view id, so a rapid repeat tap on the same view is
        // dropped before any branch runs.
        if (BaseUtil.isDoubleClick(v.getId())) {
            return;
        }
        Intent intent;
        switch (v.getId()) {
            case R.id.rl_delete_study://编辑删除质控选中
            case R.id.rl_card_content:
                if (studyIsEdit) {
                    setItemSelect();
                } else {
                    // Ebooks open BookDetailsActivity with only ebookId; every other type opens
                    // CourseDetailsActivity with club, course, type and channel.
                    if (courseType == 30) {
                        intent = new Intent(mContext, BookDetailsActivity.class);
                        intent.putExtra("ebookId", ebookId);
                    } else {
                        intent = new Intent(mContext, CourseDetailsActivity.class);
                        intent.putExtra("clubId", clubId);
                        intent.putExtra("courseId", courseId);
                        intent.putExtra("courseType", courseType);
                        intent.putExtra("channel", source);
                    }
                    mContext.startActivity(intent);
                }
                break;
            case R.id.tv_card_play:
                if (studyIsEdit) {
                    setItemSelect();
                } else {
                    // directPlay 0 never navigates. It only posts the trial-end event and reports
                    // guide exposure.
                    if (directPlay == 0) {//直接销售页面
                        if (rl_try_end.getVisibility() == View.GONE) {//做一次标记，只上报一次曝光
                            // Posted before the button texts are checked, so the event goes out
                            // even when the item has no buttons.
                            EventBus.getDefault().post(new StudyTryEndHintEvent(mFlag, studyTabType, mPosition, mItem));
                            // Two button texts report both exposures. One text reports VIP
                            // exposure when buttonOneType is 1 and purchase exposure otherwise.
                            // With no text, nothing is reported.
                            if (!BaseUtil.isEmpty(buttonOneText)) {
                                if (BaseUtil.isEmpty(buttonTwoText)) {
                                    if (buttonOneType == 1) {
                                        setMobClickAgent("vipOpenGuideExposure");
                                    } else {
                                        setMobClickAgent("purchaseGuideExposure");
                                    }
                                } else {
                                    setMobClickAgent("vipOpenGuideExposure");
                                    setMobClickAgent("purchaseGuideExposure");
                                }
                            }
                        }
                    } else if (directPlay == 1) {//直接播放
                        // Playback is left to the event's receiver; no screen is opened from here.
                        EventBus.getDefault().post(new StudyPlayEvent(mFlag, studyTabType, mItem));
                    } else {//进播放页
                        // Only the ebook reader path checks the network, and it returns with a
                        // toast without starting anything.
                        if (courseType == 30) {
                            if (!BaseUtil.isNetworkConnected(mContext)) {
                                ToastUtils.showShort("网络异常");
                                return;
                            } else {
                                intent = new Intent(mContext, KooReader.class);
                                intent.putExtra("ebookId", ebookId);
                            }
                        } else {
                            intent = new Intent(mContext, CoursePlayerActivity.class);
                            intent.putExtra("clubId", clubId);
                            intent.putExtra("courseId", courseId);
                            intent.putExtra("courseType", courseType);
                        }
                        mContext.startActivity(intent);
                    }
                }
                break;
            case R.id.tv_buy_btn://购买按钮
            case R.id.tv_buy_btn2://购买按钮
                // Both buy buttons share this branch, and the network check runs before any intent
                // is built.
                if (!BaseUtil.isNetworkConnected(mContext)) {
                    ToastUtils.showShort("网络请求错误");
                    return;
                }
                // Ebook purchases pass type 2 and no channel; courses pass club, course, type and
                // channel.
                if (courseType == 30) {
                    intent = new Intent(mContext, CourseBuyActivity.class);
                    intent.putExtra("ebookId", ebookId);
                    intent.putExtra("type", 2);
                } else {
                    intent = new Intent(mContext, CourseBuyActivity.class);
                    intent.putExtra("clubId", clubId);
                    intent.putExtra("courseId", courseId);
                    intent.putExtra("courseType", courseType);
                    intent.putExtra("channel", source);
                }
                // Set for both kinds of purchase, before the click is recorded.
                intent.putExtra("enterPage", "purchaseGuideButton");
                mContext.startActivity(intent);
                setMobClickAgent("purchaseGuideButton");
                break;
            case R.id.tv_buy_vip:
                goToVipPage("vipOpenGuideButton");
                setMobClickAgent("vipOpenGuideButton");
                break;
            case R.id.tv_vip_renew:
                // The renew tap records its event without the position, tab or type map that
                // setMobClickAgent builds.
                goToVipPage("vipRechargeGuideButton");
                MobclickAgentUtil.onEvent(mContext, "vipRechargeGuideButton");
                break;
        }


    }

    //编辑状态点击勾选
    private StudyCard mItem;

    /**
     * Flips the checkbox and the item's check flag together so the two stay in step. It then posts
     * DeleteStudyEvent with the type and the matching id, the ebook id for type 30 and the course
     * id otherwise. The event carries no check state.
     */
    private void setItemSelect() {
        if (!mItem.isCheck()) {
            cb_delete_study.setChecked(true);
            mItem.setCheck(true);
        } else {
            cb_delete_study.setChecked(false);
            mItem.setCheck(false);
        }
        // This local int hides the String field courseId and is read straight from mItem.
        int courseId = courseType == 30 ? mItem.getEbookId() : mItem.getCourseId();
        EventBus.getDefault().post(new DeleteStudyEvent(courseType, courseId));
    }

    /**
     * vip页
     */
    private void goToVipPage(String enterPage) {
        // Without a network connection it shows a toast and opens nothing; the entry point goes in
        // the "enterpage" extra.
        if (!BaseUtil.isNetworkConnected(mContext)) {
            ToastUtils.showShort("网络请求错误");
            return;
        }
        Intent intent = new Intent(mContext, VipActivity.class);
        intent.putExtra("enterpage", enterPage);
        mContext.startActivity(intent);
    }

    //埋点通用方法
    private void setMobClickAgent(String eventName) {
        // Builds the analytics map from the fields set in convert. Example: mFlag 2, studyTabType
        // 3, buttonTwoText empty, buttonOneType 1, event "vipOpenGuideButton", courseType 3 gives
        // position completed_list, Tab class, click_position list_Down2 and Type class.
        HashMap<String, String> map = new HashMap<String, String>();
        if (mFlag == 1) {
            map.put("position", "learning_list");
        } else {
            map.put("position", "completed_list");
        }

        // Tab values other than -1, 0, 1, 3, 4 and 30 leave the "Tab" key out of the map.
        if (studyTabType == -1) {
            map.put("Tab", "all");
        } else if (studyTabType == 0) {
            map.put("Tab", "detailed");
        } else if (studyTabType == 1) {
            map.put("Tab", "brief");
        } else if (studyTabType == 4) {
            map.put("Tab", "audiobook");
        } else if (studyTabType == 3) {
            map.put("Tab", "class");
        } else if (studyTabType == 30) {
            map.put("Tab", "book");
        }

        // Button events use click_position and all other events use exposure_position. list_Down1
        // means two buttons, list_Down2 a single VIP button, and list_Down3 a single purchase
        // button.
        if (eventName.equals("vipOpenGuideButton") || eventName.equals("purchaseGuideButton")) {
            if (!BaseUtil.isEmpty(buttonTwoText)) {//两个
                map.put("click_position", "list_Down1");
            } else {//一个
                if (buttonOneType == 1) {
                    map.put("click_position", "list_Down2");
                } else {
                    map.put("click_position", "list_Down3");
                }
            }
        } else {
            if (!BaseUtil.isEmpty(buttonTwoText)) {//两个
                map.put("exposure_position", "list_Down1");
            } else {//一个
                if (buttonOneType == 1) {
                    map.put("exposure_position", "list_Down2");
                } else {
                    map.put("exposure_position", "list_Down3");
                }
            }
        }

        // Course types 5, 6 and 30 add no "Type" key.
        if (courseType == 0) {
            map.put("Type", "detailed");
        } else if (courseType == 1) {
            map.put("Type", "brief");
        } else if (courseType == 4) {
            map.put("Type", "audiobook");
        } else if (courseType == 3) {
            map.put("Type", "class");
        }

        MobclickAgentUtil.onEvent(mContext, eventName, map);
    }

    /**
     * Copied from the adapter on each convert; onclick reads it, so taps follow the edit mode that
     * was in force at the last bind.
     */
    private boolean studyIsEdit = false;//标记学习记录列表编辑状态

    @Override
    public void convert(StudyCard item, ModelRecyclerAdapter adapter, Context context, int position, String info) {
        mContext = context;
        mPosition = position;
        studyTabType = adapter.getStudyTabType();
        mItem = item;
        // The ids are kept as strings for intent extras, while courseType stays an int for
        // branching.
        clubId = String.valueOf(item.getClubId());
        courseId = String.valueOf(item.getCourseId());
        ebookId = String.valueOf(item.getEbookId());
        source = String.valueOf(item.getSource());
        courseType = item.getCourseType();
        studyIsEdit = adapter.isStudyIsEdit();
        mFlag = adapter.getStudyFlag();
        //书卡内容
        Glide.with(context).load(item.getImageUrl()).placeholder(R.mipmap.img_cover_default).into(iv_card_cover);
        if (courseType == 0) {//主课程/特训营
            tv_card_courseType.setText(R.string.course_type);
        } else if (courseType == 1) {//微课程
            tv_card_courseType.setText(R.string.course_sr_type);
        } else if (courseType == 3) {//专题课
            tv_card_courseType.setText(R.string.course_class_type);
        } else if (courseType == 4) {//听书
            tv_card_courseType.setText(R.string.course_sound_type);
        } else if (courseType == 5) {//速听王
            tv_card_courseType.setText(R.string.course_speed_type);
        } else if (courseType == 6) {//闪卡
            tv_card_courseType.setText(R.string.course_flash_type);
        } else if (courseType == 30) {
            tv_card_courseType.setText(R.string.course_ebook);
        }
        tv_card_name.setText(item.getCourseName());
        //简介
        String desc = item.getMcwCourseIntro();
        if (!BaseUtil.isEmpty(desc)) {
            tv_card_desc.setText(desc);
            tv_card_desc.setVisibility(View.VISIBLE);
        } else {
            tv_card_desc.setVisibility(View.GONE);
        }
        // An item that is playing shows the in-progress text in the accent color and hides the
        // play button. Otherwise it shows its study description and a play button, labelled for
        // reading when the item is an ebook.
        if (item.isPlay()) {
            tv_card_study_progress.setText("学习中...");
            tv_card_study_progress.setTextColor(context.getResources().getColor(R.color.color_0079FF));
            tv_card_play.setVisibility(View.GONE);
        } else {
            tv_card_study_progress.setText(item.getStudyDesc());
            tv_card_study_progress.setTextColor(context.getResources().getColor(R.color.color_5B5B5B));
            if (courseType == 30) {
                tv_card_play.setText("续读");
            } else {
                tv_card_play.setText("播放");
            }
            tv_card_play.setVisibility(View.VISIBLE);
        }


        //编辑视图
        if (studyIsEdit) {
            ll_card_content.setTranslationX(context.getResources().getDimensionPixelSize(R.dimen.dp_33));
            cb_delete_study.setChecked(item.isCheck());
            rl_delete_study.setVisibility(View.VISIBLE);
        } else {
            ll_card_content.setTranslationX(0);
            rl_delete_study.setVisibility(View.GONE);
        }


        //VIP到期区域
        String floatText = item.getMbrReadFloatText();
        // Both a non-empty float text and the flag are needed. While the expiry area shows,
        // rl_card_info is hidden, and the countdown is passed to the format string as text.
        if (!BaseUtil.isEmpty(floatText) && item.getIsShowVipExpireHint()) {
            rl_card_info.setVisibility(View.GONE);
            tv_vip_expire_count_down.setText(context.getString(R.string.study_vip_expire_count_down, String.valueOf(item.getCountDown())));
            tv_vip_expire_hint.setText(floatText);
            rl_vip_expire.setVisibility(View.VISIBLE);
        } else {
            rl_vip_expire.setVisibility(View.GONE);
            rl_card_info.setVisibility(View.VISIBLE);
        }

        //试听结束区域
        directPlay = item.getDirectPlay();
        // The reset keeps a previous item's button texts and type from leaking into this row's
        // views, clicks or analytics.
        buttonOneText = null;
        buttonTwoText = null;
        buttonOneType = 0;
        tv_try_end_hint.setText("");
        tv_buy_btn.setVisibility(View.GONE);
        rl_try_end_buy.setVisibility(View.GONE);
        //试听提示
        if (directPlay == 0) {
            String try_end_hint = item.getFloatText();
            tv_try_end_hint.setText(try_end_hint);
            buttonOneText = item.getButtonOneText();
            if (!BaseUtil.isEmpty(buttonOneText)) {
                buttonTwoText = item.getButtonTwoText();
                if (!BaseUtil.isEmpty(buttonTwoText)) {//VIP+召回
                    tv_buy_btn.setVisibility(View.GONE);
                    tv_buy_btn2.setText(buttonOneText);
                    tv_buy_btn2.setVisibility(View.VISIBLE);
                    tv_buy_vip.setText(item.getButtonTwoText());
                    rl_try_end_buy.setVisibility(View.VISIBLE);
                } else {//一个召回或是一个VIP
                    buttonOneType = item.getButtonOneType();
                    if (buttonOneType == 1) {//开通vip
                        tv_buy_btn.setVisibility(View.GONE);
                        tv_buy_btn2.setVisibility(View.GONE);
                        tv_buy_vip.setText(buttonOneText);
                        rl_try_end_buy.setVisibility(View.VISIBLE);
                    } else {//召回
                        rl_try_end_buy.setVisibility(View.GONE);
                        tv_buy_btn.setText(buttonOneText);
                        tv_buy_btn.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        // This depends only on getIsShowTryEndHint, not on directPlay. When buttonOneText is
        // empty, the button views stay hidden.
        if (item.getIsShowTryEndHint()) {
            rl_try_end.setVisibility(View.VISIBLE);
        } else {
            rl_try_end.setVisibility(View.GONE);
        }
    }
}
