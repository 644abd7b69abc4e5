// Stand-in for the reader engine, written for this project.
package org.fbreader.util;

public abstract class ComparisonUtil {
    public static boolean equal(Object o0, Object o1) {
        return o0 == null ? o1 == null : o0.equals(o1);
    }
}
