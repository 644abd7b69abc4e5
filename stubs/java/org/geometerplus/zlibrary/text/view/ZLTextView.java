// Stand-in for the reader engine, written for this project: lays a text model out in pages of
// plain lines (one font size, one line height), turns pages, keeps the selection and the
// highlightings, and draws the current page with Canvas text.
package org.geometerplus.zlibrary.text.view;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.geometerplus.zlibrary.core.application.ZLApplication;
import org.geometerplus.zlibrary.core.util.RationalNumber;
import org.geometerplus.zlibrary.core.util.ZLColor;
import org.geometerplus.zlibrary.core.view.ZLView;
import org.geometerplus.zlibrary.text.model.ZLTextModel;
import org.geometerplus.zlibrary.ui.android.view.ZLAndroidPaintContext;

public abstract class ZLTextView extends ZLView {
    public static class PagePosition {
        public final int Current;
        public final int Total;

        PagePosition(int current, int total) {
            Current = current;
            Total = total;
        }
    }

    private ZLTextModel myModel;
    private ZLTextPage myCurrentPage;
    // Where the next layout starts, or (when laid out by its end) where it ends.
    private ZLTextFixedPosition myStart;
    private ZLTextFixedPosition myEnd;
    private ZLAndroidPaintContext myContext;
    private ZLTextFixedPosition myShownStart;
    private final ArrayList<ZLTextHighlighting> myHighlightings = new ArrayList<ZLTextHighlighting>();
    private ZLTextFixedPosition mySelectionAnchor;
    private ZLTextFixedPosition mySelectionStart;
    private ZLTextFixedPosition mySelectionEnd;

    protected ZLTextView(ZLApplication application) {
        super(application);
    }

    protected abstract int getFontSize();

    // Line height in tenths of the font size.
    protected abstract int getLineSpace();

    protected abstract ZLColor getBackgroundColor();

    protected abstract ZLColor getTextColor();

    protected abstract ZLColor getSelectionBackgroundColor();

    // Called when a page with a new start becomes the current one.
    protected void onPageShown(ZLTextPage page) {
    }

    static int compare(int paragraphIndex, int elementIndex, ZLTextPosition position) {
        if (paragraphIndex != position.getParagraphIndex()) {
            return paragraphIndex < position.getParagraphIndex() ? -1 : 1;
        }
        return Integer.compare(elementIndex, position.getElementIndex());
    }

    public void setModel(ZLTextModel model) {
        myModel = model;
        myCurrentPage = null;
        myEnd = null;
        myStart = model != null ? new ZLTextFixedPosition(0, 0, 0) : null;
        myShownStart = null;
        clearSelection();
    }

    public final ZLTextModel getModel() {
        return myModel;
    }

    private boolean hasText() {
        return myModel != null && myModel.getParagraphsNumber() > 0;
    }

    private ArrayList<ZLTextElement> elements(int paragraphIndex) {
        return new ZLTextParagraphCursor(myModel, paragraphIndex).getMyElements();
    }

    private ZLTextWordCursor cursor(int paragraphIndex, int elementIndex) {
        return new ZLTextWordCursor(new ZLTextParagraphCursor(myModel, paragraphIndex), elementIndex, 0);
    }

    public void clearCaches() {
        if (myCurrentPage != null) {
            myStart = new ZLTextFixedPosition(myCurrentPage.StartCursor);
            myEnd = null;
        }
        myCurrentPage = null;
    }

    public void gotoPosition(ZLTextPosition position) {
        if (position != null) {
            gotoPosition(position.getParagraphIndex(), position.getElementIndex(), position.getCharIndex());
        }
    }

    public void gotoPosition(int paragraphIndex, int elementIndex, int charIndex) {
        if (!hasText()) {
            return;
        }
        final int p = Math.max(0, Math.min(paragraphIndex, myModel.getParagraphsNumber() - 1));
        // charIndex is dropped here, so the page always starts at the element's first character,
        // unlike the engine's ZLTextView, which keeps the given character index.
        myStart = new ZLTextFixedPosition(p, Math.max(0, Math.min(elementIndex, elements(p).size())), 0);
        myEnd = null;
        myCurrentPage = null;
    }

    // Lays the page out so that it ends just before element elementIndex of the paragraph.
    public void gotoPositionByEnd(int paragraphIndex, int elementIndex, int charIndex) {
        if (!hasText()) {
            return;
        }
        final int p = Math.max(0, Math.min(paragraphIndex, myModel.getParagraphsNumber() - 1));
        // charIndex is dropped here as well, unlike the engine's ZLTextView, which ends the page
        // at the given character.
        myEnd = new ZLTextFixedPosition(p, Math.max(0, Math.min(elementIndex, elements(p).size())), 0);
        myStart = null;
        myCurrentPage = null;
    }

