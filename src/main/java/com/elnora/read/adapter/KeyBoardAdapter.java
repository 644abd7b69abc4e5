/*
 * Supplies a keypad to an AbsListView from a list of maps, with one cell for each entry. Each cell
 * shows the entry's "name" value as large centred text. Cells are TextViews created in code and
 * reused when recycled.
 */
package com.elnora.read.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elnora.read.R;

import java.util.List;
import java.util.Map;

/**
 * 验证码数字键盘：12 格，第 10 格空白，第 12 格为退格键
 */
public class KeyBoardAdapter extends BaseAdapter {
    /**
     * Index of the twelfth cell, which shows a backspace symbol whatever its map holds; a list
     * shorter than 12 entries has no backspace cell.
     */
    private static final int BACKSPACE_POSITION = 11;

    private final Context context;
    private final List<Map<String, String>> valueList;

    public KeyBoardAdapter(Context context, List<Map<String, String>> valueList) {
        this.context = context;
        this.valueList = valueList;
    }

    @Override
    public int getCount() {
        return valueList.size();
    }

    @Override
    public Object getItem(int position) {
        return valueList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView key;
        if (convertView instanceof TextView) {
            key = (TextView) convertView;
        } else {
            key = new TextView(context);
            key.setGravity(Gravity.CENTER);
            key.setTextSize(22);
            key.setTextColor(context.getResources().getColor(R.color.color_333333));
            // The row height is fixed at 54 dp converted to pixels, for example 162 px at density
            // 3.0. AbsListView.LayoutParams is the params type that a list or grid parent expects.
            int height = (int) (54 * context.getResources().getDisplayMetrics().density);
            key.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        // An entry without a "name" key gives null, which the TextView shows as empty text.
        key.setText(position == BACKSPACE_POSITION ? "⌫" : valueList.get(position).get("name"));
        return key;
    }
}
