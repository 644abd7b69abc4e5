// Stand-in for the ShapeView library (com.hjq.shape), written for this project: changes the
// solid colour and stroke of the view's shape background. The shape itself (corners, oval)
// comes from the view's android:background: a shape drawable is kept and edited, a plain
// colour becomes a rectangle of that colour.
package com.hjq.shape.builder;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ShapeDrawableBuilder {
    private final View view;
    private Integer solidColor;
    private boolean strokeSet;
    private int strokeColor = Color.TRANSPARENT;
    private int strokeWidth;

    public ShapeDrawableBuilder(View view) {
        this.view = view;
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        solidColor = color;
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        strokeColor = color;
        strokeSet = true;
        return this;
    }

    public ShapeDrawableBuilder setStrokeWidth(int width) {
        strokeWidth = width;
        strokeSet = true;
        return this;
    }

    public void intoBackground() {
        Drawable background = view.getBackground();
        GradientDrawable shape;
        if (background instanceof GradientDrawable) {
            shape = (GradientDrawable) background.mutate();
        } else {
            shape = new GradientDrawable();
            if (background instanceof ColorDrawable) {
                shape.setColor(((ColorDrawable) background).getColor());
            }
        }
        if (solidColor != null) {
            shape.setColor(solidColor);
        }
        if (strokeSet) {
            shape.setStroke(strokeWidth, strokeColor);
        }
        view.setBackground(shape);
        shape.invalidateSelf();
    }
}