    public void gotoHome() {
        gotoPosition(0, 0, 0);
    }

    public void gotoPage(int page) {
        gotoHome();
        for (int i = 1; i < page; ++i) {
            if (!turnPage(true)) {
                break;
            }
        }
    }

    private ZLTextPage current() {
        if (myCurrentPage == null && myContext != null && hasText()) {
            myCurrentPage = myEnd != null
                    ? layoutTo(myEnd.ParagraphIndex, myEnd.ElementIndex)
                    : layoutFrom(myStart.ParagraphIndex, myStart.ElementIndex);
        }
        return myCurrentPage;
    }

    public ZLTextWordCursor getStartCursor() {
        final ZLTextPage page = current();
        if (page != null) {
            return page.StartCursor;
        }
        if (!hasText()) {
            return new ZLTextWordCursor();
        }
        // Not laid out yet (no size known): the wanted start, or the start of the end paragraph.
        return myStart != null ? cursor(myStart.ParagraphIndex, myStart.ElementIndex) : cursor(myEnd.ParagraphIndex, 0);
    }

    public ZLTextPage getPage(PageIndex index) {
        final ZLTextPage page = current();
        if (page == null || index == PageIndex.current) {
            return page;
        }
        if (index == PageIndex.next) {
            final ZLTextWordCursor end = page.EndCursor;
            if (end.isEndOfText()) {
                return null;
            }
            final ZLTextPage next = end.isEndOfParagraph()
                    ? layoutFrom(end.getParagraphIndex() + 1, 0)
                    : layoutFrom(end.getParagraphIndex(), end.getElementIndex());
            return next.Areas.isEmpty() ? null : next;
        }
        final ZLTextWordCursor start = page.StartCursor;
        final ZLTextPage previous = layoutTo(start.getParagraphIndex(), start.getElementIndex());
        return previous.Areas.isEmpty() || previous.StartCursor.compareTo(start) >= 0 ? null : previous;
    }

    public boolean turnPage(boolean forward) {
        final ZLTextPage page = getPage(forward ? PageIndex.next : PageIndex.previous);
        if (page == null) {
            return false;
        }
        myCurrentPage = page;
        myStart = new ZLTextFixedPosition(page.StartCursor);
        myEnd = null;
        return true;
    }

    // Share of the text's characters up to the end of the current page.
    public RationalNumber getProgress() {
        final ZLTextPage page = current();
        final int total = hasText() ? myModel.getTextLength(myModel.getParagraphsNumber() - 1) : 0;
        if (page == null || total == 0) {
            return RationalNumber.create(0, 1);
        }
        final ZLTextWordCursor end = page.EndCursor;
        return RationalNumber.create(myModel.getTextLength(end.getParagraphIndex() - (end.isEndOfParagraph() ? 0 : 1)), total);
    }

    // ---- layout ----

    private int lineHeight() {
        return Math.max(1, getFontSize() * getLineSpace() / 10);
    }

    private int margin() {
        return getFontSize();
    }

    private int width(ZLTextElement element) {
        if (element instanceof ZLTextWord) {
            return myContext.getStringWidth(element.toString());
        }
        return element == ZLTextElement.HSpace || element == ZLTextElement.NBSpace ? myContext.getStringWidth(" ") : 0;
    }

    private int lineEnd(ArrayList<ZLTextElement> elements, int from, int maxWidth) {
        int x = 0;
        int i = from;
        for (; i < elements.size(); ++i) {
            final int w = width(elements.get(i));
            if (x + w > maxWidth && i > from) {
                break;
            }
            x += w;
        }
        return i;
    }

    private ZLTextPage layoutFrom(int paragraphIndex, int elementIndex) {
        final int count = myModel.getParagraphsNumber();
        int para = paragraphIndex;
        int elem = elementIndex;
        while (para < count - 1 && elem >= elements(para).size()) {
            ++para;
            elem = 0;
        }
        final ZLTextWordCursor start = cursor(para, elem);
        final int lineHeight = lineHeight();
        final int left = margin();
        final int maxWidth = myContext.getWidth() - 2 * margin();
        final int bottom = myContext.getHeight() - 2 * margin();
        final ArrayList<ZLTextPage.Area> areas = new ArrayList<ZLTextPage.Area>();
        int y = 2 * margin();
        int endPara = para;
        int endElem = elem;
        while (para < count) {
            final ArrayList<ZLTextElement> elements = elements(para);
            if (elem >= elements.size()) {
                endPara = para;
                endElem = elements.size();
                ++para;
                elem = 0;
                continue;
            }
            if (y + lineHeight > bottom && !areas.isEmpty()) {
                break;
            }
            final int lineEnd = lineEnd(elements, elem, maxWidth);
            int x = left;
            for (int i = elem; i < lineEnd; ++i) {
                final int w = width(elements.get(i));
                areas.add(new ZLTextPage.Area(para, i, elements.get(i), x, x + w, y, y + lineHeight));
                x += w;
            }
            y += lineHeight;
            elem = lineEnd;
            endPara = para;
            endElem = lineEnd;
        }
        final ZLTextPage page = new ZLTextPage(start, cursor(endPara, endElem));
        page.Areas.addAll(areas);
        return page;
    }

