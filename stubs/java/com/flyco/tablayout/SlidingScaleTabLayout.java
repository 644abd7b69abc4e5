// Stand-in for SlidingScaleTabLayout, which the served FlycoTabLayout 3.0.0 lacks; written for
// this project on the served SlidingTabLayout: the same tab bar, with the selected tab's title
// drawn larger.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class SlidingScaleTabLayout extends SlidingTabLayout {
    private static final float SELECTED_SCALE = 1.2f;

    public SlidingScaleTabLayout(Context context) {
        super(context);
    }

    public SlidingScaleTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        scaleTitles(getCurrentTab());
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        scaleTitles(position);
    }

    private void scaleTitles(int selected) {
        for (int i = 0; i < getTabCount(); i++) {
            TextView title = getTitleView(i);
            if (title != null) {
                float scale = i == selected ? SELECTED_SCALE : 1f;
                title.setScaleX(scale);
                title.setScaleY(scale);
            }
        }
    }
}
