// Stand-in for the reader engine, written for this project: an RGB colour (alpha is dropped).
package org.geometerplus.zlibrary.core.util;

/**
 * Packs the channels as 0xRRGGBB, and equality and hashing use that int; for example, (1,2,3)
 * gives 66051.
 */
public final class ZLColor {
    public final short Red;
    public final short Green;
    public final short Blue;

    public ZLColor(int r, int g, int b) {
        Red = (short) (r & 0xFF);
        Green = (short) (g & 0xFF);
        Blue = (short) (b & 0xFF);
    }

    public ZLColor(int intValue) {
        this((intValue >> 16) & 0xFF, (intValue >> 8) & 0xFF, intValue & 0xFF);
    }

    public int intValue() {
        return (Red << 16) + (Green << 8) + Blue;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ZLColor)) {
            return false;
        }
        return ((ZLColor) o).intValue() == intValue();
    }

    @Override
    public int hashCode() {
        return intValue();
    }
}
