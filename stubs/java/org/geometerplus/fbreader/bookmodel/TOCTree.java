// Stand-in for the reader engine, written for this project: the table of contents. The root has
// Level 0, top-level chapters Level 1. Besides title and target paragraph, each entry carries the
// chapter data the reader matches onto it.
package org.geometerplus.fbreader.bookmodel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.geometerplus.zlibrary.text.model.ZLTextModel;

/**
 * Builds the contents tree through construction: a child links itself into its parent's subtree
 * list, created on first use, and takes a Level one above the parent's. Besides title and
 * Reference, the chapter fields are plain stored values with no checks, and subtrees gives an
 * empty list for a leaf.
 */
public final class TOCTree {
    public final int Level;
    public final TOCTree Parent;
    public List<TOCTree> mySubtrees;
    private String myText;
    private Reference myReference;
    private int myPosition;

    private String myChapterId;
    private String myChapterKey;
    private int myChapterSequence;
    private int myTryType;
    private boolean myDownload;
    private boolean myLoad;
    private int myParagraphStartIndex;
    private int myParagraphEndIndex;
    private long myWordNumber;

    public TOCTree() {
        Parent = null;
        Level = 0;
    }

    public TOCTree(TOCTree parent) {
        Parent = parent;
        Level = parent.Level + 1;
        if (parent.mySubtrees == null) {
            parent.mySubtrees = new ArrayList<TOCTree>();
        }
        parent.mySubtrees.add(this);
    }

    public List<TOCTree> subtrees() {
        return mySubtrees != null ? mySubtrees : Collections.<TOCTree>emptyList();
    }

    public String getText() {
        return myText;
    }

    public void setText(String text) {
        myText = text;
    }

    public static final class Reference {
        public final ZLTextModel Model;
        public final int ParagraphIndex;

        public Reference(ZLTextModel model, int paragraphIndex) {
            Model = model;
            ParagraphIndex = paragraphIndex;
        }
    }

    public Reference getReference() {
        return myReference;
    }

    public void setReference(ZLTextModel model, int paragraphIndex) {
        myReference = new Reference(model, paragraphIndex);
    }

    public void setPosition(int position) {
        myPosition = position;
    }

    public String getChapterId() {
        return myChapterId;
    }

    public void setChapterId(String chapterId) {
        myChapterId = chapterId;
    }

    public String getChapterKey() {
        return myChapterKey;
    }

    public void setChapterKey(String chapterKey) {
        myChapterKey = chapterKey;
    }

    public int getChapterSequence() {
        return myChapterSequence;
    }

    public void setChapterSequence(int chapterSequence) {
        myChapterSequence = chapterSequence;
    }

    public int getTryType() {
        return myTryType;
    }

    public void setTryType(int tryType) {
        myTryType = tryType;
    }

    public boolean isDownload() {
        return myDownload;
    }

    public void setDownload(boolean download) {
        myDownload = download;
    }

    public boolean isLoad() {
        return myLoad;
    }

    public void setLoad(boolean load) {
        myLoad = load;
    }

    public int getParagraphStartIndex() {
        return myParagraphStartIndex;
    }

    public void setParagraphStartIndex(int index) {
        myParagraphStartIndex = index;
    }

    public int getParagraphEndIndex() {
        return myParagraphEndIndex;
    }

    public void setParagraphEndIndex(int index) {
        myParagraphEndIndex = index;
    }

    public long getWordNumber() {
        return myWordNumber;
    }

    public void setWordNumber(long wordNumber) {
        myWordNumber = wordNumber;
    }
}
