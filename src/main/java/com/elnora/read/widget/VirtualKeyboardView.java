/*
 * Hosts a three-column GridView for a number pad, centred in a vertical LinearLayout. The view
 * only sets the grid's look; the caller supplies the adapter and click handling through
 * getGridView.
 */
package com.elnora.read.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridView;
import android.widget.LinearLayout;

/**
 * On-screen number pad: a three-column grid whose keys come from the adapter the screen sets on
 * getGridView().
 */
public class VirtualKeyboardView extends LinearLayout {
    private final GridView gridView;

    public VirtualKeyboardView(Context context) {
        this(context, null);
    }

    public VirtualKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // The spacing between keys is the density truncated to whole pixels, and never below one
        // pixel.
        int line = Math.max(1, (int) context.getResources().getDisplayMetrics().density);
        gridView = new GridView(context);
        gridView.setNumColumns(3);
        gridView.setHorizontalSpacing(line);
        gridView.setVerticalSpacing(line);
        gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        // A transparent selector hides the grid's default press highlight.
        gridView.setSelector(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
        gridView.setVerticalScrollBarEnabled(false);
        addView(gridView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public GridView getGridView() {
        return gridView;
    }
}
