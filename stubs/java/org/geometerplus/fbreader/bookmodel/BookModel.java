// Stand-in for the reader engine, written for this project: a book read into one text model, its
// table of contents and its labels (file and anchor names mapped to paragraphs).
package org.geometerplus.fbreader.bookmodel;

import java.util.HashMap;
import java.util.List;

import org.geometerplus.fbreader.book.Book;
import org.geometerplus.fbreader.formats.BookReadingException;
import org.geometerplus.fbreader.formats.FormatPlugin;
import org.geometerplus.zlibrary.text.model.ZLTextModel;

public final class BookModel {
    public static BookModel createModel(Book book, FormatPlugin plugin) throws BookReadingException {
        final BookModel model = new BookModel(book);
        plugin.readModel(model);
        return model;
    }

    public static final class Label {
        // null: the main text model
        public final String ModelId;
        public final int ParagraphIndex;

        public Label(String modelId, int paragraphIndex) {
            ModelId = modelId;
            ParagraphIndex = paragraphIndex;
        }
    }

    public final Book Book;
    public final TOCTree TOCTree = new TOCTree();
    private final HashMap<String, Label> myLabels = new HashMap<String, Label>();
    private ZLTextModel myTextModel;

    private BookModel(Book book) {
        Book = book;
    }

    // The main model has the id null, like the text view's bookmarks expect.
    public ZLTextModel setText(List<String> paragraphs) {
        myTextModel = new ZLTextModel(null, paragraphs);
        return myTextModel;
    }

    public ZLTextModel getTextModel() {
        return myTextModel;
    }

    // The plain formats read here keep every text in the main model: there are no footnote models.
    public ZLTextModel getFootnoteModel(String id) {
        return null;
    }

    public void addLabel(String id, int paragraphIndex) {
        if (!myLabels.containsKey(id)) {
            myLabels.put(id, new Label(null, paragraphIndex));
        }
    }

    public Label getLabel(String id) {
        return myLabels.get(id);
    }
}
