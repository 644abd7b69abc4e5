/*
 * Lets a signed-in user write a text post with up to nine images for the team whose id arrives in
 * the launching Intent, then submits it. Text edits and image changes turn the submit button on or
 * off: it is enabled while the trimmed text or the image list is non-empty. Images come from a
 * PictureSelector gallery or camera screen and come back through onActivityResult into the grid
 * adapter, where they can be previewed, reordered by long-press drag, or removed through a
 * preview-delete broadcast. Submitting runs handleImage, then uploadImage if there are images,
 * then submitOpinion, with the loading dialog open until the last request answers. On success it
 * posts an AddCmtSynchrEvent and finishes.
 */
package com.elnora.read.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.broadcast.BroadcastManager;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.style.PictureSelectorUIStyle;
import com.luck.picture.lib.tools.ScreenUtils;
import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.adapter.GridImageAdapter;
import com.elnora.read.bean.PointsVo;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.dialog.ImageSelectPopup;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.event.AddCmtSynchrEvent;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.FullyGridLayoutManager;
import com.elnora.read.utils.GlideEngine;
import com.elnora.read.utils.JsonUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.PermissionsUtil;
import com.elnora.read.utils.ToastUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Field state is shared across callbacks: files, imageUrls and tImages are filled while a
 * submission is running and read by the later steps of that chain.
 */
