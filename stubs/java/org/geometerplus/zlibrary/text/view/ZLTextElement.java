// Stand-in for the reader engine, written for this project: one element of a paragraph.
package org.geometerplus.zlibrary.text.view;

public abstract class ZLTextElement {
    public static final ZLTextElement HSpace = new ZLTextElement() {
    };
    public static final ZLTextElement NBSpace = new ZLTextElement() {
    };
}
