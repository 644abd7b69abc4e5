/*
 * Wires BookClassifyActivity's view fields and its onViewClicked handler to the views under a
 * given root, and unbind reverses that wiring. The three clickable views are also kept in private
 * fields here, so that their listeners can be removed later.
 */
package com.elnora.read.activity.book;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class BookClassifyActivity_ViewBinding implements Unbinder {
    private BookClassifyActivity target;

    private View llNoNetworkView;
    private View llRightNoNetworkView;
    private View rlBackView;

    /**
     * Uses the window's decor view as the root, so the activity's content view must already be set
     * when this runs.
     */
    public BookClassifyActivity_ViewBinding(BookClassifyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequired call throws when the ID is missing or has the wrong type. The description
     * string names the field or method in that error.
     */
    public BookClassifyActivity_ViewBinding(final BookClassifyActivity target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rv_classify_left = Utils.findRequiredViewAsType(source, R.id.rv_classify_left, "field 'rv_classify_left'", RecyclerView.class);
        target.rv_classify_right = Utils.findRequiredViewAsType(source, R.id.rv_classify_right, "field 'rv_classify_right'", RecyclerView.class);
        target.ll_right_no_data = Utils.findRequiredViewAsType(source, R.id.ll_right_no_data, "field 'll_right_no_data'", LinearLayout.class);
        target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);

        // ll_no_network is both a field and a click target. It is looked up once, cast for the
        // field, and kept in llNoNetworkView for unbind.
        View view = Utils.findRequiredView(source, R.id.ll_no_network, "field 'll_no_network' and method 'onViewClicked'");
        target.ll_no_network = Utils.castView(view, R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
        llNoNetworkView = view;
        // The debouncing listener ignores a tap that follows another too closely, so a quick
        // double tap on retry starts only one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View view1 = Utils.findRequiredView(source, R.id.ll_right_no_network, "field 'll_right_no_network' and method 'onViewClicked'");
        target.ll_right_no_network = Utils.castView(view1, R.id.ll_right_no_network, "field 'll_right_no_network'", LinearLayout.class);
        llRightNoNetworkView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);

        // rl_back has a click handler but no field, so it is only stored for unbind.
        View view2 = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        rlBackView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * A second call throws. Otherwise every field is nulled and every listener detached, so these
     * views no longer reach the activity.
     */
    @Override
    public void unbind() {
        BookClassifyActivity sTarget = target;
        if (sTarget == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        sTarget.tv_title = null;
        sTarget.rv_classify_left = null;
        sTarget.rv_classify_right = null;
        sTarget.ll_right_no_data = null;
        sTarget.ll_no_data = null;
        sTarget.ll_no_network = null;
        sTarget.ll_right_no_network = null;
        sTarget.rl_content = null;

        llNoNetworkView.setOnClickListener(null);
        llNoNetworkView = null;
        llRightNoNetworkView.setOnClickListener(null);
        llRightNoNetworkView = null;
        rlBackView.setOnClickListener(null);
        rlBackView = null;
    }
}
