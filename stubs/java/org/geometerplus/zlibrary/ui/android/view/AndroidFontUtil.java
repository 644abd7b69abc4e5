// Stand-in for the reader engine, written for this project: the typefaces the page text is drawn
// with, cached by family name.
package org.geometerplus.zlibrary.ui.android.view;

import android.graphics.Typeface;

import java.util.HashMap;

public final class AndroidFontUtil {
    private static final HashMap<String, Typeface> ourTypefaces = new HashMap<String, Typeface>();

    public static synchronized Typeface typeface(String family) {
        Typeface typeface = ourTypefaces.get(family);
        if (typeface == null) {
            typeface = Typeface.create(family, Typeface.NORMAL);
            ourTypefaces.put(family, typeface);
        }
        return typeface;
    }

    public static synchronized void clearFontCache() {
        ourTypefaces.clear();
    }
}
