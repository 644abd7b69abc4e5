/*
 * Builds the more-options panel in code: a row of barrage and screen-cast buttons, a speed radio
 * group preset from AliyunShowMoreValue, a brightness bar from 0 to 255 and a volume bar from 0 to
 * 100. Each control only forwards its event to the matching listener field, which may stay null,
 * so a control does nothing until its setter is called. setBrightness and setVoiceVolume move the
 * bars from outside to mirror the current state.
 */
package com.elnora.read.view.more;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.elnora.read.R;

/**
 * "更多"面板：倍速选择、亮度、音量、弹幕与投屏按钮
 */
public class ShowMoreView extends LinearLayout {

    /**
     * 亮度取值 0~255
     */
    private static final int MAX_BRIGHTNESS = 255;

    /**
     * Kept as fields so setBrightness and setVoiceVolume can move them after construction.
     */
    private final SeekBar mLightSeekBar;
    private final SeekBar mVoiceSeekBar;
    private OnSpeedCheckedChangedListener mOnSpeedCheckedChangedListener;
    private OnLightSeekChangeListener mOnLightSeekChangeListener;
    private OnVoiceSeekChangeListener mOnVoiceSeekChangeListener;
    private OnBarrageButtonClickListener mOnBarrageButtonClickListener;
    private OnScreenCastButtonClickListener mOnScreenCastButtonClickListener;

    public ShowMoreView(Context context, AliyunShowMoreValue moreValue) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(0xCC000000);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);

        LinearLayout buttons = new LinearLayout(context);
        TextView barrage = label(context, "弹幕");
        // Right padding of twice the panel padding separates the two buttons in this row.
        barrage.setPadding(0, 0, pad * 2, 0);
        barrage.setOnClickListener(v -> {
            if (mOnBarrageButtonClickListener != null) {
                mOnBarrageButtonClickListener.onBarrageClick();
            }
        });
        buttons.addView(barrage);
        TextView screenCast = label(context, "投屏");
        screenCast.setOnClickListener(v -> {
            if (mOnScreenCastButtonClickListener != null) {
                mOnScreenCastButtonClickListener.onScreenCastClick();
            }
        });
        buttons.addView(screenCast);
        addView(buttons);

        addView(label(context, "倍速播放"));
        RadioGroup speedGroup = new RadioGroup(context);
        speedGroup.setOrientation(HORIZONTAL);
        // ids, names and speeds are parallel arrays: index i gives a button's id, its label and
        // the speed it stands for.
        int[] ids = {R.id.rb_speed_normal, R.id.rb_speed_onequartern, R.id.rb_speed_onehalf, R.id.rb_speed_twice};
        String[] names = {"正常", "1.25X", "1.5X", "2X"};
        float[] speeds = {1f, 1.25f, 1.5f, 2f};
        // Falls back to normal speed when moreValue is null or its speed matches none of the four
        // values.
        int checkedId = R.id.rb_speed_normal;
        for (int i = 0; i < ids.length; i++) {
            RadioButton button = new RadioButton(context);
            button.setId(ids[i]);
            button.setText(names[i]);
            button.setTextColor(Color.WHITE);
            speedGroup.addView(button);
            // Exact float comparison, so 1.5 selects the 1.5X button while a value such as 1.4
            // matches nothing and keeps the default.
            if (moreValue != null && moreValue.getSpeed() == speeds[i]) {
                checkedId = ids[i];
            }
        }
        // Checked before the change listener is attached, so the preset selection is not reported
        // as a change.
        speedGroup.check(checkedId);
        // The listener receives the resource id of the checked button rather than a speed value.
        speedGroup.setOnCheckedChangeListener((group, id) -> {
            if (mOnSpeedCheckedChangedListener != null) {
                mOnSpeedCheckedChangedListener.onSpeedChanged(group, id);
            }
        });
        addView(speedGroup);

        addView(label(context, "亮度"));
        mLightSeekBar = new SeekBar(context);
        // The 0 to 255 range matches the brightness values used by BrightnessDialog.
        mLightSeekBar.setMax(MAX_BRIGHTNESS);
        mLightSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mOnLightSeekChangeListener != null) {
                    mOnLightSeekChangeListener.onProgress(seekBar, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (mOnLightSeekChangeListener != null) {
                    mOnLightSeekChangeListener.onStart(seekBar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mOnLightSeekChangeListener != null) {
                    mOnLightSeekChangeListener.onStop(seekBar);
                }
            }
        });
        addView(mLightSeekBar);

        addView(label(context, "音量"));
        mVoiceSeekBar = new SeekBar(context);
        // Volume progress is a percent, matching the 0 to 1 ratio scaled in setVoiceVolume.
        mVoiceSeekBar.setMax(100);
        mVoiceSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mOnVoiceSeekChangeListener != null) {
                    mOnVoiceSeekChangeListener.onProgress(seekBar, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (mOnVoiceSeekChangeListener != null) {
                    mOnVoiceSeekChangeListener.onStart(seekBar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mOnVoiceSeekChangeListener != null) {
                    mOnVoiceSeekChangeListener.onStop(seekBar);
                }
            }
        });
        addView(mVoiceSeekBar);
    }

    /**
     * Shared factory for the white text labels and the two text buttons.
     */
    private static TextView label(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setTextColor(Color.WHITE);
        tv.setText(text);
        return tv;
    }

    /**
     * @param brightness 0~255
     */
    public void setBrightness(int brightness) {
        // Calling setProgress from code triggers onProgressChanged with fromUser false when the
        // value changes, so listeners can tell it apart from a drag.
        mLightSeekBar.setProgress(brightness);
    }

    /**
     * @param volume 当前音量占最大音量的比例 0~1
     */
    public void setVoiceVolume(float volume) {
        // The 0 to 1 ratio becomes a truncated percent: 0.376 gives 37.
        mVoiceSeekBar.setProgress((int) (volume * 100));
    }

    public void setOnSpeedCheckedChangedListener(OnSpeedCheckedChangedListener l) {
        mOnSpeedCheckedChangedListener = l;
    }

    public void setOnLightSeekChangeListener(OnLightSeekChangeListener l) {
        mOnLightSeekChangeListener = l;
    }

    public void setOnVoiceSeekChangeListener(OnVoiceSeekChangeListener l) {
        mOnVoiceSeekChangeListener = l;
    }

    public void setOnBarrageButtonClickListener(OnBarrageButtonClickListener l) {
        mOnBarrageButtonClickListener = l;
    }

    public void setOnScreenCastButtonClickListener(OnScreenCastButtonClickListener l) {
        mOnScreenCastButtonClickListener = l;
    }

    public interface OnSpeedCheckedChangedListener {
        void onSpeedChanged(RadioGroup group, int checkedId);
    }

    public interface OnLightSeekChangeListener {
        void onStart(SeekBar seekBar);

        void onProgress(SeekBar seekBar, int progress, boolean fromUser);

        void onStop(SeekBar seekBar);
    }

    public interface OnVoiceSeekChangeListener {
        void onStart(SeekBar seekBar);

        void onProgress(SeekBar seekBar, int progress, boolean fromUser);

        void onStop(SeekBar seekBar);
    }

    public interface OnBarrageButtonClickListener {
        void onBarrageClick();
    }

    public interface OnScreenCastButtonClickListener {
        void onScreenCastClick();
    }
}
