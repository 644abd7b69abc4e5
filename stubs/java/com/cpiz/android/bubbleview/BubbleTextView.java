// Stand-in for the BubbleView library (com.cpiz.android.bubbleview), written for this project:
// a TextView drawn inside a rounded bubble with an arrow at the bottom centre, in a fill colour.
package com.cpiz.android.bubbleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class BubbleTextView extends AppCompatTextView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF body = new RectF();
    private final float arrowHeight;
    private final float cornerRadius;

    public BubbleTextView(Context context) {
        this(context, null);
    }

    public BubbleTextView(Context context, AttributeSet attrs) {
        // No bubble attributes from XML (arrow side, radius, colours) are read here, unlike the
        // library; arrow, radius and colour are fixed unless setFillColor is called.
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        arrowHeight = 6 * density;
        cornerRadius = 4 * density;
        paint.setColor(Color.parseColor("#CC000000"));
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom() + (int) arrowHeight);
    }

    public void setFillColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight() - arrowHeight;
        body.set(0, 0, w, h);
        path.reset();
        path.addRoundRect(body, cornerRadius, cornerRadius, Path.Direction.CW);
        path.moveTo(w / 2 - arrowHeight, h);
        path.lineTo(w / 2, h + arrowHeight);
        path.lineTo(w / 2 + arrowHeight, h);
        path.close();
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
