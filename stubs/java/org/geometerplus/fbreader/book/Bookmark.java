// Stand-in for the reader engine, written for this project: a marked text range of a book (a
// visible note or an invisible "last position" mark), with the note data the reader attaches.
package org.geometerplus.fbreader.book;

import java.util.Comparator;
import java.util.List;

import org.geometerplus.fbreader.util.TextSnippet;
import org.geometerplus.zlibrary.text.view.ZLTextFixedPosition;
import org.geometerplus.zlibrary.text.view.ZLTextPosition;

/**
 * Copies a fixed start and an optional end from the snippet at creation; note and chapter data are
 * set afterwards. Equality and hashing use only book, model, visibility and range, so two
 * bookmarks that differ only in note data are equal.
 */
public final class Bookmark {
    public final String ModelId;
    public final boolean IsVisible;
    private final long myBookId;
    private final long myCreationTime;
    private final String myText;
    private final ZLTextFixedPosition myStart;
    private ZLTextFixedPosition myEnd;

    private List<Integer> myMergeNoteIds;
    private String myChapterId;
    private int myChapterSequence;
    private String myChapterName;
    private String myChapterKey;
    private String mySentenceContent;
    private int myWordSentenceSequence;
    private int myScribeStyle;
    private int myScribeColor;
    private int myNoteId;

    public Bookmark(IBookCollection<Book> collection, Book book, String modelId, TextSnippet snippet, boolean visible) {
        myBookId = book.getId();
        ModelId = modelId;
        IsVisible = visible;
        myCreationTime = System.currentTimeMillis();
        myText = snippet.getText();
        myStart = new ZLTextFixedPosition(snippet.getStart());
        myEnd = snippet.getEnd() != null ? new ZLTextFixedPosition(snippet.getEnd()) : null;
    }

    public long getBookId() {
        return myBookId;
    }

    public String getText() {
        return myText;
    }

    public ZLTextPosition getStart() {
        return myStart;
    }

    public ZLTextPosition getEnd() {
        return myEnd;
    }

    public void setEnd(int paragraphIndex, int elementIndex, int charIndex) {
        myEnd = new ZLTextFixedPosition(paragraphIndex, elementIndex, charIndex);
    }

    public List<Integer> getMergeNoteIds() {
        return myMergeNoteIds;
    }

    public void setMergeNoteIds(List<Integer> noteIds) {
        myMergeNoteIds = noteIds;
    }

    public String getChapterId() {
        return myChapterId;
    }

    public void setChapterId(String chapterId) {
        myChapterId = chapterId;
    }

    public int getChapterSequence() {
        return myChapterSequence;
    }

    public void setChapterSequence(int chapterSequence) {
        myChapterSequence = chapterSequence;
    }

    public String getChapterName() {
        return myChapterName;
    }

    public void setChapterName(String chapterName) {
        myChapterName = chapterName;
    }

    public String getChapterKey() {
        return myChapterKey;
    }

    public void setChapterKey(String chapterKey) {
        myChapterKey = chapterKey;
    }

    public String getSentenceContent() {
        return mySentenceContent;
    }

    public void setSentenceContent(String sentenceContent) {
        mySentenceContent = sentenceContent;
    }

    public int getWordSentenceSequence() {
        return myWordSentenceSequence;
    }

    public void setWordSentenceSequence(int wordSentenceSequence) {
        myWordSentenceSequence = wordSentenceSequence;
    }

    public int getScribeStyle() {
        return myScribeStyle;
    }

    public void setScribeStyle(int scribeStyle) {
        myScribeStyle = scribeStyle;
    }

    public int getScribeColor() {
        return myScribeColor;
    }

    public void setScribeColor(int scribeColor) {
        myScribeColor = scribeColor;
    }

    public int getNoteId() {
        return myNoteId;
    }

    public void setNoteId(int noteId) {
        myNoteId = noteId;
    }

    // Same book, model, visibility and range.
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Bookmark)) {
            return false;
        }
        final Bookmark b = (Bookmark) o;
        return myBookId == b.myBookId && IsVisible == b.IsVisible
                && (ModelId == null ? b.ModelId == null : ModelId.equals(b.ModelId))
                && myStart.equals(b.myStart)
                && (myEnd == null ? b.myEnd == null : myEnd.equals(b.myEnd));
    }

    @Override
    public int hashCode() {
        return (int) myBookId * 31 + myStart.hashCode();
    }

    // Newest first.
    public static class ByTimeComparator implements Comparator<Bookmark> {
        public int compare(Bookmark b0, Bookmark b1) {
            return Long.compare(b1.myCreationTime, b0.myCreationTime);
        }
    }
}
