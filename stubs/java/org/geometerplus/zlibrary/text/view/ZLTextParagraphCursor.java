// Stand-in for the reader engine, written for this project: one paragraph split into elements.
// Runs of spaces become one HSpace, U+00A0 an NBSpace, each CJK character (and full-width sign)
// its own word, and any other run of characters one word.
package org.geometerplus.zlibrary.text.view;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

import org.geometerplus.zlibrary.text.model.ZLTextModel;

public final class ZLTextParagraphCursor {
    private static final Map<ZLTextModel, ArrayList<ZLTextElement>[]> ourCache =
            new WeakHashMap<ZLTextModel, ArrayList<ZLTextElement>[]>();

    public final ZLTextModel Model;
    public final int Index;
    private final ArrayList<ZLTextElement> myElements;

    @SuppressWarnings("unchecked")
    public ZLTextParagraphCursor(ZLTextModel model, int index) {
        Model = model;
        Index = index;
        synchronized (ourCache) {
            ArrayList<ZLTextElement>[] cache = ourCache.get(model);
            if (cache == null) {
                cache = new ArrayList[model.getParagraphsNumber()];
                ourCache.put(model, cache);
            }
            if (index < 0 || index >= cache.length) {
                myElements = new ArrayList<ZLTextElement>();
            } else {
                if (cache[index] == null) {
                    cache[index] = split(model.getParagraphText(index));
                }
                myElements = cache[index];
            }
        }
    }

    private static boolean isCjk(char c) {
        final Character.UnicodeBlock block = Character.UnicodeBlock.of(c);
        return block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
                || block == Character.UnicodeBlock.HIRAGANA
                || block == Character.UnicodeBlock.KATAKANA
                || block == Character.UnicodeBlock.HANGUL_SYLLABLES
                || block == Character.UnicodeBlock.GENERAL_PUNCTUATION && c >= '\u2018';
    }

    /**
     * This stub builds a paragraph's elements from its plain text alone, so only words, HSpace and
     * NBSpace ever appear, unlike the FBReader engine, whose paragraph cursor also makes style,
     * control and image elements from the model's entries.
     */
    private static ArrayList<ZLTextElement> split(String text) {
        final ArrayList<ZLTextElement> elements = new ArrayList<ZLTextElement>();
        final StringBuilder word = new StringBuilder();
        boolean inSpace = false;
        for (int i = 0; i < text.length(); ++i) {
            final char c = text.charAt(i);
            if (c == ' ' || c == '\t' || c == '\n' || c == '\r' || c == '\u00A0' || isCjk(c)) {
                if (word.length() > 0) {
                    elements.add(new ZLTextWord(word.toString()));
                    word.setLength(0);
                }
                if (c == '\u00A0') {
                    elements.add(ZLTextElement.NBSpace);
                    inSpace = false;
                } else if (isCjk(c)) {
                    elements.add(new ZLTextWord(String.valueOf(c)));
                    inSpace = false;
                } else if (!inSpace) {
                    elements.add(ZLTextElement.HSpace);
                    inSpace = true;
                }
            } else {
                word.append(c);
                inSpace = false;
            }
        }
        if (word.length() > 0) {
            elements.add(new ZLTextWord(word.toString()));
        }
        return elements;
    }

    public ArrayList<ZLTextElement> getMyElements() {
        return myElements;
    }

    public int getParagraphLength() {
        return myElements.size();
    }

    public ZLTextElement getElement(int index) {
        return index >= 0 && index < myElements.size() ? myElements.get(index) : null;
    }

    public boolean isLast() {
        return Index + 1 >= Model.getParagraphsNumber();
    }
}
