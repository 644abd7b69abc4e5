/*
 * Collects feedback or a report from the user, who picks one problem tag, types text, optionally
 * attaches up to three images and submits. The integer type extra picks the tag list, title,
 * request parameters and endpoint, and the other extras supply the target ids. Submitting runs
 * handleImage, then uploadImage when images exist, then submitOpinion, which posts the form and
 * closes the screen on success. The screen's fields tImages, files, attachment and problemInt
 * carry state between these steps. Picked images come back through onActivityResult, and
 * updateData rebuilds their thumbnails.
 */
package com.elnora.read.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureSelectorUIStyle;
import com.luck.picture.lib.tools.ScreenUtils;
import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.bean.OpinionProblem;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.dialog.ImageSelectPopup;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.http.ApiService;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.GlideEngine;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.PermissionsUtil;
import com.elnora.read.utils.ToastUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * 描述：意见反馈  type: 0，意见反馈;1，举报;2~5，评论举报
 */
public class OpinionActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;        //title
    @BindView(R.id.et_opinion)
    EditText et_opinion;      //意见
    @BindView(R.id.fl_problem)
    FlexboxLayout fl_problem;       // 已添加问题流布局
    @BindView(R.id.ll_problem_image)
    LinearLayout ll_problem_image;  // 已添加问题图片
    @BindView(R.id.ll_add_img)
    LinearLayout ll_add_img;        //引导添加点击
    @BindView(R.id.ll_add_img2)
    LinearLayout ll_add_img2;        //引导添加点击
    @BindView(R.id.iv_add_img)
    ImageView iv_add_img;           //添加图片图标
    @BindView(R.id.bt_opinion_submit)
    Button bt_opinion_submit;       // 提交
    @BindView(R.id.tv_opinion_input)
    TextView tv_opinion_input; // 文字字数

    private int type ;// 0，意见反馈;1,举报 ; 2,遇到兄弟 ；3， 课程评论举报 ；4， 专题评论举报 ；5， 视频评论举报
    private String teamId;//兄弟组织id
    private String courseId;  //课程id
    private String topicId;  //专题id
    private String answerId;  //专题评论id
    private String videoId;   //视频id
    private String ebookId;   //电子书id
    private int courseType;   //课程类型
    private String activityId;//活动Id
    private String dynamicId;//动态Id
    private String opinion;   // 意见内容
    /**
     * Index of the tapped problem tag, taken from OpinionProblem.getType(), which initView sets to
     * the array position. submitOpinion sends it as "type", or as "reportType" when type is 1. It
     * stays 0 until a tag is tapped.
     */
    private int problemInt ;//问题类型
    /**
     * Filled from the upload response in uploadImage and sent as "imageUrl" by submitOpinion only
     * when not empty, so a text-only submission leaves it out.
     */
    private String attachment; // 上传图片返回数据

    private PermissionsUtil permissionsUtil;//权限处理类
    private ImageSelectPopup headPopupWindow; //菜单栏
    private LoadingDialog dialog; // 上传loading
    /**
     * Current image selection, capped at three by the picker. onActivityResult replaces it, and
     * tapping a thumbnail removes one item. The picker also receives it as its pre-selected set.
     */
    List<LocalMedia> tImages =new ArrayList<>();//选择的图片集合
    /**
     * One entry per problem tag, in the same order as the string array, so each entry's type
     * equals its index. The checked flags here decide how every tag is drawn when the tags are
     * rebuilt.
     */
    private  List<OpinionProblem> problems = new ArrayList<>();
    /**
     * Files built from the compressed image paths just before upload. handleImage relies on this
     * list being empty when it starts. Every failure callback clears it so a later submit counts
     * from zero again.
     */
    private  List<File> files = new ArrayList<>();


    @Override
    public void init(Bundle savedInstanceState) {
        // Reads every target id up front. submitOpinion later uses only the ids that match the
        // current type.
        Intent intent = getIntent();
        String Enterpage = intent.getStringExtra("Enterpage"); // 统计 进入页面
        // The analytics event fires only when the caller passed a non-empty entry-page value.
        if (!BaseUtil.isEmpty(Enterpage)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("Enterpage", Enterpage);
            MobclickAgentUtil.onEvent(this, "Feedbackpage_enter", map);
        }
        // Defaults to 0, the plain feedback mode, when the extra is missing. This must be read
        // before initView, because the title, hint and tag set all depend on it.
        type = intent.getIntExtra("type", 0);
        teamId = intent.getStringExtra("teamId");
        activityId = intent.getStringExtra("activityId");
        dynamicId = intent.getStringExtra("dynamicId");
        courseId = intent.getStringExtra("courseId");
        // -1 marks a missing course type. Only the value 30 takes the ebook branch in
        // submitOpinion.
        courseType = intent.getIntExtra("courseType", -1);
        topicId = intent.getStringExtra("topicId");
        answerId = intent.getStringExtra("answerId");
        videoId = intent.getStringExtra("videoId");
        ebookId = intent.getStringExtra("ebookId");

        // Called after the extras are read. The popup and loading dialog are only needed once the
        // user taps the image or submit controls.
        initView();
        headPopupWindow = new ImageSelectPopup(this);
        dialog = new LoadingDialog(this);
    }

    private void initView() {
        // 意见反馈、举报选择问题模式不同
        String[] strings = new String[0];
        // Any type outside 0 to 5 matches no branch. The array then stays empty, so no tags are
        // shown and the title and hint keep their layout values.
        if (type == 0){
            tv_title.setText(R.string.opinion_title);
            et_opinion.setHint(R.string.opinion_edittext_hint);
            strings = getResources().getStringArray(R.array.opinion);
        } else if (type == 1){
            tv_title.setText(R.string.report_title);
            et_opinion.setHint(R.string.report_describe);
            strings = getResources().getStringArray(R.array.report);
        }else if (type == 2||type ==3||type ==4||type ==5){
            tv_title.setText(R.string.report_title);
            et_opinion.setHint(R.string.report_describe);
            strings = getResources().getStringArray(R.array.comment_report);
        }

        //       这是针对type添加举报信息
        for (int i = 0; i < strings.length; i++) {
            OpinionProblem bean = new OpinionProblem(i, strings[i], false);
            problems.add(bean);
            addToFlexboxLayout(bean);
        }
        et_opinion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the typed count against the 300 limit, for example "12/300" after twelve
                // characters. An empty field shows just "300".
                tv_opinion_input.setText(s.length() + "/300");
                if (s.length() == 0) {
                    tv_opinion_input.setText("300");
                }
            }
        });
    }


    /**
     * 添加标签到流布局
     */
    private void addToFlexboxLayout(OpinionProblem bean) {
        // Builds one tappable tag view. The bean is stored as the view's tag, and the bean's
        // checked flag picks the highlighted or plain background and text color.
        TextView textView = new TextView(this);
        textView.setText(bean.getPreblem());
        textView.setTag(bean);
        if (bean.checked) {
            textView.setBackgroundResource(R.drawable.shape_textview_bg8);
            textView.setTextColor(this.getResources().getColor(R.color.color_5F9EFF));
        } else {
            textView.setBackgroundResource(R.drawable.shape_textview_bg9);
            textView.setTextColor(this.getResources().getColor(R.color.color_8A8A8A));
        }
        int paddingVertical = getResources().getDimensionPixelSize(R.dimen.dp_2);
        int paddingHorizontal = getResources().getDimensionPixelSize(R.dimen.dp_10);

        // Relative padding keeps the horizontal inset at the start and end edges, so right-to-left
        // layouts mirror it.
        ViewCompat.setPaddingRelative(textView, paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only end and bottom margins are set, so tags wrapping in the flex layout stay spaced
        // without an extra gap at the start.
        layoutParams.setMargins(0, 0, getResources().getDimensionPixelSize(R.dimen.dp_10),
                getResources().getDimensionPixelSize(R.dimen.dp_12));
        textView.setLayoutParams(layoutParams);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard, records the chosen index and marks only this bean as
                // checked. Every other entry is cleared, which makes the tags single-choice.
                BaseUtil.showKeyboard(OpinionActivity.this,false);
                problemInt = bean.getType();
                bean.checked = true;
                for (OpinionProblem problem : problems) {
                    // Tapping any tag enables the submit button.
                    bt_opinion_submit.setEnabled(true);
                    if (!problem.equals(bean)){
                        problem.checked = false;
                    }
                }
                // The views are rebuilt rather than restyled in place, because the styling is set
                // only when a tag view is created.
                checkClassifyLabeel();
            }
        });
        fl_problem.addView(textView);
    }

    /**
     * 刷新标签
     */
    private void checkClassifyLabeel() {
        // Drops every tag view and recreates one per entry in problems, in the same order, each
        // with a fresh click listener bound to its bean.
        fl_problem.removeAllViews();
        for (OpinionProblem problem : problems) {
            addToFlexboxLayout(problem);
        }
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_opinion;
    }

    @OnClick({R.id.rl_back,R.id.bt_opinion_submit, R.id.iv_add_img,R.id.ll_add_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.bt_opinion_submit:
                // Submission requires a logged-in user. Otherwise the login flow opens and nothing
                // is sent or shown as loading.
                if (LoginRelevantUtils.isLogin()) {
                    handleImage();
                } else {
                    LoginRelevantUtils.skipLogin(this);
                }
                break;
            case R.id.iv_add_img://添加图片
            case R.id.ll_add_img:
                // The keyboard is hidden first so it does not cover the image source popup.
                BaseUtil.showKeyboard(this,false);
                showHeadDialog();
                break;
        }
    }

    /**
     * 处理图片问题
     */
    private void handleImage() {

        // The text is trimmed before it is stored in opinion, which submitOpinion sends as
        // "content".
        opinion = et_opinion.getText().toString().trim();
        // The loading dialog stays up across the upload and the submit. It is dismissed only in
        // the response and error callbacks.
        dialog.show();
        if (tImages != null && tImages.size() > 0) {//有图片
            for (int i = 0; i < tImages.size() ;i++) {
                 // Uses each image's compressed path, because both pickers are configured with
                 // compression on.
                 File file = new File(tImages.get(i).getCompressPath());
                 files.add(file);
                // The upload starts once, when the files list has one file per image. For example,
                // with two images and an empty list, it fires after the second file is added.
                if (files.size() ==tImages.size()) {
                    uploadImage();
                }
            }
        }else {
            submitOpinion();
        }
    }

    /**
     * 提交意见 type: 0，意见反馈;1，举报;2~5，评论举报
     */
    private void submitOpinion() {
        // Builds the form in two passes over type: first the parameters, then the endpoint. An
        // unknown type returns from the first switch, so no request is made.
        Map<String, String> params = new HashMap<>();

        switch (type) {
            case 0:     //意见反馈
                params.put("type", String.valueOf(problemInt));// 问题类型
                break;
            case 1:     //举报
                // Reports use "reportType" instead of "type" and also repeat the text as
                // "reportContent", besides the shared "content" added below.
                params.put("reportType", String.valueOf(problemInt));// 问题类型
                params.put("reportContent", opinion);
                params.put("teamId", teamId);
                params.put("activityId", activityId);
                break;
             case 2:     //遇到兄弟
                 params.put("teamId", teamId);
                 params.put("dynamicId", dynamicId);
                 params.put("type", String.valueOf(problemInt));
                break;
             case 3:     //课程评论
                 // 电子书特殊处理
                 if (courseType == 30)  params.put("ebookId", ebookId);
                 else {
                     params.put("courseId", courseId);
                     params.put("courseType", String.valueOf(courseType));
                 }
                 params.put("dynamicId",dynamicId);
                 params.put("type", String.valueOf(problemInt));
                break;

             case 4:     //专题评论
                 params.put("topicId", topicId);
                 params.put("answerId",answerId);
                 params.put("type", String.valueOf(problemInt));
                break;

             case 5:     //视频评论
                 params.put("videoId", videoId);
                 params.put("dynamicId",dynamicId);
                 // The video type is always sent as the fixed string "0" in this mode.
                 params.put("videoType","0");
                 params.put("type", String.valueOf(problemInt));
                break;
             default:
                 return;
        }

        if (!BaseUtil.isEmpty(attachment)) {
            // 附带图片处理
            params.put("imageUrl", attachment);
        }
        // Added after the switch so every mode sends the trimmed text under "content".
        params.put("content", opinion);
        Map<String, String> splitParams = ParamsUtil.splitParams(params);
        ApiService api = HttpMethods.getInstance().getApi();
        Observable<ResponseModel> observable = null;
        switch (type) {
            case 0:     //意见反馈
                observable = api.feedbackSave(splitParams);
                break;
            case 1:     //举报
                observable = api.report(splitParams);
                break;
            case 2:     //遇到兄弟
                observable = api.fallback(splitParams);
                break;
            case 3:     //课程评论
                if (courseType == 30)observable = api.ebookComplaint(splitParams);//电子书举报
                else observable = api.courseComplaint(splitParams);//课程评论举报
                break;
            case 4:     //专题评论
                observable = api.topicComplaint(splitParams);
                break;
            case 5:     //视频评论
                observable = api.videoComplaint(splitParams);
                break;
            default:
                return;
        }
        addSubscription(observable
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        // On success, shows a thank-you toast for plain feedback or a
                        // complaint-submitted toast for every report mode, then closes the loading
                        // dialog and the screen.
                        if (responseModel.isOk()) {
                            switch (type) {
                                case 0:     //意见反馈
                                    ToastUtils.showShort("感谢反馈");
                                    break;
                                case 1:     //举报
                                case 2:     //遇到兄弟
                                case 3:     //课程评论举报
                                case 4:     //专题评论举报
                                case 5:     //视频评论举报
                                    ToastUtils.showShort("投诉成功");
                                    break;
                                default:
                                    return;
                            }
                            dialog.dismiss();
                            finish();
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                            dialog.dismiss();
                            files.clear();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base subscriber's error handling runs first, then the dialog is
                        // closed and files is reset so a retry starts from an empty list.
                        super.onError(e);
                        dialog.dismiss();
                        files.clear();
                    }
                }));

    }

    /**
     * 上传图片，成功后提交意见
     */
    private void uploadImage() {
        // Every image goes out in one multipart request, together with a plain-text "uid" field
        // holding the logged-in user's id.
        List<MultipartBody.Part> parts = filesToMultipartBodyParts(files);
        Map<String, RequestBody> params = new HashMap<>();
        params.put("uid", toRequestBody(LoginRelevantUtils.getUid()));
        ApiService api = HttpMethods.getInstance().getApi();
        Observable<ResponseModel> observable = null;
        switch (type) {
            case 0:     //意见反馈
                observable = api.uploadImage(params, parts);
                break;
            case 1:     //举报
                observable = api.uploadReportImage(params, parts);
                break;
            case 2:     //遇到兄弟
            case 3:     //课程评论
            case 4:     //专题评论
            case 5:     //视频评论
                // Modes 2 to 5 all share one upload endpoint, while feedback and general reports
                // each have their own.
                observable = api.fallbackUploadImage(params, parts);// 与遇到兄弟共用图片上传接口
                break;
            default:
                return;
        }
        addSubscription(observable
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            // The returned attachment value is converted to a string and kept for
                            // submitOpinion. The form is posted only after a successful upload.
                            attachment =String.valueOf(responseModel.getAttachment());
                            submitOpinion();
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                            dialog.dismiss();
                            files.clear();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A missing compressed file shows its own toast. The base error handling
                        // covers every other error.
                        if(e instanceof FileNotFoundException){
                            ToastUtils.showShort("图片文件未找到");
                        }
                        dialog.dismiss();
                        files.clear();
                    }
                }));
    }

    /**
     * 文件转分片
     *
     * @param files 待上传文件
     */
    public static List<MultipartBody.Part> filesToMultipartBodyParts(List<File> files) {
        // Each file becomes a part under the form name "file", with a file name made from the
        // current time in milliseconds plus ".jpg", whatever the source format.
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (File file : files) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", System.currentTimeMillis() + ".jpg", requestBody);
            parts.add(part);
        }
        return parts;
    }

    public static RequestBody toRequestBody(String value) {
        // Wraps a string as a text/plain body, so it can sit in the multipart map beside the file
        // parts.
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }


    /**
     * Adds one thumbnail for a selected image. Tapping it removes that image from tImages and
     * rebuilds the whole strip through updateData.
     */
    private void addProblem(LocalMedia imageUri) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_opinion_image, null);
        ImageView iv = view.findViewById(R.id.iv_image);
        Glide.with(this).load(imageUri.getCompressPath()).into(iv);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tImages.remove(imageUri);
                updateData();
            }
        });
        ll_problem_image.addView(view);

        // Hides the add-image icon once three images are selected, matching the picker's limit of
        // three. Fewer images keep it visible.
        if (tImages.size() == 3) {
            iv_add_img.setVisibility(View.GONE);
        } else {
            iv_add_img.setVisibility(View.VISIBLE);
        }
    }

    private void updateData() {
        // Posted to the UI thread so it can be called from any thread. With images, it swaps the
        // empty-state prompt for the secondary prompt and redraws one thumbnail per image.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (tImages != null && tImages.size() > 0) {
                    ll_add_img.setVisibility(View.GONE);
                    ll_add_img2.setVisibility(View.VISIBLE);
                    ll_problem_image.removeAllViews();
                    for (LocalMedia imageInfo : tImages) {
                        addProblem(imageInfo);
                    }

                } else {
                    ll_add_img.setVisibility(View.VISIBLE);
                    ll_add_img2.setVisibility(View.GONE);
                }
            }
        });


    }
    /**
     * 图片dialog
     */
    private void showHeadDialog() {
        headPopupWindow.showPopup(new ImageSelectPopup.OnCallBack() {
            @Override
            public void photoAlbumClick() {//相册
                // The gallery needs storage permissions only. The picker opens from agree() after
                // the helper confirms them.
                String[] permissions = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
                // Kept in a field so onResume can call retryRequest on the most recent permission
                // helper.
                permissionsUtil = new PermissionsUtil(OpinionActivity.this, permissions);
                permissionsUtil.setmCallBack(new PermissionsUtil.OnCallBack() {
                    @Override
                    public void agree() {
                        // Opens a multi-select image gallery with at most three images, no camera
                        // tile, no crop or GIFs, and compression at quality 60. Files under 50 KB
                        // are not compressed. The result arrives in onActivityResult with
                        // CHOOSE_REQUEST.
                        PictureSelector.create(OpinionActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine()) // 加载图片库引擎
                                .setPictureUIStyle(ofNewStyle())  // 设置全局Style
                                .isWeChatStyle(true) //开启微信风格
                                .isMaxSelectEnabledMask(true) //开启选中遮罩层
                                .maxSelectNum(3)// 最大图片选择数量
                                .selectionMode(PictureConfig.MULTIPLE)// 多选
                                .isSingleDirectReturn(true) // 单选模式下，是否直接返回
                                .isCamera(false)//是否显示拍照按钮
                                .isEnableCrop(false)// 是否裁剪
                                .isCompress(true)// 是否压缩
                                .isGif(false)// 是否显示gif
                                .compressQuality(60)// 图片压缩后输出质量 0~ 100
                                .selectionData(tImages) //已选择集合
                                .minimumCompressSize(50)// 小于50kb的图片不压缩
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    }
                });
                permissionsUtil.permissionsCheck();
            }

            @Override
            public void photographClick() {//拍照
                //请求相机权限的回调
                String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA};
                permissionsUtil = new PermissionsUtil(OpinionActivity.this, permissions);
                permissionsUtil.setmCallBack(new PermissionsUtil.OnCallBack() {
                    @Override
                    public void agree() { //同意请求权限
                        // Takes one photo with the same compression settings. The result arrives
                        // in onActivityResult with REQUEST_CAMERA.
                        PictureSelector.create(OpinionActivity.this)
                                .openCamera(PictureMimeType.ofImage())//打开相机
                                .imageEngine(GlideEngine.createGlideEngine()) // 加载图片库引擎
                                .theme(R.style.picture_WeChat_style)//主题样式设置
                                .isEnableCrop(false)// 是否裁剪
                                .isCompress(true)// 是否压缩
                                .compressQuality(60)// 图片压缩后输出质量 0~ 100
                                .selectionData(tImages) //已选择集合
                                .minimumCompressSize(50)// 小于50kb的图片不压缩
                                .forResult(PictureConfig.REQUEST_CAMERA); //结果回调onActivityResult code
                    }
                });
                permissionsUtil.permissionsCheck();
            }

        });
    }
    /**
     * 自定义样式
     *
     * @return 更多样式
     */
    public static PictureSelectorUIStyle ofNewStyle() {
        // Builds the gallery's UI style: status, title, bottom and navigation bar colors, text
        // sizes, and selection drawables. Two-element color arrays give the unselected and
        // selected states.
        PictureSelectorUIStyle numberBlackStyle = new PictureSelectorUIStyle();
        numberBlackStyle.isNewSelectStyle = true;
        numberBlackStyle.picture_statusBarBackgroundColor = Color.parseColor("#393a3e");
        numberBlackStyle.picture_container_backgroundColor = Color.parseColor("#000000");
        numberBlackStyle.picture_switchSelectNumberStyle = true;
        numberBlackStyle.picture_navBarColor = Color.parseColor("#393a3e");
        numberBlackStyle.picture_check_style = R.drawable.picture_wechat_num_selector;
        // 标题
        numberBlackStyle.picture_top_leftBack = R.drawable.picture_icon_close;
        numberBlackStyle.picture_top_titleRightTextColor = new int[]{Color.parseColor("#53575e"), Color.parseColor("#FFFFFF")};
        numberBlackStyle.picture_top_titleRightTextSize = 14;
        numberBlackStyle.picture_top_titleTextSize = 18;
        numberBlackStyle.picture_top_titleArrowUpDrawable = R.drawable.picture_icon_wechat_up;
        numberBlackStyle.picture_top_titleArrowDownDrawable = R.drawable.picture_icon_wechat_down;
        numberBlackStyle.picture_top_titleTextColor = Color.parseColor("#FFFFFF");
        numberBlackStyle.picture_top_titleBarBackgroundColor = Color.parseColor("#393a3e");
        numberBlackStyle.picture_top_titleAlbumBackground = R.drawable.picture_album_bg;

        // 相册列表样式
        numberBlackStyle.picture_album_textSize = 16;
        numberBlackStyle.picture_album_backgroundStyle = R.drawable.picture_item_select_bg;
        numberBlackStyle.picture_album_textColor = Color.parseColor("#4d4d4d");
        numberBlackStyle.picture_album_checkDotStyle = R.drawable.picture_orange_oval;

        // 图片列表底部样式
        numberBlackStyle.picture_bottom_previewTextSize = 16;
        numberBlackStyle.picture_bottom_previewTextColor = new int[]{Color.parseColor("#9b9b9b"), Color.parseColor("#FFFFFF")};
        numberBlackStyle.picture_bottom_completeTextColor = new int[]{Color.parseColor("#9b9b9b"), Color.parseColor("#FA632D")};
        numberBlackStyle.picture_bottom_barBackgroundColor = Color.parseColor("#393a3e");

        // 图片列表 item 样式
        numberBlackStyle.picture_adapter_item_camera_backgroundColor = Color.parseColor("#999999");
        numberBlackStyle.picture_adapter_item_camera_textColor = Color.parseColor("#FFFFFF");
        numberBlackStyle.picture_adapter_item_camera_textSize = 14;
        numberBlackStyle.picture_adapter_item_camera_textTopDrawable = R.drawable.picture_icon_camera;
        // 图片列表item 选择样式
        numberBlackStyle.picture_adapter_item_textSize = 12;
        numberBlackStyle.picture_adapter_item_textColor = Color.parseColor("#FFFFFF");
        numberBlackStyle.picture_adapter_item_video_textLeftDrawable = R.drawable.picture_icon_video;
        numberBlackStyle.picture_adapter_item_audio_textLeftDrawable = R.drawable.picture_icon_audio;
        // 原图按钮样式
        numberBlackStyle.picture_bottom_originalPictureTextSize = 14;
        numberBlackStyle.picture_bottom_originalPictureCheckStyle = R.drawable.picture_original_wechat_checkbox;
        numberBlackStyle.picture_bottom_originalPictureTextColor = Color.parseColor("#FFFFFF");
        // 发送按钮背景
        numberBlackStyle.picture_top_titleRightTextDefaultBackground = R.drawable.picture_send_button_default_bg;
        numberBlackStyle.picture_top_titleRightTextNormalBackground = R.drawable.picture_send_button_bg;

        // 获取全局上下文
        Context appContext = PictureAppMaster.getInstance().getAppContext();
        // Pixel sizes and text resources need the library's app context. Without it, those fields
        // keep the style's defaults and the colors set above still apply.
        if (appContext != null) {
            // 标题栏
            numberBlackStyle.picture_top_titleBarHeight = ScreenUtils.dip2px(appContext, 48);
            numberBlackStyle.picture_top_titleRightDefaultText = R.string.picture_send;
            numberBlackStyle.picture_top_titleRightNormalText = R.string.picture_cancel;
            // 底部容器
            numberBlackStyle.picture_bottom_barHeight = ScreenUtils.dip2px(appContext, 45);
            numberBlackStyle.picture_bottom_previewDefaultText = R.string.picture_preview;
            numberBlackStyle.picture_bottom_previewNormalText = R.string.picture_preview_num;
            numberBlackStyle.picture_bottom_originalPictureText = R.string.picture_original_image;
            numberBlackStyle.picture_bottom_completeDefaultText = R.string.picture_please_select;
            numberBlackStyle.picture_bottom_completeNormalText = R.string.picture_completed;

            // 相机按钮
            numberBlackStyle.picture_adapter_item_camera_text = R.string.picture_take_picture;
            // 选择器默认选中效果
            numberBlackStyle.picture_bottom_selectedText = R.string.picture_select;
            numberBlackStyle.picture_bottom_selectedCheckStyle = R.drawable.picture_wechat_select_cb;


            // 已完成文本可显示选择数量
            numberBlackStyle.isCompleteReplaceNum = true;
            numberBlackStyle.picture_top_titleArrowLeftPadding = ScreenUtils.dip2px(appContext, 3);
            // 预览界面选中效果
            numberBlackStyle.picture_bottom_selectedTextColor = Color.parseColor("#FFFFFF");
            numberBlackStyle.picture_bottom_selectedTextSize = 16;
            // 底部预览效果
            numberBlackStyle.picture_bottom_gallery_height = ScreenUtils.dip2px(appContext, 80);
            numberBlackStyle.picture_bottom_gallery_backgroundColor = Color.parseColor("#a0393a3e");
            numberBlackStyle.picture_bottom_gallery_frameBackground = R.drawable.picture_preview_gallery_border_bg;

        }

        return numberBlackStyle;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled. A cancelled or other result leaves the current selection
        // unchanged.
        switch (resultCode){
            case RESULT_OK:
                // 相册或拍照的图片选择结果回调
                if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
                    try {
                        List<LocalMedia> localMedialist = PictureSelector.obtainMultipleResult(data);

                        if (localMedialist != null) {
                            if (localMedialist.size() > 0) {
                                // A non-empty result replaces the whole selection rather than
                                // adding to it. An empty or null result keeps the previous images.
                                tImages = localMedialist;
                                updateData();
                            }

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                break;
            case RESULT_CANCELED:
                break;
        }
        // The superclass is always called after local handling, whatever the request code.
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Analytics resume and pause calls are paired in onResume and onPause.
        MobclickAgent.onResume(this);
        // No permission helper exists until an image source has been chosen, so the null check
        // skips the retry before that.
        if (permissionsUtil != null) {
            permissionsUtil.retryRequest();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
