/*
 * Feeds an ExpandableListView with coupons grouped into SelectCouponListVo sections, each a usable
 * or an unusable set of CouponVo items. Group rows show a heading chosen by isUsable and the
 * section's coupon count. Child rows show a coupon's name, end date, description and checked
 * state, dimmed when the section is unusable. Group views are reused through the view tag, while
 * child views are inflated anew on each call.
 */
package com.elnora.read.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnora.read.R;
import com.elnora.read.bean.CouponVo;
import com.elnora.read.bean.SelectCouponListVo;

import java.util.List;

public class SelectCouponAdapter extends BaseExpandableListAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * The outer list holds the sections, each owning its coupon list; the list view's group and
     * child positions index into both.
     */
    private List<SelectCouponListVo> couponListVos;

    public SelectCouponAdapter(Context context, List<SelectCouponListVo> couponListVos) {
        this.context = context;
        this.couponListVos = couponListVos;
        // Created once, so every getGroupView and getChildView call inflates with the same
        // inflater.
        inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the given list by reference and tells the list view to query counts and views again.
     */
    public void updateData(List<SelectCouponListVo> couponListVos) {
        this.couponListVos = couponListVos;
        notifyDataSetChanged();
    }

    //一级菜单总个数
    @Override
    public int getGroupCount() {
        return couponListVos.size();
    }

    //每一级菜单有多少个二级子菜单
    @Override
    public int getChildrenCount(int groupPosition) {
        // A section with an empty coupon list has zero children and shows only its header.
        return couponListVos.get(groupPosition).getCouponVos().size();
    }

    //获得一级对象
    @Override
    public Object getGroup(int groupPosition) {
        return couponListVos.get(groupPosition);
    }

    //获得二级对象
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return couponListVos.get(groupPosition).getCouponVos().get(childPosition);
    }

    //获得一级项的id
    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions: group 1 has id 1, and child 0 has id 0 in every group.
        return groupPosition;
    }

    //获得二级项的id
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    //指定位置相应的组视图
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        // A reused group row already carries its holder in its tag, so only a new row is inflated
        // and bound.
        if (convertView != null) {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.item_select_coupon_group, parent, false);
            groupViewHolder = new GroupViewHolder(convertView);
            convertView.setTag(groupViewHolder);
        }
        SelectCouponListVo selectCouponListVo = couponListVos.get(groupPosition);
        if (selectCouponListVo.isUsable()) {
            groupViewHolder.tv_coupon_title.setText("可使用兑换券");
        } else {
            groupViewHolder.tv_coupon_title.setText("不可使用兑换券");
        }
        // The count is passed as a string into the zhang_hint format; for example, three coupons
        // give the argument "3".
        groupViewHolder.tv_coupon_num.setText(context.getString(R.string.zhang_hint, String.valueOf(selectCouponListVo.getCouponVos().size())));
        return convertView;
    }

    //指定位置相应的子视图
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        SelectCouponListVo selectCouponListVo = couponListVos.get(groupPosition);
        CouponVo couponVo = selectCouponListVo.getCouponVos().get(childPosition);
        // convertView is not reused here: each child row is inflated and bound afresh, so its
        // holder needs no tag.
        View inflate = inflater.inflate(R.layout.item_select_coupon_child, parent, false);
        ChildViewHolder childViewHolder = new ChildViewHolder(inflate);
        childViewHolder.tv_coupon_name.setText(couponVo.getName());
        childViewHolder.tv_coupon_date.setText(context.getString(R.string.coupons_data, couponVo.getEndTime()));
        childViewHolder.tv_coupon_explain.setText(couponVo.getDesc());
        // The checkbox mirrors the coupon's checked flag; nothing in this adapter writes a tap
        // back to the coupon.
        childViewHolder.cb_select.setChecked(couponVo.isChecked());
        // Coupons in unusable sections stay visible but at 60% opacity; usable ones are set back
        // to full opacity.
        if (selectCouponListVo.isUsable()) {
            childViewHolder.ll_coupon.setAlpha(1f);
        } else {
            childViewHolder.ll_coupon.setAlpha(0.6f);
        }
        return inflate;
    }

    //子项是否可选中
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    //是否稳定id
    @Override
    public boolean hasStableIds() {
        return true;
    }

    static class GroupViewHolder {
        @BindView(R.id.tv_coupon_title)
        TextView tv_coupon_title;
        @BindView(R.id.tv_coupon_num)
        TextView tv_coupon_num;

        GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ChildViewHolder {
        @BindView(R.id.tv_coupon_name)
        TextView tv_coupon_name;
        @BindView(R.id.tv_coupon_date)
        TextView tv_coupon_date;
        @BindView(R.id.tv_coupon_explain)
        TextView tv_coupon_explain;
        @BindView(R.id.cb_select)
        CheckBox cb_select;
        @BindView(R.id.ll_coupon)
        LinearLayout ll_coupon;

        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
