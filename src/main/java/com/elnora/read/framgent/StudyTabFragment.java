/*
 * Hosts two child lists of study records, in progress and finished, in one container. The flag
 * field selects which list is shown, and every EventBus message, refresh, scroll, empty check and
 * edit call is forwarded to that list only. Edit mode swaps the header for edit bars and hides the
 * main bottom bar and the player bar. While editing, each DeleteStudyEvent toggles a record in
 * deleteStudyList. Confirming a delete sends either that list as JSON or "-1" for all records to
 * deleteStudyRecord, and a successful response updates the visible list, clears the selection and
 * leaves edit mode. init() must run before any event arrives, since it registers with EventBus and
 * creates both child fragments.
 */
package com.elnora.read.framgent;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.elnora.read.R;
import com.elnora.read.activity.MainActivity;
import com.elnora.read.activity.StudyRecordingActivity;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.dialog.CommonNewDialog;
import com.elnora.read.event.BookBuySuccessEvent;
import com.elnora.read.event.BookStudyRecordEvent;
import com.elnora.read.event.DeleteStudyEvent;
import com.elnora.read.event.StudyPlaySynchroEvent;
import com.elnora.read.event.VideoCurrentPlayEvent;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudyTabFragment extends BaseFragment {

    /**
     * Set by casting the host in init(), so this fragment only works inside MainActivity. It
     * supplies the FragmentManager, the player bar toggle and the main bottom bar.
     */
    private MainActivity activity;
    @BindView(R.id.rl_study)
    RelativeLayout rl_study;
    @BindView(R.id.tv_studying)
    TextView tv_studying;
    @BindView(R.id.tv_study_finish)
    TextView tv_study_finish;
    @BindView(R.id.tv_record_delete)
    TextView tv_record_delete;
    @BindView(R.id.tv_select_del_hint)
    TextView tv_select_del_hint;
    @BindView(R.id.rl_edit_top)
    RelativeLayout rl_edit_top;
    @BindView(R.id.rl_edit_bottom)
    LinearLayout rl_edit_bottom;
    @BindView(R.id.ll_study_top)
    LinearLayout ll_study_top;
    private StudyFragment studyingFragment;//学习中
    private StudyFinishFragment studyFinishFragment;//已完成
    public int onlyType;
    public int onlyId;
    /**
     * Drives every dispatch below, and each one tests only 1 and 0. Any other value makes the
     * dispatches no-ops and makes isNoData() return false.
     */
    public int flag = 1; //0表示已完成、1表示学习中
    /**
     * Current edit-mode selection. Entries are added or removed by DeleteStudyEvent, the list is
     * emptied on entering edit mode and after a successful delete, and it is serialized into
     * records.
     */
    private final List<DeleteStudyEvent> deleteStudyList = new ArrayList<>();
    /**
     * Set just before deleteRecord(): "-1" means delete everything, otherwise it holds a JSON
     * array of the selection. onNext compares it with "-1" to choose between clearing and partial
     * removal.
     */
    private String records;

    public static StudyTabFragment newInstance() {
        return new StudyTabFragment();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        activity = (MainActivity) mActivity;
        //注册订阅者
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
    }

    private void initView() {
        // Copies the current layout params and adds a top margin equal to the status-bar height,
        // so the header starts below the status bar. For example, a status-bar height of 63 px
        // gives a top margin of 63 px.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(rl_study.getLayoutParams());
        int statusBarHeight = ImmersionBar.getStatusBarHeight(mActivity);
        layoutParams.setMargins(0, statusBarHeight, 0, 0);
        rl_study.setLayoutParams(layoutParams);

        initFragment();
    }

    /**
     * Both lists are added once to fl_study_content through the activity's FragmentManager, not
     * this fragment's child manager. The studying list is shown and the finished list hidden,
     * which matches the initial flag of 1.
     */
    private void initFragment() {
        studyingFragment = StudyFragment.newInstance();
        studyFinishFragment = StudyFinishFragment.newInstance();
        FragmentManager of = activity.getSupportFragmentManager();
        FragmentTransaction transaction = of.beginTransaction();
        transaction.add(R.id.fl_study_content, studyingFragment);
        transaction.add(R.id.fl_study_content, studyFinishFragment);
        transaction.show(studyingFragment);
        transaction.hide(studyFinishFragment);
        transaction.commit();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_study_tab;
    }

    @OnClick({R.id.tv_study_finish, R.id.tv_studying, R.id.iv_study_data, R.id.tv_record_delete, R.id.iv_study_record_edit, R.id.tv_edit_finish, R.id.tv_record_cancel, R.id.tv_all_delete})
    public void onViewClicked(View view) {
        // Repeated taps on the same id are filtered out before any branch runs.
        if (BaseUtil.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_all_delete:
                new CommonNewDialog(mActivity, "确认删除全部学习记录？", "确定", new CommonNewDialog.OnCallBack() {
                    @Override
                    public void confirm() {
                        // -1 + "" yields the string "-1", the marker for deleting all records that
                        // onNext checks later.
                        records = -1 + "";
                        deleteRecord();
                    }

                    @Override
                    public void cancel() {

                    }
                }).showDialog();
                break;
            case R.id.tv_record_delete:
                new CommonNewDialog(mActivity, "确定删除选中的学习记录吗？", "确定", new CommonNewDialog.OnCallBack() {
                    @Override
                    public void confirm() {
                        // The selection is serialized at confirm time, so it reflects any toggles
                        // made while the dialog was open.
                        records =  JSON.toJSONString(deleteStudyList);
                        deleteRecord();
                    }

                    @Override
                    public void cancel() {

                    }
                }).showDialog();
                break;
            case R.id.iv_study_data:
                Intent intent = new Intent(mActivity, StudyRecordingActivity.class);
                intent.putExtra("enterpage", "study_page");
                startActivity(intent);
                break;
            case R.id.iv_study_record_edit:
                // Edit mode is refused when the visible list is empty, and the rest of the setup
                // is skipped.
                if (isNoData()) {
                    ToastUtils.showShort("暂无可删除的内容");
                    return;
                }
                //  隐藏播放器条
                activity.setPlayVisibility(true);
                ll_study_top.setVisibility(View.GONE);
                rl_edit_top.setVisibility(View.VISIBLE);
                rl_edit_bottom.setVisibility(View.VISIBLE);
                activity.ll_main_bottom.setVisibility(View.GONE);
                //清空选择数据集合
                deleteStudyList.clear();
                tv_select_del_hint.setText("选择内容");
                // The delete button starts disabled and dimmed. The DeleteStudyEvent handler
                // re-enables it once at least one record is selected.
                tv_record_delete.setClickable(false);
                tv_record_delete.setTextColor(getResources().getColor(R.color.color_800079FF));
                edit(true);
                //友盟埋点
                int studyTabType = -1;
                if(flag == 1){
                    studyTabType = studyingFragment.getStudyTabType();
                }else if(flag == 0){
                    studyTabType = studyFinishFragment.getStudyTabType();
                }
                HashMap<String, String> deleteMap = new HashMap<>();
                if(studyTabType == -1){
                    deleteMap.put("Tab","all");
                }else if(studyTabType == 0){
                    deleteMap.put("Tab","detailed");
                }else if(studyTabType == 1){
                    deleteMap.put("Tab","brief");
                }else if(studyTabType == 4){
                    deleteMap.put("Tab","audiobook");
                }else if(studyTabType == 3){
                    deleteMap.put("Tab","class");
                }else if(studyTabType == 30){
                    deleteMap.put("Tab","book");
                }

                if(flag == 1){
                    deleteMap.put("position","learning_list");
                }else if(flag == 0){
                    deleteMap.put("position","completed_list");
                }
                MobclickAgentUtil.onEvent(mActivity,"studypage_studylist_deletebutton",deleteMap);
                break;
            case R.id.tv_record_cancel:
            // Both cancel and finish leave edit mode without sending anything. The selection
            // survives until the next entry to edit mode clears it.
            case R.id.tv_edit_finish:
                finishEdit();
                break;
            case R.id.tv_studying:
                // Runs only on an actual switch. The chosen label becomes bold, dark and 18sp and
                // the other normal, grey and 16sp, then flag is updated before the fragments are
                // swapped, because updateStudyFragment() reads flag.
                if (flag != 1) {
                    tv_studying.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tv_studying.setTextColor(getResources().getColor(R.color.color_202020));
                    tv_studying.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    tv_study_finish.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tv_study_finish.setTextColor(getResources().getColor(R.color.color_888888));
                    tv_study_finish.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    flag = 1; //0表示已完成、1表示学习中
                    updateStudyFragment();
                }
                break;
            case R.id.tv_study_finish:
                if (flag != 0) {
                    tv_studying.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tv_studying.setTextColor(getResources().getColor(R.color.color_888888));
                    tv_studying.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    tv_study_finish.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tv_study_finish.setTextColor(getResources().getColor(R.color.color_202020));
                    tv_study_finish.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    flag = 0; //0表示已完成、1表示学习中
                    updateStudyFragment();
                }
                break;
        }
    }

    /**
     * Ignored when logged out. Otherwise the course id, type and the event's direct-play value go
     * to the visible list only.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(StudyPlaySynchroEvent event) {
        if (!LoginRelevantUtils.isLogin()) {
            return;
        }
        int courseType = event.getCourseType();
        String courseId = event.getCourseId();
        if (flag == 1) {
            studyingFragment.setPlayData(courseId, courseType,event.getDirectPlay());
        } else if (flag == 0) {
            studyFinishFragment.setPlayData(courseId, courseType,event.getDirectPlay());
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VideoCurrentPlayEvent event) {
        if (!LoginRelevantUtils.isLogin()) {
            return;
        }
        int courseType = event.getCourseType();
        String courseId = event.getCourseId();
        if (flag == 1) {
            // The fixed 2 is passed in place of a value from the event.
            studyingFragment.setPlayData(courseId, courseType, 2);
        } else if (flag == 0) {
            studyFinishFragment.setPlayData(courseId, courseType,2);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String eventMsg) {
        if (eventMsg.equals("updatePage")) {
            if (flag == 1) {
                studyingFragment.refreshData();
            } else if (flag == 0) {
                studyFinishFragment.refreshData();
            }
        } else if (eventMsg.equals("synchroBook")) {
            if (flag == 1) {
                studyingFragment.refreshBookData();
            } else if (flag == 0) {
                studyFinishFragment.refreshBookData();
            }
        }

    }

    /**
     * Unlike the play events, there is no login check before forwarding.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BookBuySuccessEvent event) {
        if (flag == 1) {
            studyingFragment.refreshBookData();
        } else if (flag == 0) {
            studyFinishFragment.refreshBookData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BookStudyRecordEvent event) {
        // The book id and read percentage are passed on for the visible list to apply.
        String ebookId = event.getEbookId();
        String readPercent = event.getReadPercent();
        if (flag == 1) {
            studyingFragment.refreshBookData(ebookId, readPercent);
        } else if (flag == 0) {
            studyFinishFragment.refreshBookData(ebookId, readPercent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeleteStudyEvent study) {
        // Toggles a record: a record matching both course type and course id is removed, otherwise
        // the event is appended. For example, selecting A gives [A] with hint "已选择1项", and
        // selecting A again empties the list, disables the button and restores "选择内容".
        boolean isDelete = false;
        if (deleteStudyList.size() > 0) {
            for (int i = 0; i < deleteStudyList.size(); i++) {
                DeleteStudyEvent record = deleteStudyList.get(i);
                if (record.getCourseType() == study.getCourseType() && record.getCourseId() == study.getCourseId()) {
                    deleteStudyList.remove(i);
                    if (deleteStudyList.size() > 0) {
                        tv_record_delete.setClickable(true);
                        tv_record_delete.setTextColor(getResources().getColor(R.color.color_0079FF));
                        tv_select_del_hint.setText("已选择" + deleteStudyList.size() + "项");
                    } else {
                        tv_record_delete.setClickable(false);
                        tv_record_delete.setTextColor(getResources().getColor(R.color.color_800079FF));
                        tv_select_del_hint.setText("选择内容");
                    }
                    isDelete = true;
                    // Only the first match is removed. The loop stops right away because remove(i)
                    // has shifted the later indices.
                    break;
                }
            }
        }
        if (isDelete) {
            return;
        }
        deleteStudyList.add(study);
        tv_record_delete.setClickable(true);
        tv_record_delete.setTextColor(getResources().getColor(R.color.color_0079FF));
        tv_select_del_hint.setText("已选择" + deleteStudyList.size() + "项");
    }

    /**
     * 删除学习记录
     */
    private void deleteRecord() {
        Map<String, String> params = new HashMap<>();
        // The request carries the visible list's flag, its current tab type as courseType, and
        // records. The map is then replaced by whatever ParamsUtil.splitParams returns.
        params.put("flag", String.valueOf(flag));
        if(flag == 1){
            params.put("courseType", String.valueOf(studyingFragment.getStudyTabType()));
        }else if(flag == 0){
            params.put("courseType", String.valueOf(studyFinishFragment.getStudyTabType()));
        }
        params.put("records", records);
        params = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().deleteStudyRecord(params)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(mActivity) {
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            if (records.equals(-1 + "")) {
                                ToastUtils.showShort("删除成功");
                                if (flag == 1) {
                                    studyingFragment.clearData();
                                } else if (flag == 0) {
                                    studyFinishFragment.clearData();
                                }

                            } else {
                                // The count and deleteData() both read deleteStudyList, so they
                                // must run before the clear below.
                                ToastUtils.showShort("已成功删除" + deleteStudyList.size() + "项学习记录");
                                if (flag == 1) {
                                    studyingFragment.deleteData(deleteStudyList);
                                } else if (flag == 0) {
                                    studyFinishFragment.deleteData(deleteStudyList);
                                }
                            }
                            // Clearing and then leaving edit mode happen only on success. On
                            // failure the server message is shown and edit mode stays open with
                            // the selection intact.
                            deleteStudyList.clear();
                            finishEdit();
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * Undoes each visibility change made on entering edit mode and turns off edit mode in the
     * visible list. It does not touch deleteStudyList.
     */
    private void finishEdit() {
        //  显示播放器条
        activity.setPlayVisibility(false);
        rl_edit_top.setVisibility(View.GONE);
        rl_edit_bottom.setVisibility(View.GONE);
        ll_study_top.setVisibility(View.VISIBLE);
        activity.ll_main_bottom.setVisibility(View.VISIBLE);
        edit(false);
    }

    /**
     * 滚动到顶部
     */
    public void scrollToTop() {
        if (flag == 1) {
            studyingFragment.scrollToTop();
        } else if (flag == 0) {
            studyFinishFragment.scrollToTop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Paired with the registration in init(), so the bus stops delivering to this fragment
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Only visibility changes here. Both lists stay added, so each keeps its views and loaded data
     * across switches.
     */
    private void updateStudyFragment() {
        if (flag == 1) {
            FragmentManager of = activity.getSupportFragmentManager();
            FragmentTransaction transaction = of.beginTransaction();
            transaction.show(studyingFragment).hide(studyFinishFragment);
            transaction.commit();
        } else if (flag == 0) {
            FragmentManager of = activity.getSupportFragmentManager();
            FragmentTransaction transaction = of.beginTransaction();
            transaction.show(studyFinishFragment).hide(studyingFragment);
            transaction.commit();
        }
    }

    /**
     * 编辑列表是是否有数据
     */
    public boolean isNoData() {
        // Answers for the visible list only. It returns false when flag is neither 1 nor 0, which
        // lets edit mode open.
        if (flag == 1) {
            return studyingFragment.isNoData();
        } else if (flag == 0) {
            return studyFinishFragment.isNoData();
        }
        return false;
    }

    /**
     * 编辑
     */
    public void edit(boolean isEdit) {
        if (flag == 1) {
            studyingFragment.edit(isEdit);
        } else if (flag == 0) {
            studyFinishFragment.edit(isEdit);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (flag == 1) {
                studyingFragment.refreshData();
            } else if (flag == 0) {
                studyFinishFragment.refreshData();
            }
        }
    }
}
