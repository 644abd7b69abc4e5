/*
 * Shows book notes in an ExpandableListView, grouped by chapter. Each BookNoteGroup is a bold
 * chapter header, and each BookNote is a row with the quoted sentence above the optional note
 * text. Views are built in code and reused when the recycled view has the expected class. Row
 * clicks and long clicks are reported as (group, child) positions through two listener interfaces
 * that the page sets. Either listener may be unset, and updateData replaces the whole group list
 * and redraws.
 */
package com.elnora.read.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnora.read.R;
import com.elnora.read.bean.BookNote;
import com.elnora.read.bean.BookNoteGroup;
import com.elnora.read.utils.BaseUtil;

import java.util.List;

/**
 * 电子书笔记：分组为章节，子项为划线原文和笔记内容；点击、长按子项回调给页面
 */
public class ReaderBookNoteAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private List<BookNoteGroup> bookNoteGroups;
    /**
     * Both listeners are optional and are read when the event happens, so they can be set after
     * the rows are already shown.
     */
    private OnChildClickListener childClickListener;
    private OnItemLongClickListener itemLongClickListener;

    public ReaderBookNoteAdapter(Context context, List<BookNoteGroup> bookNoteGroups) {
        this.context = context;
        this.bookNoteGroups = bookNoteGroups;
    }

    /**
     * 阅读器笔记面板里使用，listView 为所在的列表（其分组标题由本适配器的 group view 绘制）
     */
    public ReaderBookNoteAdapter(Context context, List<BookNoteGroup> bookNoteGroups, ExpandableListView listView) {
        this(context, bookNoteGroups);
    }

    public void updateData(List<BookNoteGroup> bookNoteGroups) {
        this.bookNoteGroups = bookNoteGroups;
        notifyDataSetChanged();
    }

    public void setChildClickListener(OnChildClickListener childClickListener) {
        this.childClickListener = childClickListener;
    }

    public void setItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    @Override
    public int getGroupCount() {
        return bookNoteGroups == null ? 0 : bookNoteGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group with a null note list has no rows, so getChild is never called for it.
        List<BookNote> notes = bookNoteGroups.get(groupPosition).getNoteList();
        return notes == null ? 0 : notes.size();
    }

    @Override
    public BookNoteGroup getGroup(int groupPosition) {
        return bookNoteGroups.get(groupPosition);
    }

    @Override
    public BookNote getChild(int groupPosition, int childPosition) {
        return bookNoteGroups.get(groupPosition).getNoteList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are positions and are not stable across updates.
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

    private int dp(int value) {
        // Converts dp to pixels and truncates: at density 2.75, dp(15) is 41 px.
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TextView title;
        // A recycled view is reused only if it is a TextView; otherwise a new header is built and
        // styled once, and each bind only sets the chapter name.
        if (convertView instanceof TextView) {
            title = (TextView) convertView;
        } else {
            title = new TextView(context);
            title.setPadding(dp(15), dp(10), dp(15), dp(10));
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setTextColor(context.getResources().getColor(R.color.color_333333));
            title.setBackgroundColor(0xFFF5F5F5);
        }
        title.setText(getGroup(groupPosition).getChapterName());
        return title;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        LinearLayout item;
        // Rebinding depends on the layout built below, where child 0 is the quoted sentence and
        // child 1 is the note text; any change to the build order must be matched in the
        // getChildAt lookups that follow.
        if (convertView instanceof LinearLayout) {
            item = (LinearLayout) convertView;
        } else {
            item = new LinearLayout(context);
            item.setOrientation(LinearLayout.VERTICAL);
            item.setPadding(dp(15), dp(10), dp(15), dp(10));
            TextView sentence = new TextView(context);
            sentence.setTextColor(context.getResources().getColor(R.color.color_999999));
            item.addView(sentence);
            TextView word = new TextView(context);
            word.setTextColor(context.getResources().getColor(R.color.color_333333));
            word.setPadding(0, dp(6), 0, 0);
            item.addView(word);
        }
        BookNote note = getChild(groupPosition, childPosition);
        ((TextView) item.getChildAt(0)).setText(note.getSentenceContent());
        TextView word = (TextView) item.getChildAt(1);
        String wordContent = note.getWordContent();
        // Empty note text hides the second line with GONE so it takes no space. Visibility is set
        // in both branches because recycled rows keep their previous state.
        if (!BaseUtil.isEmpty(wordContent)) {
            word.setText(wordContent);
            word.setVisibility(View.VISIBLE);
        } else {
            word.setVisibility(View.GONE);
        }
        // The listeners are replaced on every bind so a recycled row reports its current
        // positions. Because the row is clickable it takes the tap itself, so these callbacks, not
        // the list's own child-click callback, receive it.
        item.setOnClickListener(v -> {
            if (childClickListener != null) {
                childClickListener.onChildClick(groupPosition, childPosition);
            }
        });
        item.setOnLongClickListener(v -> {
            if (itemLongClickListener != null) {
                itemLongClickListener.onItemLongClick(groupPosition, childPosition);
            }
            // Returning true consumes the long press even when no listener is set, so it is never
            // also treated as a click.
            return true;
        });
        return item;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public interface OnChildClickListener {
        void onChildClick(int groupPosition, int childPosition);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int groupPosition, int childPosition);
    }
}
