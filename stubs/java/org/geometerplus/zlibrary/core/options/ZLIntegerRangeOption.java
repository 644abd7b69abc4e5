// Stand-in for the reader engine, written for this project: an integer option kept within a range.
package org.geometerplus.zlibrary.core.options;

/**
 * Clamps the default, each read and each write into MinValue..MaxValue; for example, with a range
 * of 0 to 10, a stored 15 reads as 10.
 */
public final class ZLIntegerRangeOption {
    public final int MinValue;
    public final int MaxValue;
    private final String myGroup;
    private final String myName;
    private final int myDefaultValue;

    public ZLIntegerRangeOption(String group, String name, int minValue, int maxValue, int defaultValue) {
        myGroup = group;
        myName = name;
        MinValue = minValue;
        MaxValue = maxValue;
        myDefaultValue = clamp(defaultValue);
    }

    private int clamp(int value) {
        return Math.max(MinValue, Math.min(MaxValue, value));
    }

    public int getValue() {
        try {
            return clamp(Integer.parseInt(Config.Instance().getValue(myGroup, myName, String.valueOf(myDefaultValue))));
        } catch (NumberFormatException e) {
            return myDefaultValue;
        }
    }

    public void setValue(int value) {
        Config.Instance().setValue(myGroup, myName, String.valueOf(clamp(value)));
    }
}