    // Finds the earliest line start from which a page still reaches the given end, then lays the
    // page out forward from there.
    private ZLTextPage layoutTo(int paragraphIndex, int elementIndex) {
        final int maxLines = Math.max(1, (myContext.getHeight() - 4 * margin()) / lineHeight());
        final int maxWidth = myContext.getWidth() - 2 * margin();
        int startPara = paragraphIndex;
        int startElem = 0;
        int lines = 0;
        for (int para = paragraphIndex; para >= 0 && lines < maxLines; --para) {
            final ArrayList<ZLTextElement> elements = elements(para);
            final int limit = para == paragraphIndex ? Math.min(elementIndex, elements.size()) : elements.size();
            final ArrayList<Integer> starts = new ArrayList<Integer>();
            for (int i = 0; i < limit; i = lineEnd(elements, i, maxWidth)) {
                starts.add(i);
            }
            for (int k = starts.size() - 1; k >= 0 && lines < maxLines; --k) {
                ++lines;
                startPara = para;
                startElem = starts.get(k);
            }
        }
        return layoutFrom(startPara, startElem);
    }

    // ---- drawing ----

    public void preparePage(ZLAndroidPaintContext context) {
        if (context.getWidth() <= 0 || context.getHeight() <= 0) {
            return;
        }
        context.setTextSize(getFontSize());
        if (myContext == null || myContext.getWidth() != context.getWidth() || myContext.getHeight() != context.getHeight()) {
            clearCaches();
        }
        myContext = context;
        final ZLTextPage page = current();
        if (page != null && (myShownStart == null || !myShownStart.samePositionAs(page.StartCursor))) {
            myShownStart = new ZLTextFixedPosition(page.StartCursor);
            onPageShown(page);
        }
    }

    public void paint(ZLAndroidPaintContext context) {
        preparePage(context);
        context.clear(getBackgroundColor());
        final ZLTextPage page = myContext != null ? current() : null;
        if (page == null) {
            return;
        }
        final ZLColor selectionColor = getSelectionBackgroundColor();
        for (ZLTextPage.Area a : page.Areas) {
            if (mySelectionStart != null
                    && compare(a.ParagraphIndex, a.ElementIndex, mySelectionStart) >= 0
                    && compare(a.ParagraphIndex, a.ElementIndex, mySelectionEnd) <= 0) {
                context.fillRectangle(a.XStart, a.YStart, a.XEnd, a.YEnd, selectionColor);
            }
            for (ZLTextHighlighting h : myHighlightings) {
                if (h.contains(a.ParagraphIndex, a.ElementIndex)) {
                    if (h.getBackgroundColor() != null) {
                        context.fillRectangle(a.XStart, a.YStart, a.XEnd, a.YEnd, h.getBackgroundColor());
                    }
                    if (h.getUnderlineColor() != null) {
                        context.drawLine(a.XStart, a.YEnd - 2, a.XEnd, h.getUnderlineColor(), h.isUnderlineDashed());
                    }
                }
            }
        }
        final ZLColor textColor = getTextColor();
        final int fontSize = getFontSize();
        for (ZLTextPage.Area a : page.Areas) {
            if (a.Element instanceof ZLTextWord) {
                final int baseline = a.YStart + (a.YEnd - a.YStart + fontSize) / 2 - fontSize / 5;
                context.drawString(a.XStart, baseline, a.Element.toString(), textColor);
            }
        }
    }

    // Width of the area the pages are laid out for (0 before the first layout).
    protected int getContextWidth() {
        return myContext != null ? myContext.getWidth() : 0;
    }

    // This stand-in draws no outline around tapped elements, so there is none to hide.
    public void hideOutline() {
    }

    // ---- finding what a finger touched ----

