// Stand-in for the reader engine, written for this project: a string option.
package org.geometerplus.zlibrary.core.options;

public final class ZLStringOption {
    private final String myGroup;
    private final String myName;
    private final String myDefaultValue;

    public ZLStringOption(String group, String name, String defaultValue) {
        myGroup = group;
        myName = name;
        myDefaultValue = defaultValue;
    }

    public String getValue() {
        return Config.Instance().getValue(myGroup, myName, myDefaultValue);
    }

    public void setValue(String value) {
        Config.Instance().setValue(myGroup, myName, value);
    }
}
