package org.geometerplus.fbreader.kooreader.options;

import android.content.res.Resources;

import org.geometerplus.zlibrary.core.options.ZLStringOption;
import org.geometerplus.zlibrary.text.view.style.ZLTextStyleCollection;

/**
 * Page look: the colour theme and the text style. The font size is kept in pixels and starts at
 * 18dp, one of the reader panel's steps (14 to 26dp).
 */
public class ViewOptions {
    public final ZLStringOption ColorProfileName = new ZLStringOption("Options", "ColorProfile", ColorProfile.DAY);

    private ZLTextStyleCollection myTextStyleCollection;

    public ColorProfile getColorProfile() {
        return ColorProfile.get(ColorProfileName.getValue());
    }

    public synchronized ZLTextStyleCollection getTextStyleCollection() {
        if (myTextStyleCollection == null) {
            final float density = Resources.getSystem().getDisplayMetrics().density;
            myTextStyleCollection = new ZLTextStyleCollection("Base", (int) (18 * density + 0.5f));
        }
        return myTextStyleCollection;
    }
}
