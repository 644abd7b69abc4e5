// Stand-in for the reader engine, written for this project: a style change inside a paragraph.
// The plain text this stand-in reads carries no styles, so none is ever produced.
package org.geometerplus.zlibrary.text.view;

public final class ZLTextStyleElement extends ZLTextElement {
    private ZLTextStyleElement() {
    }
}
