/*
 * Shows a bottom popup of actions on a comment (reply, copy, delete and cancel) and dims the host
 * Activity window to half opacity while it is up. Copy appears only when the content is non-empty.
 * Delete appears only when the logged-in uid equals the comment author's uid and deletion is
 * allowed. Reply appears unless it is turned off. Reply and delete go to the OnCallBack passed to
 * showPopup, while copy is handled here through the clipboard. Every action ends by dismissing the
 * popup, and the dismiss listener restores full opacity.
 */
package com.elnora.read.dialog;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elnora.read.R;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.LoginRelevantUtils;
import com.elnora.read.utils.MobclickAgentUtil;
import com.elnora.read.utils.ToastUtils;

import java.util.Objects;

public class CommentEditPopupWindow {
    private Context context;
    private PopupWindow popupWindow;
    private String content;
    private String commentUId;
    /**
     * Read once from LoginRelevantUtils at construction, so a later login change does not affect
     * the delete check.
     */
    private String uId;
    private boolean isShowDel;
    private boolean isShowReply;

    /**
     * @param commentUId  评论的用户的uid
     */
    public CommentEditPopupWindow(Context context, String content, String commentUId, boolean isShowDel) {
        this.context = context;
        this.content = content;
        this.commentUId = commentUId;
        this.isShowDel = isShowDel;
        // This constructor always shows reply; the five-argument one lets the caller hide it.
        this.isShowReply = true;
        uId = LoginRelevantUtils.getUid();
    }

    public CommentEditPopupWindow(Context context, String content, String commentUId, boolean isShowDel, boolean isShowReply) {
        this.context = context;
        this.content = content;
        this.commentUId = commentUId;
        this.isShowDel = isShowDel;
        this.isShowReply = isShowReply;
        uId = LoginRelevantUtils.getUid();
    }

    /**
     * 展示弹窗
     */
    public void showPopup(OnCallBack mCallBack) {
        View view = View.inflate(context, R.layout.pop_comment_edit, null);
        View vLine =  view.findViewById(R.id.v_line);
        TextView tvDel =  view.findViewById(R.id.tv_delete);
        TextView tvCopy =  view.findViewById(R.id.tv_copy);
        TextView tvReply =  view.findViewById(R.id.tv_reply);
        //复制权限
        if (!BaseUtil.isEmpty(content)) {
            tvCopy.setVisibility(View.VISIBLE);
        } else {
            tvCopy.setVisibility(View.GONE);
        }
        //删除权限
        if (uId.equals(commentUId) && isShowDel){
            // The v_line divider follows the visibility of the delete action.
            vLine.setVisibility(View.VISIBLE);
            tvDel.setVisibility(View.VISIBLE);
        }else {
            vLine.setVisibility(View.GONE);
            tvDel.setVisibility(View.GONE);
        }
        // Reply is only ever hidden here, never forced visible, so otherwise its visibility comes
        // from the layout.
        if (!isShowReply){
            tvReply.setVisibility(View.GONE);
        }

        tvReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgentUtil.onEvent(context, "Commentlistpage_presslist_reply");
                mCallBack.reply();
                popupWindow.dismiss();
            }
        });

        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //获取剪贴板管理器
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // requireNonNull throws a NullPointerException at once if the clipboard service is
                // unavailable.
                Objects.requireNonNull(cm).setText(content);
                ToastUtils.showShort("复制成功");
                MobclickAgentUtil.onEvent(context, "Commentlistpage_presslist_copy");
                popupWindow.dismiss();
            }
        });

        tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCallBack.delete();
                popupWindow.dismiss();
            }
        });

        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        // popupWindow is created only here, so isShow and colsePopup must not be called before
        // showPopup.
        popupWindow = new PopupWindow(view);
        // Alpha is restored on every dismiss, whatever caused it, which undoes the darkening
        // applied right after showing.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1f);
            }
        });

        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置可获取焦点
        popupWindow.setFocusable(true);
        //设置点击外部消失
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        // Anchored at the bottom of the Activity's ll_all_content view, so the host layout must
        // contain that id and the context must be an Activity.
        popupWindow.showAtLocation((View) ((Activity)context).findViewById(R.id.ll_all_content), Gravity.BOTTOM, 0, 0);
        darkenBackground(0.5f);
    }

    public interface OnCallBack{
        /**
         * 回复
         */
        void reply();

        /**
         * 删除
         */
        void delete();
    }

    public boolean isShow(){
        return popupWindow.isShowing();
    }

    /**
     * 关闭弹窗
     */
    public void colsePopup(){
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Sets the alpha of the whole Activity window, 0.5f while the popup shows and 1f afterwards,
     * so everything behind the popup is dimmed.
     */
    private void darkenBackground(Float bgcolor) {
        WindowManager.LayoutParams lp = ((Activity)context).getWindow().getAttributes();
        lp.alpha = bgcolor;
        ((Activity)context).getWindow().setAttributes(lp);
    }
}
