/*
 * Feeds an ExpandableListView from a list of HelpGroupVO, each holding a list of HelpChildVO from
 * getAppHelpList. Rows are plain TextViews built in code by createText instead of inflated
 * layouts, and a recycled view is reused when it is a TextView. updateData replaces the list and
 * asks the list view to redraw.
 */
package com.elnora.read.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.elnora.read.R;
import com.elnora.read.bean.HelpChildVO;
import com.elnora.read.bean.HelpGroupVO;

import java.util.List;

/**
 * 帮助中心：分组为问题类型，子项为问题标题
 */
public class HelpExpandableAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private List<HelpGroupVO> helpGroupVO;

    public HelpExpandableAdapter(Context context, List<HelpGroupVO> helpGroupVO) {
        this.context = context;
        this.helpGroupVO = helpGroupVO;
    }

    public void updateData(List<HelpGroupVO> helpGroupVO) {
        this.helpGroupVO = helpGroupVO;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        // A null list shows no groups.
        return helpGroupVO == null ? 0 : helpGroupVO.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose child list is null has no children, so getChild is never reached for it.
        List<HelpChildVO> children = helpGroupVO.get(groupPosition).getAppHelpList();
        return children == null ? 0 : children.size();
    }

    @Override
    public HelpGroupVO getGroup(int groupPosition) {
        return helpGroupVO.get(groupPosition);
    }

    @Override
    public HelpChildVO getChild(int groupPosition, int childPosition) {
        return helpGroupVO.get(groupPosition).getAppHelpList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are only positions, and hasStableIds returns false, so ids are not kept across data
        // changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Groups use 16 sp text with 12 dp vertical padding; bold is applied on every bind, not
        // only when the view is created.
        TextView textView = convertView instanceof TextView ? (TextView) convertView : createText(16, 12);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setText(getGroup(groupPosition).getTypeTitle());
        return textView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Children use 14 sp text with 10 dp vertical padding.
        TextView textView = convertView instanceof TextView ? (TextView) convertView : createText(14, 10);
        textView.setText(getChild(groupPosition, childPosition).getTitle());
        return textView;
    }

    private TextView createText(int textSizeSp, int paddingDp) {
        TextView textView = new TextView(context);
        float density = context.getResources().getDisplayMetrics().density;
        // Converts dp to pixels by the screen density and truncates: at density 2.0, 12 dp becomes
        // 24 px vertically, and the fixed 15 dp side padding becomes 30 px.
        int pad = (int) (paddingDp * density);
        textView.setPadding((int) (15 * density), pad, (int) (15 * density), pad);
        // setTextSize with a single argument takes its value in sp.
        textView.setTextSize(textSizeSp);
        textView.setTextColor(context.getResources().getColor(R.color.color_333333));
        return textView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are selectable, so the list's child-click callback can fire for them.
        return true;
    }
}
