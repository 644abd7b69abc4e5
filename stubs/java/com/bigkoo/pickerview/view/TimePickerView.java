// Stand-in for Android-PickerView (com.bigkoo.pickerview), written for this project: a dialog
// with one NumberPicker wheel per chosen field (year .. second), kept inside the start/end range;
// returnData() reports the picked date to the OnTimeSelectListener. The caller's custom layout
// sits on top; a view with id "timepicker" in it, if any, holds the wheels.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final TimePickerBuilder options;
    private final Dialog dialog;
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final int[] values = new int[6];
    private final int[] start = new int[6];
    private final int[] end = new int[6];

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        Context context = options.context;
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        Calendar startDate = options.startDate;
        if (startDate == null) {
            startDate = Calendar.getInstance();
            startDate.set(1900, 0, 1, 0, 0, 0);
        }
        Calendar endDate = options.endDate;
        if (endDate == null) {
            endDate = Calendar.getInstance();
            endDate.set(2100, 11, 31, 23, 59, 59);
        }
        for (int i = 0; i < 6; i++) {
            values[i] = date.get(FIELDS[i]);
            start[i] = startDate.get(FIELDS[i]);
            end[i] = endDate.get(FIELDS[i]);
        }

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(options.bgColor);
        ViewGroup wheelHolder = null;
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(options.layoutRes, root, false);
            root.addView(custom);
            int holderId = context.getResources().getIdentifier("timepicker", "id", context.getPackageName());
            if (holderId != 0 && custom.findViewById(holderId) instanceof ViewGroup) {
                wheelHolder = custom.findViewById(holderId);
            }
            if (options.customListener != null) {
                options.customListener.customLayout(custom);
            }
        }
        if (wheelHolder == null) {
            wheelHolder = new LinearLayout(context);
            wheelHolder.setBackgroundColor(Color.WHITE);
            root.addView(wheelHolder, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        wheelHolder.addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        for (int i = 0; i < 6; i++) {
            if (!options.type[i]) {
                continue;
            }
            final int field = i;
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                values[field] = newVal - offset(field);
                updateWheels();
            });
            wheels[i] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            TextView label = new TextView(context);
            label.setText(options.labels[i]);
            row.addView(label);
        }
        updateWheels();

        // Both modes use a Dialog here, placed at the bottom unless isDialog is set. In
        // Android-PickerView's non-dialog mode, the picker is instead added to the activity's
        // decor view.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(options.outSideCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(options.dialog ? Gravity.CENTER : Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Month wheels show 1-12 for Calendar's 0-11. */
    private static int offset(int field) {
        return field == 1 ? 1 : 0;
    }

    /**
     * Keeps every value inside the range: a field is bounded by the start (end) date only while
     * all larger fields equal the start (end) date's.
     */
    private void updateWheels() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int min = i == 2 ? 1 : 0;
            int max;
            if (i == 0) {
                max = 9999;
            } else if (i == 2) {
                Calendar month = Calendar.getInstance();
                month.clear();
                month.set(values[0], values[1], 1);
                max = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            } else {
                max = new int[]{0, 11, 0, 23, 59, 59}[i];
            }
            if (atStart) {
                min = Math.max(min, start[i]);
            }
            if (atEnd) {
                max = Math.min(max, end[i]);
            }
            max = Math.max(max, min);
            values[i] = Math.min(Math.max(values[i], min), max);
            atStart &= values[i] == start[i];
            atEnd &= values[i] == end[i];
            NumberPicker wheel = wheels[i];
            if (wheel != null) {
                int off = offset(i);
                wheel.setMaxValue(Math.max(max + off, wheel.getMinValue()));
                wheel.setMinValue(min + off);
                wheel.setMaxValue(max + off);
                wheel.setValue(values[i] + off);
                wheel.setWrapSelectorWheel(options.cyclic);
            }
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Reports the date on the wheels (fields without a wheel keep the initial date's values). */
    public void returnData() {
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(values[0], values[1], values[2], values[3], values[4], values[5]);
        if (options.timeSelectListener != null) {
            // The View argument is always null in this stub. Android-PickerView passes the view
            // that was clicked to confirm.
            options.timeSelectListener.onTimeSelect(picked.getTime(), null);
        }
    }
}
