/*
 * Keeps one set of colour options per theme name, made on first request and shared by every later
 * caller of that name. Each option sits in the "Colors" group under a key prefixed by the theme
 * name, so values saved for one theme never touch another. KooView and BookmarkHighlighting read
 * them through ViewOptions.getColorProfile.
 */
package org.geometerplus.fbreader.kooreader.options;

import java.util.HashMap;

import org.geometerplus.zlibrary.core.options.ZLColorOption;
import org.geometerplus.zlibrary.core.util.ZLColor;

/**
 * Colours of one reading theme. "defaultLight" starts on the white page (f7f7f7, background "0"),
 * "defaultDark" on black; the note line starts blue (5D9DFF).
 */
public class ColorProfile {
    public static final String DAY = "defaultLight";
    public static final String NIGHT = "defaultDark";

    private static final HashMap<String, ColorProfile> ourProfiles = new HashMap<>();

    /**
     * Synchronized so two threads asking for a new name cannot build two profiles. The map grows
     * by one entry for each distinct name.
     */
    public static synchronized ColorProfile get(String name) {
        ColorProfile profile = ourProfiles.get(name);
        if (profile == null) {
            profile = new ColorProfile(name);
            ourProfiles.put(name, profile);
        }
        return profile;
    }

    public final ZLColorOption BackgroundOption;
    public final ZLColorOption RegularTextOption;
    public final ZLColorOption SelectionBackgroundOption;
    public final ZLColorOption NoteLineOption;

    private ColorProfile(String name) {
        // Any name other than NIGHT, including an unknown one, gets the day defaults.
        final boolean night = NIGHT.equals(name);
        BackgroundOption = new ZLColorOption("Colors", name + ":Background", new ZLColor(night ? 0x000000 : 0xF7F7F7));
        RegularTextOption = new ZLColorOption("Colors", name + ":Text", new ZLColor(night ? 0x929292 : 0x202020));
        SelectionBackgroundOption = new ZLColorOption("Colors", name + ":SelectionBackground", new ZLColor(night ? 0x404040 : 0xE1E1E1));
        // The note line starts with the same colour in both themes.
        NoteLineOption = new ZLColorOption("Colors", name + ":NoteLine", new ZLColor(0x5D9DFF));
    }
}
