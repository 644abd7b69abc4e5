// Stand-in for the reader engine, written for this project: measures and draws plain text and
// rectangles on a Canvas (the canvas may be null when only measuring).
package org.geometerplus.zlibrary.ui.android.view;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

import org.geometerplus.zlibrary.core.application.ZLApplication;
import org.geometerplus.zlibrary.core.util.ZLColor;

public final class ZLAndroidPaintContext {
    // The reader the pages belong to, set by the reader screen; this stand-in draws plain text
    // and asks nothing of it.
    public static volatile ZLApplication myReader;

    private final Canvas myCanvas;
    private final int myWidth;
    private final int myHeight;
    private final Paint myTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint myFillPaint = new Paint();
    private final Paint myLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ZLAndroidPaintContext(Canvas canvas, int width, int height) {
        myCanvas = canvas;
        myWidth = width;
        myHeight = height;
        myTextPaint.setTypeface(AndroidFontUtil.typeface("serif"));
        myLinePaint.setStrokeWidth(2);
    }

    public int getWidth() {
        return myWidth;
    }

    public int getHeight() {
        return myHeight;
    }

    public void setTextSize(int size) {
        myTextPaint.setTextSize(size);
    }

    public int getStringWidth(String text) {
        return (int) (myTextPaint.measureText(text) + 0.5f);
    }

    public void clear(ZLColor color) {
        if (myCanvas != null) {
            myCanvas.drawColor(0xFF000000 | color.intValue());
        }
    }

    public void fillRectangle(int x0, int y0, int x1, int y1, ZLColor color) {
        if (myCanvas != null) {
            myFillPaint.setColor(0xFF000000 | color.intValue());
            myCanvas.drawRect(x0, y0, x1, y1, myFillPaint);
        }
    }

    public void drawLine(int x0, int y, int x1, ZLColor color, boolean dashed) {
        if (myCanvas != null) {
            myLinePaint.setColor(0xFF000000 | color.intValue());
            myLinePaint.setPathEffect(dashed ? new DashPathEffect(new float[]{6, 4}, 0) : null);
            myCanvas.drawLine(x0, y, x1, y, myLinePaint);
        }
    }

    public void drawString(int x, int y, String text, ZLColor color) {
        if (myCanvas != null) {
            myTextPaint.setColor(0xFF000000 | color.intValue());
            myCanvas.drawText(text, x, y, myTextPaint);
        }
    }
}
