/*
 * Full-screen dialog asking the user for a course name, type and reader so a course can be
 * requested. The submit button starts disabled and is switched on and off by a watcher on the name
 * field, with its colour changed to match. A valid submit passes the three trimmed strings to
 * OnClickCallBack.submit and leaves the dialog open. Tapping the outer content area, pressing back
 * or touching outside closes it. ImmersionBar styling is applied in the show listener and released
 * in the dismiss listener.
 */
package com.elnora.read.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.shape.view.ShapeTextView;
import com.elnora.read.R;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.ToastUtils;

import java.util.Objects;

/**
 * 课程申请开通弹窗
 */
public class CourseApplyDialog {

    private Context mContext;

    private Dialog mDialog;

    private OnClickCallBack mCallBack;

    /**
     * The callback is required, because submit calls it without a null check.
     */
    public CourseApplyDialog(Context activity, OnClickCallBack onCallBack) {
        mContext = activity;

        mCallBack = onCallBack;
    }


    /**
     * Each call builds a new view and Dialog and replaces mDialog.
     */
    public void showDialog() {

        View view = ((Activity) mContext).getLayoutInflater().inflate(R.layout.dialog_course_apply, null);
        mDialog = new Dialog(mContext, R.style.dialog);

        RelativeLayout rl_dialog_content = view.findViewById(R.id.rl_dialog_content);
        ShapeTextView tv_submit = view.findViewById(R.id.tv_submit);
        EditText et_course_name = view.findViewById(R.id.et_course_name);
        EditText et_course_type = view.findViewById(R.id.et_course_type);
        EditText et_reader = view.findViewById(R.id.et_reader);

        // Disabled until the name field has at least one character, since only the name is
        // validated.
        tv_submit.setEnabled(false);

        et_course_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty name: disabled with the faded colour. Any text: enabled with the solid
                // colour. The stroke colour is the same in both cases, and only the name field is
                // watched.
                if (s.length() == 0) {
                    tv_submit.setEnabled(false);
                    tv_submit.getShapeDrawableBuilder().setSolidColor(mContext.getResources().getColor(R.color.color_805D9DFF))
                            .setStrokeColor(mContext.getResources().getColor(R.color.color_EEEEEE))
                            .intoBackground();
                } else {
                    tv_submit.setEnabled(true);
                    tv_submit.getShapeDrawableBuilder().setSolidColor(mContext.getResources().getColor(R.color.color_5D9DFF))
                            .setStrokeColor(mContext.getResources().getColor(R.color.color_EEEEEE))
                            .intoBackground();
                }
            }
        });

        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Ignores a repeated tap on the same button that BaseUtil judges to be a double
                // click, so submit is not sent twice.
                if (BaseUtil.isDoubleClick(v.getId())) {
                    return;
                }
                String coursename = et_course_name.getText().toString().trim();

                String courseType = et_course_type.getText().toString().trim();

                String read = et_reader.getText().toString().trim();

                // Checked after trimming, so a name of only spaces ("  ") enables the button
                // through the watcher but is still rejected here with a toast.
                if (BaseUtil.isEmpty(coursename)) {
                    ToastUtils.showShort("请输入书籍名称");
                    return;
                }

                // Type and reader may be empty strings. The dialog stays open after submit, so the
                // caller closes it through closeDialog.
                mCallBack.submit(coursename, courseType, read);
            }
        });

        // Tapping the full-screen container closes the dialog.
        rl_dialog_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });


        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                try {
                    ImmersionBar.destroy((Activity) mContext, mDialog);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Styling runs once the dialog is actually showing; exceptions are printed so they cannot
        // stop the dialog from appearing.
        mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                try {
                    ImmersionBar.with((Activity) mContext, mDialog).statusBarColor(R.color.transparent).navigationBarColor(R.color.transparent).init();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


        // Unlike the other dialogs here, back presses and outside touches close this one.
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setContentView(view);
        Window window = mDialog.getWindow();
        Objects.requireNonNull(window).setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    //窗口是否显示
    public boolean isShow() {
        // Relies on showDialog having assigned mDialog first.
        return mDialog.isShowing();
    }


    public void closeDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }


    public interface OnClickCallBack {


        void submit(String coursename, String courseType, String read);

    }

}
