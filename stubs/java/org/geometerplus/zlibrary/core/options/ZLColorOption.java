// Stand-in for the reader engine, written for this project: a colour option.
package org.geometerplus.zlibrary.core.options;

import org.geometerplus.zlibrary.core.util.ZLColor;

/**
 * Stores the colour as its packed decimal int, and a stored value that cannot be parsed gives the
 * default.
 */
public final class ZLColorOption {
    private final String myGroup;
    private final String myName;
    private final ZLColor myDefaultValue;

    public ZLColorOption(String group, String name, ZLColor defaultValue) {
        myGroup = group;
        myName = name;
        myDefaultValue = defaultValue;
    }

    public ZLColor getValue() {
        final String value = Config.Instance().getValue(myGroup, myName, String.valueOf(myDefaultValue.intValue()));
        try {
            return new ZLColor(Integer.parseInt(value));
        } catch (NumberFormatException e) {
            return myDefaultValue;
        }
    }

    public void setValue(ZLColor value) {
        if (value != null) {
            Config.Instance().setValue(myGroup, myName, String.valueOf(value.intValue()));
        }
    }
}
