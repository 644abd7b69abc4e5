/*
 * Checks the Chinese-to-pinyin conversion used to group and sort the area-code list, with plain
 * JUnit and no Android runtime.
 */
package com.elnora.read.utils;

import static org.junit.Assert.assertEquals;

import com.elnora.read.bean.AreaCode;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PinyinUtilsTest {

    @Test
    public void givesTonelessLowerCasePinyinAndKeepsOtherCharacters() {
        // Each Chinese character becomes toneless lower-case pinyin, joined with no spaces, while
        // Latin text passes through with its case.
        assertEquals("aodaliya", PinyinUtils.getPingYin("澳大利亚"));
        assertEquals("zhongguoxianggang", PinyinUtils.getPingYin("中国香港"));
        assertEquals("Chad", PinyinUtils.getPingYin("Chad"));
    }

    /** The area-code list: first pinyin letter as group, sorted by LettersComparator. */
    @Test
    public void countriesSortByFirstPinyinLetter() {
        List<AreaCode> list = new ArrayList<>();
        for (String country : new String[]{"中国", "巴西", "澳大利亚", "德国", "阿根廷"}) {
            AreaCode code = new AreaCode();
            code.setChineseCountry(country);
            // The group letter is the first pinyin letter in upper case, the way the area-code
            // list sets it.
            code.setmSortLetters(PinyinUtils.getPingYin(country).substring(0, 1).toUpperCase());
            list.add(code);
        }
        Collections.sort(list, new LettersComparator());
        StringBuilder letters = new StringBuilder();
        for (AreaCode code : list) {
            letters.append(code.getmSortLetters());
        }
        // 澳大利亚 and 阿根廷 both give A, so the test checks only the letters for those two and pins 中国
        // (Z) in last place.
        assertEquals("AABDZ", letters.toString());
        assertEquals("中国", list.get(4).getChineseCountry());
    }
}
