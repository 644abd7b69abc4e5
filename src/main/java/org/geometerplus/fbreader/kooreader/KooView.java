package org.geometerplus.fbreader.kooreader;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.geometerplus.fbreader.bookmodel.TOCTree;
import org.geometerplus.fbreader.util.AutoTextSnippet;
import org.geometerplus.fbreader.util.FixedTextSnippet;
import org.geometerplus.fbreader.util.TextSnippet;
import org.geometerplus.zlibrary.core.util.ZLColor;
import org.geometerplus.zlibrary.text.model.ZLTextModel;
import org.geometerplus.zlibrary.text.view.ZLTextElement;
import org.geometerplus.zlibrary.text.view.ZLTextHighlighting;
import org.geometerplus.zlibrary.text.view.ZLTextPage;
import org.geometerplus.zlibrary.text.view.ZLTextParagraphCursor;
import org.geometerplus.zlibrary.text.view.ZLTextPosition;
import org.geometerplus.zlibrary.text.view.ZLTextView;
import org.geometerplus.zlibrary.text.view.ZLTextWord;
import org.geometerplus.zlibrary.text.view.ZLTextWordCursor;

/**
 * The reader's page view. Taps: on a note it opens the note's selection panel, on the left or
 * right third of the page it turns the page, in the middle it opens the menus; with a selection it
 * clears the selection. A long press starts a selection and releasing shows the selection panel.
 * Word sequences here count paragraph elements (a CJK character is one), the unit KooReaderApp
 * stores positions in.
 */
public final class KooView extends ZLTextView {
    private final KooReaderApp myReader;

    KooView(KooReaderApp reader) {
        super(reader);
        myReader = reader;
    }

    @Override
    protected int getFontSize() {
        return myReader.ViewOptions.getTextStyleCollection().getBaseStyle().FontSizeOption.getValue();
    }

    @Override
    protected int getLineSpace() {
        return myReader.ViewOptions.getTextStyleCollection().getBaseStyle().LineSpaceOption.getValue();
    }

    @Override
    protected ZLColor getBackgroundColor() {
        return myReader.ViewOptions.getColorProfile().BackgroundOption.getValue();
    }

    @Override
    protected ZLColor getTextColor() {
        return myReader.ViewOptions.getColorProfile().RegularTextOption.getValue();
    }

    @Override
    protected ZLColor getSelectionBackgroundColor() {
        return myReader.ViewOptions.getColorProfile().SelectionBackgroundOption.getValue();
    }

    // A new page of the book text updates the chapter, the position and the read percentage.
    @Override
    protected void onPageShown(ZLTextPage page) {
        if (this == myReader.BookTextView && myReader.Model != null) {
            myReader.getCurrentTOCElement(page, PageIndex.current, true);
        }
    }

    @Override
    public void onFingerSingleTap(int x, int y) {
        if (!isSelectionEmpty()) {
            myReader.runAction("selectionClear");
            myReader.runAction("selectionHidePanel");
            return;
        }
        final ZLTextHighlighting highlighting = findHighlighting(x, y);
        if (highlighting instanceof BookmarkHighlighting) {
            myReader.runAction("selectionShowPanel", x, y, ((BookmarkHighlighting) highlighting).Bookmark);
            return;
        }
        final int width = getContextWidth();
        if (x < width / 3) {
            myReader.runAction("previousPage");
        } else if (x > width * 2 / 3) {
            myReader.runAction("nextPage");
        } else {
            myReader.runAction("navigate");
        }
    }

    @Override
    public void onFingerReleaseAfterLongPress(int x, int y) {
        if (!isSelectionEmpty()) {
            myReader.runAction("selectionShowPanel");
        }
    }

    @Override
    public void onFingerFlick(boolean forward) {
        if (isSelectionEmpty()) {
            myReader.runAction(forward ? "nextPage" : "previousPage");
        }
    }

    public TextSnippet getSelectedSnippet() {
        final ZLTextPosition start = getSelectionStartPosition();
        final ZLTextPosition end = getSelectionEndPosition();
        if (start == null || end == null) {
            return null;
        }
        final TextBuildTraverser traverser = new TextBuildTraverser(this);
        traverser.traverse(start, end);
        return new FixedTextSnippet(start, end, traverser.getText());
    }

    public int getCountOfSelectedWords() {
        final ZLTextPosition start = getSelectionStartPosition();
        final ZLTextPosition end = getSelectionEndPosition();
        if (start == null || end == null) {
            return 0;
        }
        final WordCountTraverser traverser = new WordCountTraverser(this);
        traverser.traverse(start, end);
        return traverser.getCount();
    }

