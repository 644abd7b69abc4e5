package com.elnora.read.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView for long introductions: folded to a few lines with an ellipsis, or unfolded in full.
 * The screen swaps it for the full text view when it is tapped.
 */
public class ExpandableTextView4List extends AppCompatTextView {
    private static final int DEFAULT_COLLAPSED_LINES = 3;
    private int collapsedLines = DEFAULT_COLLAPSED_LINES;

    public ExpandableTextView4List(Context context) {
        this(context, null);
    }

    public ExpandableTextView4List(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView4List(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // maxLines from the layout, if any, is the folded height
        if (getMaxLines() > 0 && getMaxLines() < Integer.MAX_VALUE) {
            collapsedLines = getMaxLines();
        }
        setExpanded(false);
    }

    /**
     * Sets the text, unfolded when expanded is true and folded otherwise.
     */
    public void setText(CharSequence text, boolean expanded) {
        setExpanded(expanded);
        setText(text);
    }

    private void setExpanded(boolean expanded) {
        if (expanded) {
            setMaxLines(Integer.MAX_VALUE);
            setEllipsize(null);
        } else {
            setMaxLines(collapsedLines);
            setEllipsize(TextUtils.TruncateAt.END);
        }
    }
}
