// Stand-in for the reader engine, written for this project: a word, or a single CJK character.
package org.geometerplus.zlibrary.text.view;

public final class ZLTextWord extends ZLTextElement {
    public final int Length;
    private final String myText;

    public ZLTextWord(String text) {
        myText = text;
        Length = text.length();
    }

    @Override
    public String toString() {
        return myText;
    }
}
