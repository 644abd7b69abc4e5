/*
 * Shows and edits the signed-in user's profile, and uploads a new avatar. init builds the helpers
 * and calls initView, which fills the form from the locally stored CustomerInfo. initView also
 * copies each value into a pair of fields: an original* snapshot and a working copy. Pickers and
 * popups change the working copies. On save, uploadData compares them with the snapshot and either
 * closes the screen or sends them through updateUserInfo. Avatar changes run separately:
 * permission check, then PictureSelector, then onActivityResult, then uploadHead.
 */
package com.elnora.read.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.umeng.analytics.MobclickAgent;
import com.elnora.read.R;
import com.elnora.read.bean.CustomerInfo;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.db.CustomerInfoDaoUtils;
import com.elnora.read.dialog.ImageSelectPopup;
import com.elnora.read.dialog.LoadingDialog;
import com.elnora.read.dialog.SexPopupWindow;
import com.elnora.read.event.TeamRelevantEvent;
import com.elnora.read.http.ApiSubscriber;
import com.elnora.read.http.DefaultTransformer;
import com.elnora.read.http.HttpMethods;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.DateUtils;
import com.elnora.read.utils.GlideCircleTransform;
import com.elnora.read.utils.GlideEngine;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.ParamsUtil;
import com.elnora.read.utils.PermissionsUtil;
import com.elnora.read.utils.ToastUtils;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class PersonalDataActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.et_nickname)
    EditText et_nickname;
    @BindView(R.id.et_sign)
    EditText et_sign;
    @BindView(R.id.et_intro)
    EditText et_intro;

    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_birthday)
    TextView tv_birthday;

    @BindView(R.id.tv_area)
    TextView tv_area;

    @BindView(R.id.tv_city)
    TextView tv_city;

    private ImageSelectPopup headPopupWindow;

    /**
     * Replaced on every camera or album tap, so onResume only retries the request made by the most
     * recent tap.
     */
    private PermissionsUtil permissionsUtil;

    private TimePickerView pvTime;

    private SexPopupWindow sexPopupWindow;

    private LoadingDialog loadingDialog;

    private CustomerInfoDaoUtils customerInfoDao;

    /**
     * Taken from the "teamId" intent extra and may be null. When it is non-empty, a successful
     * save posts TeamRelevantEvent(4, mTeamId).
     */
    private String mTeamId;

    /**
     * Snapshot of the values as loaded. Every field starts as "" so that uploadData can call
     * equals on it even when no stored record exists.
     */
    private String originalName = "";
    private String originalRemarks = "";
    private String originalSex = "";
    private String originalBirthday = "";
    private String originalArea = "";
    private String originalAreaCode = "";
    private String originalCity = "";
    private String originalCityCode = "";
    private String originalIntro = "";

    /**
     * Working copies that are sent to the server. sex and birthday change through the pickers; the
     * text fields are read back in uploadData.
     */
    private String nickName = "";
    private String remarks = "";
    private String birthday = "";
    private String sex = "";
    private String area = "";
    private String areaCode = "";
    private String city = "";
    private String cityCode = "";
    private String intro = "";

    /**
     * Raw stored birthday from CustomerInfo, where 0 means none. Only initView sets it, so the
     * date wheel always opens on the stored date.
     */
    private long birthdayTemp;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_personal_data;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The helpers must exist before initView, which reads customerInfoDao and later uses the
        // popups.
        loadingDialog = new LoadingDialog(this);
        headPopupWindow = new ImageSelectPopup(this);
        sexPopupWindow = new SexPopupWindow(this);
        customerInfoDao = new CustomerInfoDaoUtils(this);
        mTeamId = getIntent().getStringExtra("teamId");
        tv_title.setText(R.string.personal_data_title);
        initView();
    }

    private void initView() {
        // The uid must be a numeric string, because Long.parseLong throws on null or non-numeric
        // text.
        CustomerInfo customerInfo = customerInfoDao.queryById(Long.parseLong(LoginRelevantUtils.getUid()));
        // With no stored record, every snapshot stays "". Any non-empty nickname then counts as a
        // change.
        if (customerInfo != null) {
            //头像
            Glide.with(this).load(customerInfo.getHeadUrl())
                    .apply(new RequestOptions().placeholder(R.mipmap.ic_defult_head).transform(new GlideCircleTransform()))
                    .into(iv_head);
            //昵称
            originalName = customerInfo.getNickName();
            et_nickname.setText(originalName);
            //个性签名
            originalRemarks = BaseUtil.isEmpty(customerInfo.getRemarks()) ? "" : customerInfo.getRemarks();
            if (!BaseUtil.isEmpty(originalRemarks)) {
                et_sign.setText(originalRemarks);
            }
            //性别
            originalSex = BaseUtil.isEmpty(customerInfo.getSex()) ? "" : customerInfo.getSex();
            // The working sex starts equal to the snapshot, so leaving the sex untouched is not
            // treated as a change. Stored codes other than "1" and "2" leave the label as it was.
            sex = originalSex;
            if (!BaseUtil.isEmpty(sex)) {
                if (originalSex.equals("1")) {
                    tv_sex.setText(getString(R.string.minedataedit_boy));
                } else if (originalSex.equals("2")) {
                    tv_sex.setText(getString(R.string.minedataedit_girl));
                }
            } else {
                tv_sex.setText("请选择");
            }
            //生日
            birthdayTemp = customerInfo.getBirthday();
            // A stored value of 0 leaves both birthday strings "", so no birthday is sent on save
            // unless the user picks one.
            if (birthdayTemp != 0) {
                originalBirthday = DateUtils.getToStringYMD(birthdayTemp);
                birthday = originalBirthday;
                tv_birthday.setText(originalBirthday);
            } else {
                tv_birthday.setText("请选择");
            }
            //地区
            String provinceName = customerInfo.getProvinceName();
            // The province code is copied only when a name is present. Without a name, both code
            // fields keep "".
            if (!BaseUtil.isEmpty(provinceName)) {
                originalArea = provinceName;
                area = originalArea;
                originalAreaCode = customerInfo.getProvinceCode();
                areaCode = originalAreaCode;
                tv_area.setText(originalArea);
            } else {
                originalArea = "";
                area = "";
            }
            //城市
            String cityName = customerInfo.getCityName();
            // Same rule as the province: the city code is taken only when a city name exists.
            if (!BaseUtil.isEmpty(cityName)) {
                originalCity = cityName;
                city = originalCity;
                originalCityCode = customerInfo.getCityCode();
                cityCode = originalCityCode;
                tv_city.setText(originalCity);
            } else {
                originalCity = "";
                city = "";
            }
            //简介
            originalIntro = BaseUtil.isEmpty(customerInfo.getIntro()) ? "" : customerInfo.getIntro();
            if (!BaseUtil.isEmpty(originalIntro)) {
                et_intro.setText(originalIntro);
            }

        }
        // Once the trimmed nickname becomes empty, the field keeps its cursor and focus and has
        // its hint cleared.
        et_nickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(et_nickname.getText().toString().trim())) {
                    et_nickname.setCursorVisible(true);
                    et_nickname.requestFocus();
                    et_nickname.setHint("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        et_nickname.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action hides the keyboard and is consumed. Returning false for
                // other actions leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    BaseUtil.showKeyboard(PersonalDataActivity.this, false);
                    et_nickname.clearFocus();
                    return true;
                }
                return false;
            }
        });
        et_sign.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Unlike the nickname field, this field hides the keyboard and consumes every
                // editor action, whatever its id.
                BaseUtil.showKeyboard(PersonalDataActivity.this, false);
                et_sign.clearFocus();
                return true;
            }
        });
    }

    @OnClick({R.id.rl_back, R.id.rl_head, R.id.rl_sex, R.id.rl_birthday, R.id.rl_area, R.id.tv_save})
    public void onViewClicked(View view) {
        // Drops a repeated tap on the same view id, as judged by BaseUtil.isDoubleClick.
        if (BaseUtil.isDoubleClick(view.getId()))
            return;
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_head:
                // Each picker hides the soft keyboard first so that it is not drawn over the
                // popup.
                BaseUtil.showKeyboard(this, false);
                showHeadDialog();
                break;
            case R.id.rl_sex:
                BaseUtil.showKeyboard(this, false);
                showSexDialog();
                break;
            case R.id.rl_birthday:
                BaseUtil.showKeyboard(this, false);
                showWheelPicker();
                break;
            // Saving goes through uploadData, which may finish without any request.
            case R.id.tv_save:
                uploadData();
                break;
        }
    }

    /**
     * 更新用户信息
     */
    private void updateUserInfo() {
        // Every key except birthday is always sent, even as "", so an empty signature or intro
        // reaches the server as an empty value.
        Map<String, String> params = new HashMap<>();
        params.put("nickName", nickName);
        params.put("sex", sex);
        if (!BaseUtil.isEmpty(birthday)) {
            // The display string is turned back into a timestamp by DateUtils.dateToStamp. It must
            // therefore be in the format that getToStringYMD produced.
            params.put("birthday", DateUtils.dateToStamp(birthday));
        }
        params.put("remarks", remarks);
        params.put("areaName", area);
        params.put("areaCode", areaCode);
        params.put("cityCode", cityCode);
        params.put("cityName", city);
        params.put("intro", intro);
        // The request sends whatever ParamsUtil.splitParams builds from this map, not the map
        // itself.
        Map<String, String> paramsMap = ParamsUtil.splitParams(params);
        addSubscription(HttpMethods.getInstance().getApi().save(paramsMap)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onError(Throwable e) {
                        // After the base error handling, the screen closes even though nothing was
                        // saved.
                        super.onError(e);
                        finish();
                    }

                    @Override
                    public void onNext(ResponseModel response) {
                        // finish runs in both branches. A rejected save shows the server message
                        // and still closes the screen.
                        if (response.isOk()) {
                            if (!BaseUtil.isEmpty(mTeamId)) {
                                EventBus.getDefault().post(new TeamRelevantEvent(4, mTeamId));
                            }
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                        finish();
                    }
                })
        );
    }

    /**
     * 头像图片选择弹框
     */
    private void showHeadDialog() {
        // Both choices ask for storage access; only the camera path also asks for CAMERA.
        headPopupWindow.showPopup(new ImageSelectPopup.OnCallBack() {
            @Override
            public void photographClick() {
                // The camera flow also needs CAMERA. Its request code REQUEST_CAMERA must match the check in
                // onActivityResult.
                String[] permissions = new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA};
                // The picker opens only from agree, after the check passes. The new instance is
                // kept so that onResume can retry the request.
                permissionsUtil = new PermissionsUtil(PersonalDataActivity.this, permissions);
                permissionsUtil.setmCallBack(new PermissionsUtil.OnCallBack() {
                    @Override
                    public void agree() {
                        // Colours for the crop screen's bars and widgets, passed positionally to
                        // PictureCropParameterStyle.
                        PictureCropParameterStyle mCropParameterStyle = new PictureCropParameterStyle(
                                ContextCompat.getColor(PersonalDataActivity.this, R.color.color_393a3e),
                                ContextCompat.getColor(PersonalDataActivity.this, R.color.color_393a3e),
                                Color.parseColor("#393a3e"),
                                ContextCompat.getColor(PersonalDataActivity.this, R.color.color_ffffff),
                                false);
                        // Takes a photo, then crops it to a square (withAspectRatio 1:1) with
                        // rotation off and scaling on. The result is compressed at quality 60.
                        PictureSelector.create(PersonalDataActivity.this)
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

            @Override
            public void photoAlbumClick() {
                String[] permissions = new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE};
                // Asks for the same storage permissions as the camera path, minus CAMERA.
                permissionsUtil = new PermissionsUtil(PersonalDataActivity.this, permissions);
                permissionsUtil.setmCallBack(new PermissionsUtil.OnCallBack() {
                    @Override
                    public void agree() {
                        // Single-image gallery pick with the same square crop and compression. Its
                        // request code CHOOSE_REQUEST must match the check in onActivityResult.
                        PictureSelector.create(PersonalDataActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .isWeChatStyle(true)
                                .selectionMode(1)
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
        });
    }

    private void showSexDialog() {
        sexPopupWindow.showPopup(new SexPopupWindow.OnCallBack() {
            @Override
            public void sexClick(String sexStr) {
                // Maps the chosen label back to the stored code: the boy string gives "1" and the
                // girl string gives "2". Any other label changes the text shown but leaves sex as
                // it was.
                if (sexStr.equals(getString(R.string.minedataedit_boy))) {
                    sex = "1";
                } else if (sexStr.equals(getString(R.string.minedataedit_girl))) {
                    sex = "2";
                }
                tv_sex.setText(sexStr);
                sexPopupWindow.colsePopup();
            }
        });
    }

    private void showWheelPicker() {
        // Starts on the current date unless a stored birthday exists.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();//开始时间
        // The end of the range is now, so a future birthday cannot be picked.
        Calendar endDate = Calendar.getInstance();//终止时间
        startDate.set(1900, 1, 1);
        if (birthdayTemp != 0) {
            selectedDate.setTimeInMillis(birthdayTemp);
        }

        // Runs only when the custom finish button calls returnData. Picking the same date again
        // leaves the field and label unchanged.
        pvTime = new TimePickerBuilder(PersonalDataActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String birthdayNew = DateUtils.getToStringYMD(date.getTime());
                if (!birthday.equals(birthdayNew)) {
                    birthday = birthdayNew;
                    tv_birthday.setText(birthday);
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setDate(selectedDate)//初始化选中时间
                .setRangDate(startDate, endDate) //范围
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setBgColor(getResources().getColor(R.color.transparent))
                .isDialog(true)
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvTitle = v.findViewById(R.id.tv_title);
                        final TextView tvFinish = v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = v.findViewById(R.id.tv_cancel);

                        tvTitle.setText("");
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData delivers the wheel's date to onTimeSelect before the
                                // dialog is dismissed. Cancel only dismisses, so the birthday
                                // stays as it was.
                                pvTime.returnData();
                                pvTime.dismiss();
                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvTime.dismiss();
                            }
                        });
                    }
                }).build();
        pvTime.show();
    }

    /**
     * 上传头像
     */
    private void uploadHead(final File file) {
        // The image is sent as a multipart part named "file", with the uid as a separate text
        // part.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        Map<String, RequestBody> params = new HashMap<>();
        params.put("uid", toRequestBody(LoginRelevantUtils.getUid()));
        addSubscription(HttpMethods.getInstance().getApi().uploadHead(params, body)
                .compose(DefaultTransformer.create())
                .subscribe(new ApiSubscriber<ResponseModel>(this) {
                    @Override
                    public void onError(Throwable e) {
                        // Closes the loading dialog that onActivityResult opened before the
                        // upload, whether the request fails or returns.
                        if (loadingDialog.isShowing())
                            loadingDialog.dismiss();
                        super.onError(e);
                    }

                    @Override
                    public void onNext(ResponseModel response) {
                        if (loadingDialog.isShowing())
                            loadingDialog.dismiss();
                        if (response.isOk()) {
                            // On success, the avatar is redrawn from the local file. This class
                            // does not update the stored CustomerInfo or the head URL.
                            Glide.with(PersonalDataActivity.this).load(Uri.fromFile(file))
                                    .placeholder(R.mipmap.ic_defult_head)
                                    .transform(new GlideCircleTransform()).into(iv_head);
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }
                })
        );
    }

    /**
     * Wraps a plain string as a text/plain request part, as the uid field needs.
     */
    public static RequestBody toRequestBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /**
     * 上传资料
     */
    private void uploadData() {
        // Trimmed text is what is compared and sent, so edits that only add spaces count as no
        // change.
        nickName = et_nickname.getText().toString().trim();
        remarks = et_sign.getText().toString().trim();
        intro = et_intro.getText().toString().trim();

        // Closes without a request when all nine pairs match. For example, changing only the
        // signature from "" to "hi" makes remarks differ, so updateUserInfo runs.
        if (originalName.equals(nickName) && originalRemarks.equals(remarks) && originalSex.equals(sex)
                && originalBirthday.equals(birthday) && originalArea.equals(area) && originalAreaCode.equals(areaCode)
                && originalCity.equals(city) && originalCityCode.equals(cityCode)
                && originalIntro.equals(intro)) {
            finish();
        } else {
            updateUserInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //友盟统计
        MobclickAgent.onResume(this);
        // Stays null until the first camera or album tap. After that, every resume retries that
        // tap's permission request.
        if (permissionsUtil != null)
            permissionsUtil.retryRequest();
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟统计
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        // Only successful results are handled. CHOOSE_REQUEST is the gallery request and
        // REQUEST_CAMERA the camera request, matching their forResult codes.
        if (resultCode == RESULT_OK) {
            // Both request codes go through the same upload path, since camera and album both
            // return LocalMedia lists.
            if ((requestCode == PictureConfig.CHOOSE_REQUEST) || (requestCode == PictureConfig.REQUEST_CAMERA)) {
                try {
                    // The dialog is shown only when at least one item came back. An empty result
                    // leaves the avatar unchanged, with no dialog and no upload.
                    List<LocalMedia> resultList = PictureSelector.obtainMultipleResult(data);
                    if (resultList != null && resultList.size() > 0) {
                        loadingDialog.show();
                        // Only the first selected item is uploaded. Exceptions raised while
                        // reading the result are printed and the dialog is closed.
                        uploadHead(new File(resultList.get(0).getCompressPath()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // The dialog may already be showing if the failure came after show, so it is
                    // checked before dismissing.
                    if (loadingDialog.isShowing())
                        loadingDialog.dismiss();
                    ToastUtils.showShort("图片上传失败");
                }
            }
        }
        // The base class gets every result, handled here or not.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