    private ZLTextPage.Area findArea(int x, int y, boolean wordsOnly) {
        final ZLTextPage page = current();
        if (page == null) {
            return null;
        }
        ZLTextPage.Area best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (ZLTextPage.Area a : page.Areas) {
            if (wordsOnly && !(a.Element instanceof ZLTextWord)) {
                continue;
            }
            final int dy = y < a.YStart ? a.YStart - y : y >= a.YEnd ? y - a.YEnd + 1 : 0;
            final int dx = x < a.XStart ? a.XStart - x : x >= a.XEnd ? x - a.XEnd + 1 : 0;
            final int distance = dy * 10000 + dx;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = a;
            }
        }
        return best;
    }

    private ZLTextPage.Area areaOf(ZLTextPosition position) {
        final ZLTextPage page = current();
        if (page == null || position == null) {
            return null;
        }
        for (ZLTextPage.Area a : page.Areas) {
            if (a.ParagraphIndex == position.getParagraphIndex() && a.ElementIndex == position.getElementIndex()) {
                return a;
            }
        }
        return null;
    }

    // ---- highlightings ----

    public void addHighlighting(ZLTextHighlighting highlighting) {
        myHighlightings.add(highlighting);
    }

    public void removeHighlightings(Class<? extends ZLTextHighlighting> type) {
        for (Iterator<ZLTextHighlighting> it = myHighlightings.iterator(); it.hasNext(); ) {
            if (type.isInstance(it.next())) {
                it.remove();
            }
        }
    }

    public List<ZLTextHighlighting> getHighlightings() {
        return new ArrayList<ZLTextHighlighting>(myHighlightings);
    }

    // The highlighting under the point, if the point is on an element of the current page.
    public ZLTextHighlighting findHighlighting(int x, int y) {
        final ZLTextPage.Area a = findArea(x, y, false);
        if (a == null || x < a.XStart || x >= a.XEnd || y < a.YStart || y >= a.YEnd) {
            return null;
        }
        for (ZLTextHighlighting h : myHighlightings) {
            if (h.contains(a.ParagraphIndex, a.ElementIndex)) {
                return h;
            }
        }
        return null;
    }

    // ---- selection: a long press picks the word under the finger, moving extends it ----

    @Override
    public void onFingerLongPress(int x, int y) {
        final ZLTextPage.Area a = findArea(x, y, true);
        if (a != null) {
            mySelectionAnchor = new ZLTextFixedPosition(a.ParagraphIndex, a.ElementIndex, 0);
            mySelectionStart = mySelectionAnchor;
            mySelectionEnd = mySelectionAnchor;
        }
    }

    @Override
    public void onFingerMoveAfterLongPress(int x, int y) {
        final ZLTextPage.Area a = mySelectionAnchor != null ? findArea(x, y, true) : null;
        if (a == null) {
            return;
        }
        final ZLTextFixedPosition position = new ZLTextFixedPosition(a.ParagraphIndex, a.ElementIndex, 0);
        if (position.compareTo(mySelectionAnchor) < 0) {
            mySelectionStart = position;
            mySelectionEnd = mySelectionAnchor;
        } else {
            mySelectionStart = mySelectionAnchor;
            mySelectionEnd = position;
        }
    }

    public void clearSelection() {
        mySelectionAnchor = null;
        mySelectionStart = null;
        mySelectionEnd = null;
    }

    public boolean isSelectionEmpty() {
        return mySelectionStart == null;
    }

    public ZLTextPosition getSelectionStartPosition() {
        return mySelectionStart;
    }

    // The last selected element, with the character index just past its text.
    public ZLTextPosition getSelectionEndPosition() {
        if (mySelectionEnd == null) {
            return null;
        }
        final ZLTextElement element = new ZLTextParagraphCursor(myModel, mySelectionEnd.ParagraphIndex).getElement(mySelectionEnd.ElementIndex);
        return new ZLTextFixedPosition(mySelectionEnd.ParagraphIndex, mySelectionEnd.ElementIndex,
                element instanceof ZLTextWord ? ((ZLTextWord) element).Length : 0);
    }

    public int getSelectionStartY() {
        final ZLTextPage.Area a = areaOf(mySelectionStart);
        return a != null ? a.YStart : 0;
    }

    public int getSelectionEndY() {
        final ZLTextPage.Area a = areaOf(mySelectionEnd);
        return a != null ? a.YEnd : myContext != null ? myContext.getHeight() : 0;
    }

    public int getSelectionStartX() {
        final ZLTextPage.Area a = areaOf(mySelectionStart);
        return a != null ? a.XStart : 0;
    }

    public int getSelectionEndX() {
        final ZLTextPage.Area a = areaOf(mySelectionEnd);
        return a != null ? a.XEnd : myContext != null ? myContext.getWidth() : 0;
    }
}
