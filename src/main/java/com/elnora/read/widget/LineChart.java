package com.elnora.read.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.elnora.read.bean.LineChartData;

import java.util.ArrayList;
import java.util.List;

/**
 * Line chart of the week's study minutes: one point per day with its value above it and the day
 * label below, the line between the points and the area under it shaded. setData may reveal the
 * line from left to right over the given milliseconds.
 */
public class LineChart extends View {
    private final List<LineChartData> mData = new ArrayList<>();
    private final int darkColor = 0xFF5F9EFF;
    private final int lightColor = 0xFFFFFFFF;
    private final int shapeColor = 0x335F9EFF;
    private final int dateTextColor = 0xFF999999;
    private final float fontSize;
    private final float pointRadius;
    private final float strokeWidth;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float mFraction = 1f;
    private ValueAnimator mAnimator;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        fontSize = 10 * density;
        pointRadius = 3 * density;
        strokeWidth = 1.5f * density;
        textPaint.setTextSize(fontSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setStrokeWidth(strokeWidth);
    }

    public void setData(List<LineChartData> data, int duration) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        if (duration > 0 && mData.size() > 1) {
            mAnimator = ValueAnimator.ofFloat(0f, 1f);
            mAnimator.setDuration(duration);
            mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    mFraction = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            mFraction = 0f;
            mAnimator.start();
        } else {
            mFraction = 1f;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = mData.size();
        if (count == 0 || getWidth() == 0) {
            return;
        }
        int max = 0;
        for (LineChartData d : mData) {
            max = Math.max(max, d.getPoint());
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        float left = getPaddingLeft() + fontSize;
        float right = getWidth() - getPaddingRight() - fontSize;
        float top = getPaddingTop() + textHeight + pointRadius * 2;
        float bottom = getHeight() - getPaddingBottom() - textHeight * 1.5f;
        float step = count > 1 ? (right - left) / (count - 1) : 0;
        float[] xs = new float[count];
        float[] ys = new float[count];
        for (int i = 0; i < count; i++) {
            xs[i] = count > 1 ? left + step * i : (left + right) / 2f;
            int value = mData.get(i).getPoint();
            ys[i] = max == 0 ? bottom : bottom - (bottom - top) * value / max;
        }
        float revealX = left + (right - left) * mFraction;

        canvas.save();
        canvas.clipRect(0, 0, Math.max(revealX + pointRadius * 2, xs[0] + pointRadius * 2), getHeight());
        // shaded area under the line
        path.reset();
        path.moveTo(xs[0], bottom);
        for (int i = 0; i < count; i++) {
            path.lineTo(xs[i], ys[i]);
        }
        path.lineTo(xs[count - 1], bottom);
        path.close();
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setColor(shapeColor);
        canvas.drawPath(path, linePaint);
        // the line
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(darkColor);
        for (int i = 1; i < count; i++) {
            canvas.drawLine(xs[i - 1], ys[i - 1], xs[i], ys[i], linePaint);
        }
        // points and values
        for (int i = 0; i < count; i++) {
            linePaint.setStyle(Paint.Style.FILL);
            linePaint.setColor(lightColor);
            canvas.drawCircle(xs[i], ys[i], pointRadius, linePaint);
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setColor(darkColor);
            canvas.drawCircle(xs[i], ys[i], pointRadius, linePaint);
            textPaint.setColor(darkColor);
            canvas.drawText(String.valueOf(mData.get(i).getPoint()), xs[i], ys[i] - pointRadius * 2, textPaint);
        }
        canvas.restore();
        // day labels
        textPaint.setColor(dateTextColor);
        for (int i = 0; i < count; i++) {
            String item = mData.get(i).getItem();
            if (item != null) {
                canvas.drawText(item, xs[i], bottom + textHeight * 1.2f, textPaint);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
