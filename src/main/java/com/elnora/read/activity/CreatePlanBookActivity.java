/*
 * Adds a book either to a team's reading plan or, when an activityId is passed in, to an
 * activity's book list. init reads the ids from the launching Intent and picks the cover upload
 * type. Tapping the cover hides the keyboard and offers gallery or camera, each behind a runtime
 * permission check. The picker's result returns through onActivityResult, which uploads the
 * compressed image and stores the returned attachment in planBookCover. Saving needs a non-blank
 * title and sends the title, author and that cover to createAddBook or addActBook. When that
 * request succeeds, the "upDateCreateBook" event is posted and the screen closes.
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
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.dialog.ImageSelectPopup;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.GlideEngine;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.PermissionsUtil;
import com.elnora.read.utils.ToastUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加书籍
 **/
public class CreatePlanBookActivity extends BaseActivity {

    /**
     * These views are assigned by CreatePlanBookActivity_ViewBinding and set back to null by its
     * unbind, so they are usable only while bound.
     */
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_book_name)
    EditText et_book_name;
    @BindView(R.id.tv_title_max)
    TextView tv_title_max;
    @BindView(R.id.et_author_name)
    EditText et_author_name;
    @BindView(R.id.iv_plan_book_cover)
    ImageView iv_plan_book_cover;
    @BindView(R.id.tv_save_team)
    TextView tv_save_team;

    /**
     * Created once in init and reused for every tap on the cover.
     */
    private ImageSelectPopup headPopupWindow;//图片选择dialog
    /**
     * Shown while a request runs; each request's callbacks dismiss it on both success and error.
     */
    private LoadingDialog loadingDialog;

    /**
     * Null until the user picks a source in the popup; each pick replaces it with a checker for
     * that source's permissions, and onResume retries the latest one.
     */
    private PermissionsUtil permissionsUtil;

    private String bookName;//书名
    private String authorName;//作者名
    /**
     * Set only by a successful upload in uploadHead, and sent as bookCover on save whether or not
     * an image was chosen.
     */
    private String planBookCover;//图片
    private String teamId;//团队ID
    private String planId;//计划ID
    /**
     * A non-empty activityId sends saves to addActBook and sets type to "1"; otherwise planId goes
     * to createAddBook.
     */
    private String activityId;//活动ID

    private String type;//0:上传计划封面 1:上传活动书目封面

    /**
     * Read only in addActBook: when true, a successful save also opens EventManageActivity for
     * teamId.
     */
    private boolean isCreateEvent;//由创建活动跳转过来

    @Override
    public int getContentViewResId() {
        return R.layout.activity_create_plan_book;
    }

    /**
     * The dialogs are built first because initView and every request callback use them. Example:
     * an Intent with activityId "a1" gives type "1" and routes the save button to addActBook;
     * without it, type is "0".
     */
    @Override
    public void init(Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(this);
        headPopupWindow = new ImageSelectPopup(this);
        Intent intent = getIntent();
        teamId = intent.getStringExtra("teamId");
        planId = intent.getStringExtra("planId");
        activityId = intent.getStringExtra("activityId");
        isCreateEvent = intent.getBooleanExtra("isCreateEvent",false);
        if(!BaseUtil.isEmpty(activityId)){
            type = "1";
        }else{
            type = "0";
        }
        initView();
    }

    private void initView() {
        tv_title.setText("添加书籍");

        et_book_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recounts after every edit, e.g. 12 characters show "12/30".
                tv_title_max.setText(s.length() + "/30");
            }
        });
    }

    @OnClick({R.id.rl_back,R.id.iv_plan_book_cover,R.id.tv_save_team})
    public void onViewClicked(View view) {
        // Handles the three ids bound to clicks in CreatePlanBookActivity_ViewBinding.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_plan_book_cover:
                // Closes the keyboard before the image popup opens.
                BaseUtil.showKeyboard(this,false);
                showHeadDialog();
                break;
            case R.id.tv_save_team:
                // Trimmed, so a title of only spaces counts as empty and no request is sent.
                bookName = et_book_name.getText().toString().trim();
                if(BaseUtil.isEmpty(bookName)){
                    ToastUtils.showShort("请填写书籍名称");
                    return;
                }
                // The author is optional and may be sent as an empty string.
                authorName = et_author_name.getText().toString().trim();
                // Same activityId test as in init, so the save endpoint always matches the cover
                // upload type.
                if(!BaseUtil.isEmpty(activityId)){
                    addActBook();
                }else{
                    createAddBook();
                }
                break;
            default:
                break;
        }
    }

    //计划添加书籍
    private void createAddBook(){
        // bookDesc is always sent empty, and bookCover is whatever uploadHead last stored.
        Map<String,String> map = new HashMap<>();
        map.put("teamId",teamId);
        map.put("planId",planId);
        map.put("bookTitle",bookName);
        map.put("bookDesc","");
        map.put("bookAuthor",authorName);
        map.put("bookCover",planBookCover);
        Map<String,String> params = ParamsUtil.splitParams(map);
        // The loading dialog opens in onStart and closes in onNext or onError, so it stays up
        // until one of those runs.
        addSubscription(HttpMethods.getInstance().getApi().createAddBook(params).compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            //发通知刷新书籍列表
                            EventBus.getDefault().post("upDateCreateBook");
                            finish();
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                    }
                }));
    }

    //活动添加书籍
    private void addActBook(){
        // Same fields as createAddBook, but keyed by activityId instead of planId and sent to
        // addActBook.
        Map<String,String> map = new HashMap<>();
        map.put("teamId",teamId);
        map.put("activityId",activityId);
        map.put("bookTitle",bookName);
        map.put("bookDesc","");
        map.put("bookAuthor",authorName);
        map.put("bookCover",planBookCover);
        Map<String,String> params = ParamsUtil.splitParams(map);
        addSubscription(HttpMethods.getInstance().getApi().addActBook(params).compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        loadingDialog.show();
                    }

                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (responseModel.isOk()) {
                            // When this screen was reached from creating an activity,
                            // EventManageActivity is opened with the team id before this screen
                            // finishes.
                            if(isCreateEvent){
                                Intent intent = new Intent(CreatePlanBookActivity.this, EventManageActivity.class);
                                intent.putExtra("teamId",teamId);
                                startActivity(intent);
                            }
                            EventBus.getDefault().post("upDateCreateBook");
                            finish();
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                    }
                }));
    }

    /**
     * 图片选择
     */
    private void showHeadDialog() {
        // Both choices build a new PermissionsUtil; the picker opens only from its agree callback.
        headPopupWindow.showPopup(new ImageSelectPopup.OnCallBack() {
            @Override
            public void photoAlbumClick() {
                // The gallery asks for the storage permissions only; the camera path adds CAMERA.
                String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                permissionsUtil = new PermissionsUtil(CreatePlanBookActivity.this, permissions);
                permissionsUtil.setmCallBack(new PermissionsUtil.OnCallBack() {
                    @Override
                    public void agree() {
                        //相册选择
                        PictureSelectionModel selectionModel = PictureSelector.create(CreatePlanBookActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .isWeChatStyle(true)
                                .selectionMode(PictureConfig.SINGLE)
                                .isSingleDirectReturn(true);
                        // Picks one image, cropped square (1:1), compressed at quality 60. CHOOSE_REQUEST
                        // must match the code checked in onActivityResult.
                        selectionModel.isCamera(false).isEnableCrop(true).isCompress(true).withAspectRatio(1, 1)
                                .isDragFrame(true).isGif(false).showCropGrid(false).compressQuality(60).cutOutQuality(90)
                                .minimumCompressSize(50).rotateEnabled(false).scaleEnabled(true).setRequestedOrientation(ActivityInfo
                                .SCREEN_ORIENTATION_PORTRAIT).forResult(PictureConfig.CHOOSE_REQUEST);
                    }
                });
                permissionsUtil.permissionsCheck();
            }

            @Override
            public void photographClick() {
                String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA};
                permissionsUtil = new PermissionsUtil(CreatePlanBookActivity.this, permissions);
                permissionsUtil.setmCallBack(new PermissionsUtil.OnCallBack() {
                    @Override
                    public void agree() {
                        // Crop-screen colors for the camera path; the gallery path relies on
                        // isWeChatStyle instead.
                        PictureCropParameterStyle mCropParameterStyle = new PictureCropParameterStyle(
                                ContextCompat.getColor(CreatePlanBookActivity.this, R.color.color_393a3e),
                                ContextCompat.getColor(CreatePlanBookActivity.this, R.color.color_393a3e),
                                Color.parseColor("#393a3e"),
                                ContextCompat.getColor(CreatePlanBookActivity.this, R.color.color_ffffff), false);
                        //拍照
                        PictureSelectionModel selectionModel = PictureSelector.create(CreatePlanBookActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .theme(R.style.picture_WeChat_style)
                                .setPictureCropStyle(mCropParameterStyle);
                        // Uses the same square crop and compression as the gallery path. REQUEST_CAMERA is
                        // the camera's request code in onActivityResult.
                        selectionModel.isEnableCrop(true).isCompress(true).withAspectRatio(1, 1)
                                .isDragFrame(true).showCropGrid(false).compressQuality(60).cutOutQuality(90)
                                .minimumCompressSize(50).rotateEnabled(false).scaleEnabled(true).forResult(PictureConfig.REQUEST_CAMERA);
                    }
                });
                permissionsUtil.permissionsCheck();
            }
        });
    }

    /**
     * Wraps a plain string as a text/plain field, as uploadHead does for uid and type.
     */
    public static RequestBody toRequestBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Reports page pause and resume to the Umeng analytics agent; the two calls pair up across
        // the lifecycle.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Before the user has chosen an image source there is no checker, so resuming does nothing
        // more here.
        if (permissionsUtil != null) {
            permissionsUtil.retryRequest();
        }
    }

    //图片选择返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results from the two picker request codes are handled; cancels and other
        // codes go straight to super.
        if (resultCode == RESULT_OK && (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA)) {
            try {
                List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                if (localMedias != null && localMedias.size() > 0) {
                    loadingDialog.show();
                    // Both picker paths enable compression, so the first item's compressed path is
                    // the file uploaded; the dialog shown here is closed in uploadHead's
                    // callbacks.
                    uploadHead(new File(localMedias.get(0).getCompressPath()));
                }
            } catch (Exception e) {
                // A failure reading the picker result is logged, and the dialog is closed.
                e.printStackTrace();
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                ToastUtils.showShort("图片上传失败");
            }
        }
        // Runs for every result, handled or not.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 上传图片
     * @param image
     */
    private void uploadHead(final File image) {
        // The image goes in a part named "file"; uid and type travel as separate text parts, with
        // type "0" or "1" from init.
        RequestBody requestImage = RequestBody.create(MediaType.parse("multipart/form-data"), image);
        MultipartBody.Part headImage = MultipartBody.Part.createFormData("file", image.getName(), requestImage);
        Map<String, RequestBody> map = new HashMap<>();
        map.put("uid", toRequestBody(LoginRelevantUtils.getUid()));
        map.put("type", toRequestBody(type));
        addSubscription(HttpMethods.getInstance().getApi().uploadBookCover(map,headImage)
                .compose(DefaultTransformer.create()).
                subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        if (responseModel.isOk()) {
                            // The attachment is kept as text for the later save, while the preview
                            // loads the local file rather than the server copy.
                            planBookCover = String.valueOf(responseModel.getAttachment());
                            Glide.with(CreatePlanBookActivity.this).load(Uri.fromFile(image)).into(iv_plan_book_cover);
                        } else {
                            ToastUtils.showShort(responseModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        super.onError(e);
                    }
                }));
    }
}