    public void updateHighlighting(int noteId, int scribeStyle, int scribeColor) {
        for (ZLTextHighlighting h : getHighlightings()) {
            if (h instanceof BookmarkHighlighting && ((BookmarkHighlighting) h).Bookmark.getNoteId() == noteId) {
                ((BookmarkHighlighting) h).Bookmark.setScribeStyle(scribeStyle);
                ((BookmarkHighlighting) h).Bookmark.setScribeColor(scribeColor);
            }
        }
        if (myReader.getViewWidget() != null) {
            myReader.getViewWidget().repaint();
        }
    }

    // ---- page positions ----

    public int getPageParagraphIndex(PageIndex index) {
        final ZLTextPage page = getPage(index);
        return page != null ? page.StartCursor.getParagraphIndex() : 0;
    }

    public int getPageStartCharIndex(PageIndex index) {
        final ZLTextPage page = getPage(index);
        return page != null ? page.StartCursor.getElementIndex() : 0;
    }

    // The number of elements on the page, so start sequence + this is where the next page starts.
    public int getPageEndCharIndex(PageIndex index) {
        final ZLTextPage page = getPage(index);
        if (page == null) {
            return 0;
        }
        final ZLTextWordCursor start = page.StartCursor;
        final ZLTextWordCursor end = page.EndCursor;
        if (start.getParagraphIndex() == end.getParagraphIndex()) {
            return end.getElementIndex() - start.getElementIndex();
        }
        int count = start.getParagraphCursor().getParagraphLength() - start.getElementIndex();
        for (int p = start.getParagraphIndex() + 1; p < end.getParagraphIndex(); ++p) {
            count += new ZLTextParagraphCursor(getModel(), p).getParagraphLength();
        }
        return count + end.getElementIndex();
    }

    // The start of the page's text, the label of a bookmark set on it.
    public String getCurrentCharText(ZLTextPage page) {
        return new AutoTextSnippet(page.StartCursor, 50).getText();
    }

    // The loaded chapter holding the paragraph, or the not-loaded one whose place it is in.
    public TOCTree findChapter(int paragraphIndex) {
        final List<TOCTree> chapters = new ArrayList<>();
        if (myReader.Model != null) {
            collectChapters(myReader.Model.TOCTree.subtrees(), chapters);
        }
        TOCTree found = null;
        for (TOCTree tree : chapters) {
            if (tree.getParagraphStartIndex() <= paragraphIndex && paragraphIndex <= tree.getParagraphEndIndex()) {
                found = tree;
            }
        }
        return found;
    }

    private static void collectChapters(List<TOCTree> trees, List<TOCTree> chapters) {
        for (TOCTree tree : trees) {
            if (tree.getChapterId() != null) {
                chapters.add(tree);
            }
            collectChapters(tree.subtrees(), chapters);
        }
    }

    // Characters of the book read up to the end of the page: the chapters before the current one
    // (loaded ones by their text, the others by their catalog word number), plus the current
    // chapter's text up to the page end.
    private long readCharacters(ZLTextPage page) {
        final TOCTree current = myReader.currentTocTree;
        final ZLTextModel model = getModel();
        if (current == null || model == null) {
            return 0;
        }
        long read = myReader.getNoDownloadWordNumber();
        final List<TOCTree> chapters = new ArrayList<>();
        collectChapters(myReader.Model.TOCTree.subtrees(), chapters);
        for (TOCTree tree : chapters) {
            if (tree == current) {
                break;
            }
            if (tree.isLoad()) {
                read += tree.getWordNumber();
            }
        }
        final ZLTextWordCursor end = page.EndCursor;
        read += model.getTextLength(end.getParagraphIndex() - 1) - model.getTextLength(current.getParagraphStartIndex() - 1);
        final ArrayList<ZLTextElement> elements = end.getParagraphCursor().getMyElements();
        for (int i = 0; i < end.getElementIndex() && i < elements.size(); ++i) {
            read += elements.get(i) instanceof ZLTextWord ? ((ZLTextWord) elements.get(i)).Length : 1;
        }
        return read;
    }

    private static String percent(double value) {
        return String.format(Locale.US, "%.2f", Math.max(0, Math.min(100, value)));
    }

    public String pagePositionPecReal(ZLTextPage page) {
        final long total = myReader.getWordNumberTotal();
        if (page.EndCursor.isEndOfText()) {
            // The end of the text counts as read only when the book's last chapter is loaded.
            final TOCTree last = findChapter(page.EndCursor.getParagraphIndex());
            if (last == null || last.isLoad()) {
                return percent(100);
            }
        }
        return total <= 0 ? percent(0) : percent(100.0 * readCharacters(page) / total);
    }

    // The share of the trial text still ahead of the page end.
    public String getTryReadPercent(ZLTextPage page) {
        final long total = myReader.getTryWordNumberTotal();
        return total <= 0 ? percent(0) : percent(100.0 * (total - readCharacters(page)) / total);
    }
}
