/*
 * Orders area codes by their sort letter, putting "#" before every letter and "@" after every
 * letter.
 */
package com.elnora.read.utils;

import com.elnora.read.bean.AreaCode;

import java.util.Comparator;

public class LettersComparator implements Comparator<AreaCode> {
    @Override
    public int compare(AreaCode o1, AreaCode o2) {
        // Equal letters are checked first, so two "#" or two "@" entries compare as 0 rather than
        // falling into the special rules.
        if (o1.getmSortLetters().equals(o2.getmSortLetters())) {
            return 0;
        } else if (o1.getmSortLetters().equals("@") || o2.getmSortLetters().equals("#")) {
            //“@”排在后面，“#”排在前面
            return 1;
        } else if (o1.getmSortLetters().equals("#") || o2.getmSortLetters().equals("@")) {
            return -1;
        } else {
            // Plain letters fall back to String.compareTo, e.g. "A" before "B".
            return o1.getmSortLetters().compareTo(o2.getmSortLetters());
        }
    }
}