public class CoReadCreateDynamicActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rlv_image)
    RecyclerView rlv_image;
    @BindView(R.id.bt_submit)
    Button bt_submit;
    @BindView(R.id.tv_edit_num)
    TextView tv_edit_num;
    @BindView(R.id.et_dynamic)
    EditText et_dynamic;

    /**
     * Created in initTouchHelper. The adapter's long-click listener uses it to start drags, so
     * initTouchHelper has to run before any long press.
     */
    private ItemTouchHelper mItemTouchHelper;
    /**
     * Caps the adapter and the long-press drag rule. The gallery call passes its own literal 9,
     * which must be kept equal to this value.
     */
    private final int maxSelectNum = 9;
    /**
     * Set by handleImage to the adapter's list at submit time. submitOpinion reads it to decide
     * whether to send the single image's size.
     */
    private List<LocalMedia> tImages = new ArrayList<>();
    private GridImageAdapter mAdapter;
    /**
     * Compressed image files gathered for one upload. It is cleared after any failed upload or
     * submit, so a retry starts with an empty list.
     */
    private final List<File> files = new ArrayList<>();
    /**
     * Kept as a field so onResume can call retryRequest on the most recent permission check.
     */
    private PermissionsUtil permissionsUtil;
    private ImageSelectPopup headPopupWindow;  // 图片选择dialog
    private PictureParameterStyle mPictureParameterStyle;
    /**
     * imageUrls holds the string form of the upload response's attachment and is sent as imageUrl.
     * teamId comes from the "teamId" Intent extra and is sent with every submission.
     */
    private String imageUrls,teamId; // 多张图片地址
    /**
     * Trimmed text of the editor, updated on every change. It stays null until the first edit,
     * which TextUtils.isEmpty treats as empty.
     */
    private String dynamic; // 动态内容
    /**
     * Shown when a submission starts and dismissed only in the final success or failure callback
     * of the request chain.
     */
    private LoadingDialog loadingDialog; // 加载框

    @Override
    public int getContentViewResId(){
        return R.layout.activity_co_read_create_dynamic;
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void init(Bundle savedInstanceState) {
        // The dialog is created first because submit handlers may show it at any point after init.
        loadingDialog = new LoadingDialog(this);
        // A missing extra leaves teamId null, and that null is still put into the submit
        // parameters.
        teamId = getIntent().getStringExtra("teamId");
        // initView registers a TextWatcher that reads mAdapter. initRecyclerView, called next,
        // assigns mAdapter before the user can type.
        initView();
        initRecyclerView(); // 图片选择
    }

    private void initView(){
        tv_title.setText(R.string.create_dynamic_title);
        bt_submit.setVisibility(View.VISIBLE); // 提交可见
        mPictureParameterStyle = getDefaultStyle();
        headPopupWindow = new ImageSelectPopup(this); // 图片选择弹窗
        // Submit rule: non-empty text always enables the button. Empty text disables it only when
        // no images are selected, so images alone keep it enabled.
        et_dynamic.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is trimmed, so whitespace-only input counts as empty. For example, "
                // " leaves the button off if there are no images.
                dynamic = et_dynamic.getText().toString().trim();
                if (!TextUtils.isEmpty(dynamic)){
                    bt_submit.setEnabled(true);
                } else {
                    if (mAdapter.getData().size() == 0){
                        bt_submit.setEnabled(false);
                    }
                }
            }
            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable editable) {
                // The counter uses the untrimmed length, so spaces count toward the 10000 limit.
                int inputNumber = editable.length();
                // The colour switches at exactly 10000: 9999 characters shows color_888888, and
                // 10000 or more shows color_E71B34. Nothing here blocks further typing.
                if (inputNumber < 10000){
                    tv_edit_num.setTextColor(getResources().getColor(R.color.color_888888));
                } else {
                    tv_edit_num.setTextColor(getResources().getColor(R.color.color_E71B34));
                }
                tv_edit_num.setText(inputNumber + "/10000");
            }
        });
    }

    /**
     * Builds the style used only for external preview of already-chosen images: dark status and
     * title bars plus the preview-delete flag.
     */
    private PictureParameterStyle getDefaultStyle() {
        PictureParameterStyle mPictureParameterStyle = new PictureParameterStyle();
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // 外部预览图片时是否显示删除按钮
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        return mPictureParameterStyle;
    }

    // 图片选择
    private void initRecyclerView() {
        // The grid has three columns. The Fully-prefixed manager is used so the list can sit
        // inside the page layout.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rlv_image.setLayoutManager(manager);
        // Spacing of dp_4 between cells, with no edge spacing (the last argument is false).
        rlv_image.addItemDecoration(new GridSpacingItemDecoration(3, getResources().getDimensionPixelSize(R.dimen.dp_4), false));
        // The adapter gets onPicClickListener so its add and delete cells call back into this
        // activity.
        mAdapter = new GridImageAdapter(CoReadCreateDynamicActivity.this, onPicClickListener);
        // Limits the adapter to maxSelectNum images, the same cap the picker and the drag rule
        // use.
        mAdapter.setSelectMax(maxSelectNum); // 设置选择数量
        rlv_image.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // 预览图片
                List<LocalMedia> selectList = mAdapter.getData();
                // Preview opens only when there are images. The position is the tapped cell and
                // the whole current list is passed so the preview can page through it.
                if (selectList.size() > 0) {
                    PictureSelector.create(CoReadCreateDynamicActivity.this)
                            .themeStyle(R.style.picture_WeChat_style)
                            .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置屏幕的方向
                            .isNotPreviewDownload(false)// 预览图片长按是否可以下载
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position, selectList);
                }
            }
        });

        mAdapter.setItemLongClickListener(new GridImageAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v) {
                //如果item不是最后一个，则执行拖拽
                int count = mAdapter.getData().size();
                // Below the cap, any long-pressed cell starts a drag.
                if (count != maxSelectNum) {
                    //开始执行拖拽
                    mItemTouchHelper.startDrag(holder);
                    return;
                }

                // At the cap, the cell at layout position count-1 does not start a drag. For
                // example, with 9 images a long press at position 8 does nothing and positions 0
                // to 7 still drag.
                if (holder.getLayoutPosition() != count - 1) {
                    //开始执行拖拽
                    mItemTouchHelper.startDrag(holder);
                }
            }
        });

        // Must come after setAdapter and the long-click listener setup, since it attaches to
        // rlv_image and assigns mItemTouchHelper.
        initTouchHelper();
        // Listens for the picture library's preview-delete action so deletions made in the
        // external preview also change the grid. It is unregistered in onDestroy.
        BroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, "com.luck.picture.lib.action.delete_preview_position");
    }

    // 跳过添加按钮
    private void initTouchHelper() {
        // In every callback below, cells whose view type is 1 are left out of drag visuals and
        // data moves. The rest are dimmed while dragged and restored afterwards.
        mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Any cell other than view type 1 is dimmed to 0.7 alpha while in motion, and
                // clearView restores it.
                int itemViewType = viewHolder.getItemViewType();
                if (itemViewType != 1) {
                    viewHolder.itemView.setAlpha(0.7f);
                }
                // Dragging is allowed in all four directions. Swipe flags are 0, so
                // swipe-to-dismiss never fires.
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN |
                        ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                try {

                    // Adapter positions are read before any swap, so the notifyItemMoved call
                    // below reports the pre-move indexes.
                    int fromPosition = viewHolder.getAdapterPosition();
                    int toPosition = target.getAdapterPosition();
                    //目标不是添加按钮则互换数据
                    if (target.getItemViewType() != 1) {
                        // Neighbours are swapped one at a time so the dragged item shifts into
                        // place and the items in between move by one. For example, from 1 to 3:
                        // swap(1,2) then swap(2,3), so the item that was at 1 ends at 3 and the
                        // old 2 and 3 end at 1 and 2.
                        if (fromPosition < toPosition) {
                            //往下拖动
                            for (int i = fromPosition; i < toPosition; i++) {
                                Collections.swap(mAdapter.getData(), i, i + 1);
                            }
                        } else {
                            //往上拖动
                            for (int i = fromPosition; i > toPosition; i--) {
                                Collections.swap(mAdapter.getData(), i, i - 1);
                            }
                        }
                        // Only the single move is reported here. The full rebind happens in
                        // clearView when the drag ends.
                        mAdapter.notifyItemMoved(fromPosition, toPosition);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returns true even when the target is view type 1 and nothing moved.
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public boolean isLongPressDragEnabled() {
                //支持长按拖动
                return true;
            }

            // Skipping super for view type 1 means no drag offset is drawn for that cell.
            @Override
            public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                if (viewHolder.getItemViewType() != 1) {
                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                }
            }

            // ItemTouchHelper calls this with a null holder when the drag ends. The null case
            // falls back to 1 so super is skipped for it.
            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                int itemViewType = viewHolder != null ? viewHolder.getItemViewType() : 1;
                if (itemViewType != 1) {
                    super.onSelectedChanged(viewHolder, actionState);
                }
            }

            @Override
            public long getAnimationDuration(@NonNull RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
                return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
            }

            // When a drag ends, alpha is reset and the whole adapter is rebound so every cell
            // shows the reordered list.
            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                int itemViewType = viewHolder.getItemViewType();
                if (itemViewType != 1) {
                    viewHolder.itemView.setAlpha(1F);
                    super.clearView(recyclerView, viewHolder);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        mItemTouchHelper.attachToRecyclerView(rlv_image);
    }

    // 提交动态
    private void submitOpinion(){
        // Builds the post body. teamId is always put, while content and imageUrl are put only when
        // non-empty, so an image-only post sends no content key.
        Map<String,String> params = new HashMap<>();
        params.put("teamId",teamId);
        String content = et_dynamic.getText().toString().trim();
        if (!BaseUtil.isEmpty(content)) params.put("content",content);
        if (!BaseUtil.isEmpty(imageUrls)){
            params.put("imageUrl",imageUrls);
        }
        // With exactly one image, its height and width are also sent. The width goes under the key
        // "imageWeight". With zero or several images no size is sent.
        if (tImages.size() == 1){
            LocalMedia media = tImages.get(0);
            params.put("imageHeight",String.valueOf(media.getHeight()));
            params.put("imageWeight",String.valueOf(media.getWidth()));
        }

        // The raw map goes through ParamsUtil.splitParams, and its result is the map sent to
        // teamDynamicAdd.
        Map<String, String> paramsMap = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().teamDynamicAdd(paramsMap)
                .compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        // The server message is shown on both success and failure responses.
                        ToastUtils.showShort(responseModel.getMessage());
                        loadingDialog.dismiss();
                        if (responseModel.isOk()){
                            // The attachment is turned back into JSON and read as PointsVo. If
                            // that gives null, points stays 0 and unit stays null in the event.
                            PointsVo pointsVo = JsonUtil.getSingleBean(JsonUtil.createJson(responseModel.getAttachment()),PointsVo.class);
                            int points = 0;
                            String unit = null;
                            if (pointsVo != null){
                                points = pointsVo.getPoints();
                                unit = pointsVo.getUnit();
                            }
                            // The event carries "dynamic", the team id and the points so other
                            // screens can update. The activity then closes.
                            EventBus.getDefault().post(new AddCmtSynchrEvent("dynamic",teamId,points,unit));
                            finish();
                        } else {
                            // On a rejected submit the gathered files are dropped, so the next tap
                            // collects them again from the adapter.
                            files.clear();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                        // Same cleanup as a rejected response: the dialog closes and the file list
                        // is emptied for a retry.
                        files.clear();
                    }
                }));
    }

    // 处理图片
    @SuppressLint("NotifyDataSetChanged")
    private void handleImage(){
        // tImages is the adapter's own list object, not a copy, so later adapter changes are
        // visible through it.
        List<LocalMedia> list = mAdapter.getData();
        tImages = list;
        // With images, the dialog opens and each image's compressed path becomes a File.
        if (tImages != null && tImages.size() > 0){
            loadingDialog.show();
            //收集压缩后的图片文件
            for (int i = 0; i < tImages.size(); i++) {
                //转为File
                File file = new File(tImages.get(i).getCompressPath());
                files.add(file);
                // The upload starts once files has as many entries as tImages. Because failures
                // clear files, this happens after the last image is added; with 3 images it fires
                // on the third pass.
                if (files.size() == tImages.size()) {
                    uploadImage();
                }
            }
        } else {
            // With no images, imageUrls is reset so a URL from an earlier upload is not sent, and
            // the post goes out directly.
            imageUrls = null;
            loadingDialog.show();
            submitOpinion(); // 提交动态
        }
    }

    // 规范数据
    public static List<MultipartBody.Part> filesToMultipartBodyParts(List<File> files) {
        // One multipart part per file, in list order, each under the field name "file".
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (File file : files) {
            // 为File创建RequestBody
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // MultipartBody.Part借助文件名完成最终的上传
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", System.currentTimeMillis() + ".jpg", requestBody);
            // Each filename is the current millisecond time plus ".jpg", whatever the file's real
            // type.
            parts.add(part);
        }
        return parts;
    }

    /**
     * Wraps a plain string as a text/plain part so it can be sent next to the file parts in the
     * same multipart request.
     */
    public static RequestBody toRequestBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    // 上传图片
    private void uploadImage() {
        // Sends all gathered files in one request, together with the signed-in user's uid.
        List<MultipartBody.Part> parts = filesToMultipartBodyParts(files);
        Map<String, RequestBody> params = new HashMap<>();
        params.put("uid", toRequestBody(LoginRelevantUtils.getUid()));

        addSubscription(HttpMethods.getInstance().getApi().uploadDynamicImage(params,parts)
                .compose(DefaultTransformer.create()).subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onNext(ResponseModel responseModel) {
                        // Only a successful upload continues to submitOpinion. The loading dialog
                        // stays open and is dismissed by that request's callback.
                        if (responseModel.isOk()){
                            // String.valueOf gives the attachment's string form, or "null" if it
                            // is null, and that string is sent as imageUrl.
                            imageUrls = String.valueOf(responseModel.getAttachment());
                            submitOpinion(); // 提交动态
                        } else {
                            // A rejected upload stops the chain: message, dialog closed, file list
                            // emptied.
                            ToastUtils.showShort(responseModel.getMessage());
                            loadingDialog.dismiss();
                            files.clear();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A missing image file gets its own toast, which says the image file was
                        // not found. Every other error shows only what super.onError shows.
                        if (e instanceof FileNotFoundException){
                            ToastUtils.showShort("图片文件未找到");
                        }
                        loadingDialog.dismiss();
                        files.clear();
                    }
                }));
    }

    // 按钮事件
    @OnClick({R.id.rl_back,R.id.bt_submit})
    public void onViewClicked(View view) {
        // Repeated taps on the same view id are ignored, which keeps a fast double tap on submit
        // from starting two request chains.
        if (BaseUtil.isDoubleClick(view.getId())){
            return;
        }

        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.bt_submit:
                // Submitting needs a logged-in user. Otherwise the login screen opens and nothing
                // is sent.
                if (LoginRelevantUtils.isLogin()){
                    handleImage();
                } else {
                    LoginRelevantUtils.skipLogin(this);
                }
                break;
        }
    }

    // 上传图片点击回调
    private final GridImageAdapter.onPicClickListener onPicClickListener = new GridImageAdapter.onPicClickListener() {
        // The add cell hides the soft keyboard first, then opens the choose-source popup.
        @Override
        public void onAddPicClick() {
            // 关闭软键盘
            BaseUtil.showKeyboard(CoReadCreateDynamicActivity.this,false);
            showHeadDialog(); // 显示图片选择弹窗
        }

        // The adapter has already removed the image. The button is turned off only if that left no
        // images and no text.
        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onDelPicClick() {
            if (mAdapter.getData().size() == 0 && TextUtils.isEmpty(dynamic)){
                bt_submit.setEnabled(false);
            }
        }
    };

    // 弹出选择拍照弹窗
    private void showHeadDialog() {
        headPopupWindow.showPopup(new ImageSelectPopup.OnCallBack() {
            @Override
            public void photoAlbumClick() {
                // The gallery needs both storage permissions. The picker opens only from the agree
                // callback, once they are granted.
                String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                permissionsUtil = new PermissionsUtil(CoReadCreateDynamicActivity.this, permissions); //判断是否有多个权限
                // Passing the current adapter list as selectionData pre-ticks it, so the result is
                // the full new selection and not just the additions.
                permissionsUtil.setmCallBack(new PermissionsUtil.OnCallBack() {
                    @Override
                    public void agree() {
                        // 进入相册
                        PictureSelector.create(CoReadCreateDynamicActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                .setPictureUIStyle(ofNewStyle())
                                .isWeChatStyle(true)// 是否开启微信图片选择风格
                                .isMaxSelectEnabledMask(true)// 选择数到了最大阈值列表是否启用蒙层效果
                                .maxSelectNum(9)// 最大图片选择数量
                                .selectionMode(PictureConfig.MULTIPLE)
                                .isSingleDirectReturn(true)// 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                                .isCamera(false)// 是否显示拍照按钮
                                .isEnableCrop(false)// 是否裁剪
                                .isCompress(true)// 是否压缩
                                .isGif(false)// 是否显示gif图片
                                .compressQuality(60)// 图片压缩后输出质量
                                .selectionData(mAdapter.getData())// 是否传入已选图片
                                .minimumCompressSize(50)// 小于50kb的图片不压缩
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                .forResult(PictureConfig.CHOOSE_REQUEST); //结果回调onActivityResult code
                    }
                });
                // Starts the check. If permissions are still pending when the user returns,
                // onResume calls retryRequest on this same instance.
                permissionsUtil.permissionsCheck();
            }

            @Override
            public void photographClick() {
                // The camera adds the CAMERA permission to the two storage ones. Its result
                // returns under REQUEST_CAMERA and is handled in onActivityResult the same way as
                // the gallery result.
                String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                permissionsUtil = new PermissionsUtil(CoReadCreateDynamicActivity.this, permissions); //判断是否有多个权限
                permissionsUtil.setmCallBack(new PermissionsUtil.OnCallBack() {
                    @Override
                    public void agree() {
                        // 开启拍照功能
                        PictureSelector.create(CoReadCreateDynamicActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                .theme(R.style.picture_WeChat_style)// 主题样式设置
                                .isEnableCrop(false)// 是否裁剪
                                .isCompress(true)// 是否压缩
                                .compressQuality(60)// 图片压缩后输出质量
                                .selectionData(mAdapter.getData())// 是否传入已选图片
                                .minimumCompressSize(50)// 小于50kb的图片不压缩
                                .forResult(PictureConfig.REQUEST_CAMERA); //结果回调onActivityResult code
                    }
                });
                // Replaces any earlier permissionsUtil, so onResume only retries the most recent
                // request.
                permissionsUtil.permissionsCheck();
            }
        });
    }

    /**
     * 自定义相册主题样式
     */
    public static PictureSelectorUIStyle ofNewStyle() {
        // Builds the gallery picker's look, including colours, icons and text sizes. It is static
        // and needs no activity state.
        PictureSelectorUIStyle mPictureSelectorStyle = new PictureSelectorUIStyle();
        mPictureSelectorStyle.isNewSelectStyle = true;//新样式
        mPictureSelectorStyle.picture_statusBarBackgroundColor = Color.parseColor("#393a3e");//状态栏背景色
        mPictureSelectorStyle.picture_container_backgroundColor = Color.parseColor("#000000");//容器背景色
        mPictureSelectorStyle.picture_switchSelectNumberStyle = true;//选择序号模式切换，默认是右上角显示样式
        //导航栏背景色
        mPictureSelectorStyle.picture_navBarColor = Color.parseColor("#393a3e");
        //图片勾选样式
        mPictureSelectorStyle.picture_check_style = R.drawable.picture_wechat_num_selector;
        //标题返回箭头
        mPictureSelectorStyle.picture_top_leftBack = R.drawable.picture_icon_close;
        //右标题文字颜色
        mPictureSelectorStyle.picture_top_titleRightTextColor = new int[]{Color.parseColor("#53575e"), Color.parseColor("#FFFFFF")};
        //设置右标题文字大小
        mPictureSelectorStyle.picture_top_titleRightTextSize = 14;
        //设置标题文字大小
        mPictureSelectorStyle.picture_top_titleTextSize = 18;
        //设置标题向上箭头
        mPictureSelectorStyle.picture_top_titleArrowUpDrawable = R.drawable.picture_icon_wechat_up;
        //设置标题向下箭头
        mPictureSelectorStyle.picture_top_titleArrowDownDrawable = R.drawable.picture_icon_wechat_down;
        //标题文字颜色
        mPictureSelectorStyle.picture_top_titleTextColor = Color.parseColor("#FFFFFF");
        //标题栏背景色
        mPictureSelectorStyle.picture_top_titleBarBackgroundColor = Color.parseColor("#393a3e");
        //设置相册背景样式
        mPictureSelectorStyle.picture_top_titleAlbumBackground = R.drawable.picture_album_bg;

        //设置相册列表文字大小
        mPictureSelectorStyle.picture_album_textSize = 16;
        //设置相册类目背景，需要ItemSelector
        mPictureSelectorStyle.picture_album_backgroundStyle = R.drawable.picture_item_select_bg;
        //设置相册列表文字颜色
        mPictureSelectorStyle.picture_album_textColor = Color.parseColor("#4d4d4d");
        //设置相册列表勾选图片样式
        mPictureSelectorStyle.picture_album_checkDotStyle = R.drawable.picture_orange_oval;

        //设置底部预览文字大小
        mPictureSelectorStyle.picture_bottom_previewTextSize = 16;
        //设置底部预览文字颜色
        mPictureSelectorStyle.picture_bottom_previewTextColor = new int[]{Color.parseColor("#9b9b9b"), Color.parseColor("#FFFFFF")};
        //设置底部完成文字颜色
        mPictureSelectorStyle.picture_bottom_completeTextColor = new int[]{Color.parseColor("#9b9b9b"), Color.parseColor("#FA632D")};
        //设置底部背景色
        mPictureSelectorStyle.picture_bottom_barBackgroundColor = Color.parseColor("#393a3e");

        //设置列表拍照按钮背景色
        mPictureSelectorStyle.picture_adapter_item_camera_backgroundColor = Color.parseColor("#999999");
        //设置列表拍照按钮文字颜色
        mPictureSelectorStyle.picture_adapter_item_camera_textColor = Color.parseColor("#FFFFFF");
        //设置列表拍照按钮文字大小
        mPictureSelectorStyle.picture_adapter_item_camera_textSize = 14;
        //设置列表拍照按钮图片
        mPictureSelectorStyle.picture_adapter_item_camera_textTopDrawable = R.drawable.picture_icon_camera;

        //设置列表长按提示文字大小
        mPictureSelectorStyle.picture_adapter_item_textSize = 12;
        //设置列表长按提示文字颜色
        mPictureSelectorStyle.picture_adapter_item_textColor = Color.parseColor("#FFFFFF");

        //设置列表视频图标
        mPictureSelectorStyle.picture_adapter_item_video_textLeftDrawable = R.drawable.picture_icon_video;
        //设置列表音频图标
        mPictureSelectorStyle.picture_adapter_item_audio_textLeftDrawable = R.drawable.picture_icon_audio;

        //设置原图文字大小
        mPictureSelectorStyle.picture_bottom_originalPictureTextSize = 14;
        //设置原图选中样式
        mPictureSelectorStyle.picture_bottom_originalPictureCheckStyle = R.drawable.picture_original_wechat_checkbox;
        //设置原图文字颜色
        mPictureSelectorStyle.picture_bottom_originalPictureTextColor = Color.parseColor("#FFFFFF");

        mPictureSelectorStyle.picture_top_titleRightTextDefaultBackground = R.drawable.picture_send_button_default_bg;

        mPictureSelectorStyle.picture_top_titleRightTextNormalBackground = R.drawable.picture_send_button_bg;

        // Sizes in dp and text resources are set only when the library has an app context, since
        // dip2px needs one. Without it those fields keep the library defaults.
        Context applicationContext = PictureAppMaster.getInstance().getAppContext();
        if (applicationContext != null) {
            //设置标题栏高度
            mPictureSelectorStyle.picture_top_titleBarHeight = ScreenUtils.dip2px(applicationContext, 48);
            //设置标题右边默认提交文字
            mPictureSelectorStyle.picture_top_titleRightDefaultText = R.string.picture_send;
            //设置标题右边正常提交文字
            mPictureSelectorStyle.picture_top_titleRightNormalText = R.string.picture_cancel;

            //设置底部高度
            mPictureSelectorStyle.picture_bottom_barHeight = ScreenUtils.dip2px(applicationContext, 45);
            //设置底部预览默认文字
            mPictureSelectorStyle.picture_bottom_previewDefaultText = R.string.picture_preview;
            //设置底部预览带数量文字
            mPictureSelectorStyle.picture_bottom_previewNormalText = R.string.picture_preview_num;
            //设置底部原图文字
            mPictureSelectorStyle.picture_bottom_originalPictureText = R.string.picture_original_image;
            //设置底部完成默认文字
            mPictureSelectorStyle.picture_bottom_completeDefaultText = R.string.picture_please_select;
            //设置底部完成正常文字 正常状态 带数字
            mPictureSelectorStyle.picture_bottom_completeNormalText = R.string.picture_completed;
            //设置列表拍照按钮提示文字
            mPictureSelectorStyle.picture_adapter_item_camera_text = R.string.picture_take_picture;

            //设置底部选中数量文字
            mPictureSelectorStyle.picture_bottom_selectedText = R.string.picture_select;
            //设置底部选中数量选择样式
            mPictureSelectorStyle.picture_bottom_selectedCheckStyle = R.drawable.picture_wechat_select_cb;

            //设置是否需要替换选择数量
            mPictureSelectorStyle.isCompleteReplaceNum = true;

            //设置标题下拉箭头向左移动的padding
            mPictureSelectorStyle.picture_top_titleArrowLeftPadding = ScreenUtils.dip2px(applicationContext, 3);
            //设置底部选中文字状态切完成颜色
            mPictureSelectorStyle.picture_bottom_selectedTextColor = Color.parseColor("#FFFFFF");
            //设置底部选中文字状态切完成文字大小
            mPictureSelectorStyle.picture_bottom_selectedTextSize = 16;

            //设置底部滑动选择列表高度
            mPictureSelectorStyle.picture_bottom_gallery_height = ScreenUtils.dip2px(applicationContext, 80);
            //设置底部滑动选择列表背景色
            mPictureSelectorStyle.picture_bottom_gallery_backgroundColor = Color.parseColor("#a0393a3e");
            //设置底部滑动选择列表边框样式
            mPictureSelectorStyle.picture_bottom_gallery_frameBackground = R.drawable.picture_preview_gallery_border_bg;
        }
        // Returns a new style object on every call.
        return mPictureSelectorStyle;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results for the two request codes used here are handled. A cancel or any
        // other code passes straight to super.
        if (resultCode == RESULT_OK && (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA)) {
            try {
                // 图片、视频、音频选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // A null or empty result leaves the grid unchanged. Otherwise the whole list is
                // replaced, because the picker was given the prior selection and returns all of
                // it.
                if (null != selectList && selectList.size() > 0) {
                    mAdapter.setList(selectList);
                    mAdapter.notifyDataSetChanged();
                    // Any returned image is enough to enable submit, whatever the text.
                    bt_submit.setEnabled(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // super is always called, including for codes handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the analytics page session, which onPause ends.
        MobclickAgent.onResume(this);
        // Null until the user has opened a picker at least once.
        if (permissionsUtil != null) {
            permissionsUtil.retryRequest();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * 删除图片回调接收
     */
    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        // Handles the deletion the picture library broadcasts when an image is removed in external
        // preview, keeping the grid in step.
        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts without an action are ignored.
            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }
            if ("com.luck.picture.lib.action.delete_preview_position".equals(action)) {
                // 外部预览删除按钮回调
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    // getInt returns 0 if "position" is missing, which would remove the first
                    // image.
                    int position = extras.getInt("position");
                    // The adapter drops that index, and the full rebind updates every cell's
                    // position.
                    mAdapter.remove(position);
                    mAdapter.notifyDataSetChanged();

                    // Same rule as the delete callback: submit turns off only when both images and
                    // text are empty.
                    if (mAdapter.getData().size() == 0 && TextUtils.isEmpty(dynamic)){
                        bt_submit.setEnabled(false);
                    }
                }
            }
        }
    };

    /**
     * Undoes the registration made in initRecyclerView, using the same action string.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (broadcastReceiver != null) {
            BroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver, "com.luck.picture.lib.action.delete_preview_position");
        }
    }
}
