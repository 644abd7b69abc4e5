// Stand-in for the LCardView library (www.linwg.org.lib), written for this project: a card
// layout - a FrameLayout on a white rounded background that clips its children to the corners
// and casts a shadow (elevation) of the shadow size.
package www.linwg.org.lib;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LCardView extends FrameLayout {
    private final GradientDrawable card = new GradientDrawable();

    public LCardView(Context context) {
        this(context, null);
    }

    public LCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        if (getBackground() == null) {
            card.setColor(Color.WHITE);
            setBackground(card);
        }
        setClipToOutline(true);
        setCornerRadius((int) (4 * density));
        setShadowSize((int) (4 * density));
    }

    public void setCornerRadius(int radius) {
        card.setCornerRadius(radius);
        invalidate();
    }

    public void setShadowSize(int size) {
        setElevation(size);
    }
}
