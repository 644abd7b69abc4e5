/*
 * Builds a TextView's text from a list of tags followed by content, with each tag drawn as a
 * smaller, outlined, rounded label. setContentAndTag appends every non-empty tag with a TagSpan
 * over its characters and a plain space after it, then appends the content and sets the result.
 * TagSpan is a ReplacementSpan, so it reports its own width to layout in getSize and paints the
 * outline and text itself in draw.
 */
package com.elnora.read.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

/**
 * TextView that shows small rounded tags (team, live, replay ...) in front of its text.
 */
public class TagTextView extends AppCompatTextView {
    private final int tagColor = 0xFF5F9EFF;

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows each tag as a rounded label, then the content.
     */
    public void setContentAndTag(String content, List<String> tags) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (tags != null) {
            float density = getResources().getDisplayMetrics().density;
            for (String tag : tags) {
                // Null or empty tags are skipped, leaving no empty label and no extra space.
                if (tag == null || tag.length() == 0) {
                    continue;
                }
                int start = builder.length();
                builder.append(tag);
                // Tag text is 75% of the view's text size. The span covers only the tag's
                // characters, so the following space keeps the next tag or the content from
                // touching the outline.
                builder.setSpan(new TagSpan(tagColor, getTextSize() * 0.75f, density),
                        start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(" ");
            }
        }
        if (content != null) {
            builder.append(content);
        }
        setText(builder);
    }

    /** Draws its text smaller, in a rounded outline of the tag colour. */
    static class TagSpan extends ReplacementSpan {
        private final int color;
        private final float textSize;
        private final float padding;
        private final float radius;

        TagSpan(int color, float textSize, float density) {
            this.color = color;
            this.textSize = textSize;
            // Horizontal padding is 4dp on each side and the corner radius is 2dp, both converted
            // with the density passed in.
            this.padding = 4 * density;
            this.radius = 2 * density;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // Measures with a copy of the paint at the tag size, so the paint shared with the rest
            // of the line is not changed.
            Paint p = new Paint(paint);
            p.setTextSize(textSize);
            // The width is the text width plus padding on both sides: 40px of text at density 2
            // gives 40+16 = 56px. fm is left unchanged, so the line height comes from the
            // surrounding text.
            return (int) (p.measureText(text, start, end) + padding * 2);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Paint p = new Paint(paint);
            p.setTextSize(textSize);
            float width = p.measureText(text, start, end) + padding * 2;
            Paint.FontMetrics fm = p.getFontMetrics();
            float textHeight = fm.descent - fm.ascent;
            float centerY = (top + bottom) / 2f;
            // The outline is as tall as the smaller text plus 1px above and below. It is centred
            // between the line's top and bottom, not on the baseline.
            RectF rect = new RectF(x, centerY - textHeight / 2f - 1, x + width, centerY + textHeight / 2f + 1);
            p.setColor(color);
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(1);
            canvas.drawRoundRect(rect, radius, radius, p);
            p.setStyle(Paint.Style.FILL);
            // The baseline is chosen so the glyphs' ascent-to-descent box is centred on centerY;
            // the text starts after the left padding.
            canvas.drawText(text, start, end, x + padding, centerY - (fm.ascent + fm.descent) / 2f, p);
        }
    }
}
