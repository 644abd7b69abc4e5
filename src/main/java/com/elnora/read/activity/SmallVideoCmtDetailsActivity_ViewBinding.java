/*
 * Binds the views of SmallVideoCmtDetailsActivity from a root view into the activity's fields and
 * routes clicks from eight views to its onViewClicked method through debounced listeners. Three of
 * those views, rl_back, rl_dynamic_content and rl_dynamic_more, exist only as the view0d7d-style
 * fields kept here, because the activity has no field for them. Any required id that is missing or
 * of the wrong type makes the constructor throw. unbind clears the activity's fields and the
 * listeners, and throws if called a second time.
 */
package com.elnora.read.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnora.read.R;
import com.elnora.read.widget.JudgeNestedScrollView;

public class SmallVideoCmtDetailsActivity_ViewBinding implements Unbinder {
    private SmallVideoCmtDetailsActivity target;

    /**
     * There is one entry per clickable view, eight in all, and they are used only by unbind to
     * detach listeners. Their order does not match the binding order, which does not matter.
     */
    private View view0d7d;
    private View view1038;
    private View view1072;
    private View view10f8;
    private View view1120;
    private View view1280;
    private View view130e;
    private View view1313;

    /**
     * Searches the window's decor view, so the content view must already be set when this is
     * constructed.
     */
    public SmallVideoCmtDetailsActivity_ViewBinding(SmallVideoCmtDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SmallVideoCmtDetailsActivity_ViewBinding(final SmallVideoCmtDetailsActivity target, View source) {
        this.target = target;

        View view;
        // The first lookup binds iv_keyBoard_bg, so a layout without it fails before any other
        // field is assigned.
        view = Utils.findRequiredView(source, R.id.iv_keyBoard_bg, "field 'iv_keyBoard_bg' and method 'onViewClicked'");
        target.iv_keyBoard_bg = Utils.castView(view, R.id.iv_keyBoard_bg, "field 'iv_keyBoard_bg'", ImageView.class);
        view0d7d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.ll_all_reply = Utils.findRequiredViewAsType(source, R.id.ll_all_reply, "field 'll_all_reply'", LinearLayout.class);
        // refreshLayout is bound by the SmartRefreshLayout type; a layout that uses another view
        // class under this id fails the type check and throws.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", JudgeNestedScrollView.class);
        target.rlv_all_reply = Utils.findRequiredViewAsType(source, R.id.rlv_all_reply, "field 'rlv_all_reply'", RecyclerView.class);
        target.tv_reply_count = Utils.findRequiredViewAsType(source, R.id.tv_reply_count, "field 'tv_reply_count'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_head, "field 'iv_head' and method 'onViewClicked'");
        target.iv_head = Utils.castView(view, R.id.iv_head, "field 'iv_head'", ImageView.class);
        view1038 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_dynamic, "field 'tv_dynamic' and method 'onViewClicked'");
        target.tv_dynamic = Utils.castView(view, R.id.tv_dynamic, "field 'tv_dynamic'", TextView.class);
        view10f8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iv_dynamic_praise = Utils.findRequiredViewAsType(source, R.id.iv_dynamic_praise, "field 'iv_dynamic_praise'", ImageView.class);
        target.tv_dynamic_praise_num = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_praise_num, "field 'tv_dynamic_praise_num'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_dynamic_praise, "field 'll_dynamic_praise' and method 'onViewClicked'");
        target.ll_dynamic_praise = Utils.castView(view, R.id.ll_dynamic_praise, "field 'll_dynamic_praise'", LinearLayout.class);
        view1072 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
        target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
        view130e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_no_datas = Utils.findRequiredViewAsType(source, R.id.ll_no_datas, "field 'll_no_datas'", LinearLayout.class);
        // The field name differs from the id: editText is bound from R.id.et_review_content, so
        // renaming either side means editing this line.
        target.editText = Utils.findRequiredViewAsType(source, R.id.et_review_content, "field 'editText'", EditText.class);
        // rl_send_comment is stored on the activity without a click listener, so any click
        // handling for it has to be set up elsewhere.
        target.rl_send_comment = Utils.findRequiredViewAsType(source, R.id.rl_send_comment, "field 'rl_send_comment'", RelativeLayout.class);
        // Listener only: the rl_back view is reachable later only through view1120, which unbind
        // relies on.
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        view1120 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_dynamic_content, "method 'onViewClicked'");
        view1313 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_dynamic_more, "method 'onViewClicked'");
        view1280 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Kept in a local so the fields can be nulled after this.target is cleared, which marks
        // the binding as spent.
        SmallVideoCmtDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All nineteen activity fields assigned in the constructor are nulled, including editText.
        target.iv_keyBoard_bg = null;
        target.tv_title = null;
        target.ll_all_reply = null;
        target.refreshLayout = null;
        target.scrollView = null;
        target.rlv_all_reply = null;
        target.tv_reply_count = null;
        target.iv_head = null;
        target.tv_nickname = null;
        target.tv_time = null;
        target.tv_dynamic = null;
        target.iv_dynamic_praise = null;
        target.tv_dynamic_praise_num = null;
        target.ll_dynamic_praise = null;
        target.ll_no_data = null;
        target.ll_no_network = null;
        target.ll_no_datas = null;
        target.editText = null;
        target.rl_send_comment = null;

        // The listeners are removed from all eight views so that none of them keeps the captured
        // activity reachable, and then the references are dropped.
        view0d7d.setOnClickListener(null);
        view0d7d = null;
        view1038.setOnClickListener(null);
        view1038 = null;
        view10f8.setOnClickListener(null);
        view10f8 = null;
        view1072.setOnClickListener(null);
        view1072 = null;
        view130e.setOnClickListener(null);
        view130e = null;
        view1120.setOnClickListener(null);
        view1120 = null;
        view1313.setOnClickListener(null);
        view1313 = null;
        view1280.setOnClickListener(null);
        view1280 = null;
    }
}
