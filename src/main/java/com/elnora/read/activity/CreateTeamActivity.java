/*
 * Creates a new reading group or edits an existing one from a single form. When the activity is
 * started with a "team" extra, it fills the fields from that bean, and saving sends an edit
 * request straight away. Otherwise it prefills a title from the stored nickname, and saving first
 * opens CreateTeamPlanActivity. Creation then continues asynchronously: that screen posts a
 * PlanDayEvent over EventBus, and onMessageEvent turns it into createGroup, so this activity must
 * stay registered until the event arrives. Labels come back from the label screen through
 * onActivityResult into groupLabels, and a cover picked from the gallery or camera is uploaded by
 * uploadHead, whose returned value becomes teamCover for either request.
 */
package com.elnora.read.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.elnora.read.R;
import com.elnora.read.bean.CreateGroupLabel;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.TeamBean;
import com.elnora.read.dialog.CommonDialog;
import com.elnora.read.dialog.ImageSelectPopup;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.event.PlanDayEvent;
import com.elnora.read.event.TeamRelevantEvent;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.GlideEngine;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.PermissionsUtil;
import com.elnora.read.utils.SPUtil;
import com.elnora.read.utils.ToastUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateTeamActivity extends BaseActivity {

    /**
     * Used as a result code, not a request code: onActivityResult recognises the label screen's
     * reply by comparing resultCode with this value, so that screen has to finish with it.
     */
    public static int GROUP_TEAM_LABEL_CODE = 10081;
    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.tv_title_max)
    TextView tv_title_max;
    @BindView(R.id.rl_create_group_label)
    RelativeLayout rl_create_group_label;
    @BindView(R.id.tv_group_label)
    TextView tv_group_label;
    @BindView(R.id.et_description)
    EditText et_description;
    @BindView(R.id.tv_description_max)
    TextView tv_description_max;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_create_group_photo)
    ImageView iv_create_group_photo;
    @BindView(R.id.s_message)
    Switch s_message;
    private LoadingDialog loadingDialog;
    private PermissionsUtil permissionsUtil;
    private ImageSelectPopup headPopupWindow;
    /**
     * Kept as a string because it goes straight into the edit parameters and the
     * TeamRelevantEvent; it is set only in edit mode.
     */
    private String teamId;
    /**
     * Captured from the trimmed title when save is tapped and read later by createGroup or
     * editGroup, so the title sent is the one validated at save time.
     */
    private String teamTitle;
    /**
     * Holds "0" when the message switch is on and "1" when it is off; it is derived from the
     * switch again before each request.
     */
    String watchStatus;
    /**
     * Saving requires at least one label. In edit mode the bean's tag list replaces this list, and
     * onActivityResult clears and refills whichever list is held.
     */
    private List<CreateGroupLabel> groupLabels = new ArrayList<>();
    /**
     * The value returned by a successful cover upload; it stays null until then and is sent as-is
     * by both requests.
     */
    private String teamCover;
    /**
     * The day count text delivered by PlanDayEvent; only createGroup sends it.
     */
    private String planDay;
    /**
     * A non-null value selects edit mode everywhere in this activity.
     */
    private TeamBean team;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_create_group;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The guard prevents a second registration. Registration must be in place before
        // CreateTeamPlanActivity posts its PlanDayEvent, or creation never starts.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        team = (TeamBean) getIntent().getSerializableExtra("team");
        loadingDialog = new LoadingDialog(this);
        headPopupWindow = new ImageSelectPopup(this);
        initView();
    }

    @OnClick({R.id.iv_create_group_photo, R.id.rl_back, R.id.rl_create_group_label, R.id.tv_save_team})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_create_group_photo:
                BaseUtil.showKeyboard(CreateTeamActivity.this, false);
                showHeadDialog();
                break;
            case R.id.rl_back:
                // Leaving asks for confirmation because unsaved edits would be lost; only confirm
                // finishes the activity, and cancel leaves the form untouched.
                new CommonDialog(CreateTeamActivity.this, null, "现在返回将丢失已编辑的内容，确认返回？",
                        "确定", "取消", new CommonDialog.OnCallBack() {
                    @Override
                    public void confirm() {
                        finish();
                    }

                    @Override
                    public void cancel() {

                    }
                }).showDialog();
                break;
            case R.id.rl_create_group_label:
                Intent intent = new Intent(CreateTeamActivity.this, CreateGroupLabelActivity.class);
                // The current selection is passed along so the label screen can start from it; the
                // reply is handled in onActivityResult.
                intent.putExtra("groupLabels", (Serializable) groupLabels);
                startActivityForResult(intent,GROUP_TEAM_LABEL_CODE);
                break;
            case R.id.tv_save_team:
                // The title is trimmed, so a title made only of spaces counts as empty and is
                // rejected.
                teamTitle = et_title.getText().toString().trim();
                if (BaseUtil.isEmpty(teamTitle)) {
                    ToastUtils.showShort("请填写共读吧标题");
                    return;
                }
                if (groupLabels.size()==0){
                    ToastUtils.showShort("请选择共读吧标签");
                    return;
                }
                // In edit mode the request goes out now. In create mode nothing is sent here; the
                // plan screen has to be completed first, and its PlanDayEvent triggers
                // createGroup.
                if (team!=null){
                    editGroup();
                }else{
                    startActivity(new Intent(CreateTeamActivity.this,CreateTeamPlanActivity.class));
                }
                break;

        }
    }

    /**
     * Fills the form either from the team bean or with defaults, then attaches watchers that keep
     * the title x/30 and description x/500 counters in step with typing.
     */
    private void initView() {
        if (team != null) {
            teamId = String.valueOf(team.getTeamId());
            String teamTitle = team.getTeamTitle();
            et_title.setText(teamTitle);
            // The counter is set by hand for the prefilled text because the watcher attached below
            // only reacts to later changes.
            tv_title_max.setText(teamTitle.length() + "/30");
            Glide.with(CreateTeamActivity.this).load(team.getTeamCover()).placeholder(R.mipmap.img_live_default).into(iv_create_group_photo);
            groupLabels = team.getTagList();
            // At most the first two label names are shown, joined by a full-width comma; for
            // example, labels A, B and C display as "A，B".
            if (groupLabels.size() == 1){
                tv_group_label.setText(groupLabels.get(0).getTagName());
            }else{
                tv_group_label.setText(groupLabels.get(0).getTagName() + "，" + groupLabels.get(1).getTagName());
            }
            String teamDesc = team.getTeamDesc();
            if (!BaseUtil.isEmpty(teamDesc)){
                et_description.setText(teamDesc);
                tv_description_max.setText(teamDesc.length()+"/500");
            }
            watchStatus = String.valueOf(team.getWatchStatus());
            // The switch is on only when the stored watch status is 0, matching the 0/1 mapping
            // used when saving.
            s_message.setChecked(watchStatus.equals("0"));
        } else {
            // The default title is the stored nickname followed by a fixed suffix; with no stored
            // nickname it is the suffix alone.
            String titleName = SPUtil.getString("nickName", "") + "的共读吧";
            et_title.setText(titleName);
            tv_title_max.setText(titleName.length() + "/30");
        }
        tv_title.setText("共读吧资料");
        et_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                tv_title_max.setText(s.length() + "/30");
            }
        });
        et_description.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                tv_description_max.setText(s.length() + "/500");
            }
        });

        // While a finger is down, the parent is told not to intercept touches, so the description
        // box can scroll inside a scrolling parent; ACTION_UP allows interception again. Returning
        // false leaves normal handling to the EditText.
        et_description.setOnTouchListener((v, event) -> {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if (MotionEvent.ACTION_UP == event.getAction()) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
            return false;
        });
    }

    /**
     * 创建共读吧
     */
    private void createGroup() {
        // The description is optional: an empty trimmed value leaves teamDesc out of the request
        // entirely.
        String teamDesc = et_description.getText().toString().trim();
        if (s_message.isChecked()){
            watchStatus = "0";
        }else{
            watchStatus = "1";
        }
        Map<String, String> params = new HashMap<>();
        params.put("teamTitle", teamTitle);
        if (!BaseUtil.isEmpty(teamDesc)) {
            params.put("teamDesc", teamDesc);
        }
        params.put("teamCover", teamCover);
        params.put("watchStatus", watchStatus);
        // Labels are sent as a JSON array. Circular-reference detection is off, so an object that
        // appears twice is written out in full instead of as a reference marker.
        params.put("tagJson", JSON.toJSONString(groupLabels, SerializerFeature.DisableCircularReferenceDetect));
        // Set by onMessageEvent just before this method runs.
        params.put("planDays", planDay);
        Map<String, String> paramsMap = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi()
                .teamCreate(paramsMap)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(CreateTeamActivity.this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                       // The loading dialog opens when the request subscribes and closes in onNext
                       // or onError.
                       loadingDialog.show();
                    }

                    @Override
                    public void onNext(ResponseModel model) {
                        if (model.isOk()) {
                            // The new team's id is read from the attachment as JSON. Event type 3
                            // is posted with that id, then the details screen opens and this one
                            // finishes.
                            String json = JsonUtil.createJson(model.getAttachment());
                            int teamId = JsonUtil.getIntVal(json, "teamId");
                            EventBus.getDefault().post(new TeamRelevantEvent(3, String.valueOf(teamId)));
                            Intent intent = new Intent(CreateTeamActivity.this, GroupDetailsActivity.class);
                            intent.putExtra("teamId",String.valueOf(teamId));
                            startActivity(intent);
                            finish();
                        } else {
                            ToastUtils.showShort(model.getMessage());
                        }
                        // Dismissed on both success and server failure; onError covers transport
                        // errors.
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                    }
                })
        );
    }

    /**
     * 编辑共读吧
     */
    private void editGroup() {
        // Builds the same parameters as createGroup, plus teamId and minus planDays.
        String teamDesc = et_description.getText().toString().trim();
        if (s_message.isChecked()){
            watchStatus = "0";
        }else{
            watchStatus = "1";
        }
        Map<String, String> params = new HashMap<>();
        params.put("teamId", teamId);
        params.put("teamTitle", teamTitle);
        if (!BaseUtil.isEmpty(teamDesc)) {
            params.put("teamDesc", teamDesc);
        }
        params.put("teamCover", teamCover);
        params.put("watchStatus", watchStatus);
        params.put("tagJson", JSON.toJSONString(groupLabels, SerializerFeature.DisableCircularReferenceDetect));
        Map<String, String> paramsMap = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi()
                .editTeam(paramsMap)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(CreateTeamActivity.this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(ResponseModel model) {
                        if (model.isOk()) {
                            // Event type 4 is posted with the existing id, and finishing returns
                            // to the caller instead of opening a details screen.
                            EventBus.getDefault().post(new TeamRelevantEvent(4, teamId));
                            finish();
                        } else {
                            ToastUtils.showShort(model.getMessage());
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                    }
                })
        );
    }

    /**
     * 上传图片
     */
    private void uploadHead(final File file) {
        // The image is sent as a multipart part named "file", with the uid as a plain-text part
        // built by toRequestBody.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        Map<String, RequestBody> params = new HashMap<>();
        params.put("uid", CreateTeamActivity.toRequestBody(LoginRelevantUtils.getUid()));
        addSubscription(HttpMethods.getInstance().getApi()
                .uploadCover(params, body)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(CreateTeamActivity.this) {
                    @Override
                    public void onNext(ResponseModel model) {
                        // onActivityResult showed the loading dialog before calling this, so both
                        // outcomes close it if it is still open.
                        if (loadingDialog.isShowing()){
                            loadingDialog.dismiss();
                        }
                        if (model.isOk()) {
                            // The cover value is the attachment as a string. The preview loads
                            // from the local file, and only after the upload succeeded.
                            teamCover = String.valueOf(model.getAttachment());
                            Glide.with(CreateTeamActivity.this).load(Uri.fromFile(file)).into(iv_create_group_photo);
                        } else {
                            ToastUtils.showShort(model.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (loadingDialog.isShowing()){
                            loadingDialog.dismiss();
                        }
                        super.onError(e);
                    }
                }));
    }

    /**
     * Runs on the main thread because it touches views and starts the create request; it is
     * reached only after CreateTeamPlanActivity accepted the day count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PlanDayEvent planDayEvent) {
        planDay = planDayEvent.getPlanDay();
        createGroup();
    }

    private void showHeadDialog() {
        headPopupWindow.showPopup(new ImageSelectPopup.OnCallBack() {
            @Override
            public void photoAlbumClick() {
                // The gallery needs only the storage permissions; the camera branch below adds
                // CAMERA.
                String[] PERMISSION = {
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE};
                // Kept in a field so that onResume can call retryRequest on the most recent check.
                permissionsUtil = new PermissionsUtil(CreateTeamActivity.this, PERMISSION);
                permissionsUtil.setmCallBack(new PermissionsUtil.OnCallBack() {
                    @Override
                    public void agree() {
                        // Picks a single image, cropped 1:1 and compressed, so onActivityResult
                        // can take the first item's compressed path. Request code CHOOSE_REQUEST identifies
                        // this pick there.
                        PictureSelector.create(CreateTeamActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .isWeChatStyle(true)
                                .selectionMode(PictureConfig.SINGLE)
                                .isSingleDirectReturn(true)
                                .isCamera(false)
                                .isEnableCrop(true)
                                .isCompress(true)
                                .withAspectRatio(1, 1)
                                .isDragFrame(true)
                                .isGif(false)
                                .showCropGrid(false)
                                .compressQuality(60)
                                .cutOutQuality(90)
                                .minimumCompressSize(50)
                                .rotateEnabled(false)
                                .scaleEnabled(true)
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    }
                });
                permissionsUtil.permissionsCheck();
            }

            @Override
            public void photographClick() {
                String[] PERMISSION = {
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA};
                permissionsUtil = new PermissionsUtil(CreateTeamActivity.this, PERMISSION);
                permissionsUtil.setmCallBack(new PermissionsUtil.OnCallBack() {
                    @Override
                    public void agree() {
                        // Colours for the crop screen shown after a camera capture.
                        PictureCropParameterStyle mCropParameterStyle = new PictureCropParameterStyle(
                                ContextCompat.getColor(CreateTeamActivity.this, R.color.color_393a3e),
                                ContextCompat.getColor(CreateTeamActivity.this, R.color.color_393a3e),
                                Color.parseColor("#393a3e"),
                                ContextCompat.getColor(CreateTeamActivity.this, R.color.color_ffffff),
                                false);
                        // Camera capture goes through the same 1:1 crop and compression; request
                        // code REQUEST_CAMERA identifies it in onActivityResult.
                        PictureSelector.create(CreateTeamActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .theme(R.style.picture_WeChat_style)
                                .setPictureCropStyle(mCropParameterStyle)
                                .isEnableCrop(true)
                                .isCompress(true)
                                .withAspectRatio(1, 1)
                                .isDragFrame(true)
                                .showCropGrid(false)
                                .compressQuality(60)
                                .cutOutQuality(90)
                                .minimumCompressSize(50)
                                .rotateEnabled(false)
                                .scaleEnabled(true)
                                .forResult(PictureConfig.REQUEST_CAMERA);
                    }
                });
                permissionsUtil.permissionsCheck();
            }
        });
    }

    /**
     * Wraps a string as a text/plain body for use as a multipart form field.
     */
    public static RequestBody toRequestBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The analytics pause here pairs with the resume in onResume.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Null until a picker option has been chosen; retrying when the activity returns to the
        // foreground lets a pending permission check continue.
        if (permissionsUtil != null) {
            permissionsUtil.retryRequest();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Label replies are matched on resultCode alone and checked before RESULT_OK, so any
            // result carrying this code lands here.
            if (resultCode == GROUP_TEAM_LABEL_CODE) {
                // Clearing first means an empty or missing tag list resets the selection and puts
                // the placeholder text back.
                groupLabels.clear();
                List<CreateGroupLabel> tagList = (List<CreateGroupLabel>) data.getSerializableExtra("extra_data");
                if (tagList!=null&&tagList.size()>0){
                    groupLabels.addAll(tagList);
                    if (groupLabels.size()==1){
                        tv_group_label.setText(groupLabels.get(0).getTagName());
                    }else{
                        tv_group_label.setText(groupLabels.get(0).getTagName() + "，" + groupLabels.get(1).getTagName());
                    }
                }else{
                    tv_group_label.setText("请选择");
                }
            } else if (resultCode == RESULT_OK) {
                // Gallery and camera results are handled alike; only the first item's compressed
                // path is used, which both picker setups produce because compression is enabled.
                if (requestCode == PictureConfig.CHOOSE_REQUEST||requestCode == PictureConfig.REQUEST_CAMERA) {
                    List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
                    if (medias != null && medias.size() > 0) {
                        // Shown here and dismissed by uploadHead's callbacks.
                        loadingDialog.show();
                        uploadHead(new File(medias.get(0).getCompressPath()));
                    }
                }
            }
        } catch (Exception e) {
            // Any exception in either branch, for example from a null data intent, closes the
            // dialog and shows the upload-failed toast.
            e.printStackTrace();
            if (loadingDialog.isShowing()){
                loadingDialog.dismiss();
            }
            ToastUtils.showShort("图片上传失败");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the registration in init.
        UMShareAPI.get(this).release();
        EventBus.getDefault().unregister(this);
    }
}
