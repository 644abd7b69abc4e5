package org.geometerplus.fbreader.kooreader;

import com.elnora.read.bean.BookCatalog;
import com.elnora.read.utils.BaseUtil;
import com.elnora.read.utils.ToastUtils;

import org.geometerplus.android.fbreader.KooReader;
import org.geometerplus.fbreader.bookmodel.TOCTree;
import org.geometerplus.zlibrary.core.view.ZLViewEnums;
import org.geometerplus.zlibrary.text.view.ZLTextPage;

/**
 * Turns to the next or previous page. When that page lies in a chapter not loaded into the model,
 * the reader goes there the way its catalog does: a chapter outside the trial (tryType 0) offers
 * purchase, a downloaded one is reloaded (mode 2), any other is downloaded first (mode 1, needs the
 * network). The reload lands on the chapter's first page going forward and its last page going
 * back.
 */
class TurnPageAction extends KooAction {
    private final boolean myForward;

    TurnPageAction(KooReaderApp reader, boolean forward) {
        super(reader);
        myForward = forward;
    }

    @Override
    protected void run(Object... params) {
        final KooView view = Reader.getTextView();
        final ZLViewEnums.PageIndex index = myForward ? ZLViewEnums.PageIndex.next : ZLViewEnums.PageIndex.previous;
        final ZLTextPage page = view.getPage(index);
        if (page == null) {
            return;
        }
        final TOCTree chapter = view.findChapter(page.StartCursor.getParagraphIndex());
        if (chapter != null && !chapter.isLoad()) {
            final KooReader activity = Reader.kooReader;
            final BookCatalog catalog = Reader.getLocalCatalog(chapter.getChapterId());
            if (catalog == null) {
                return;
            }
            if (catalog.getTryType() == 0) {
                activity.showBuyHintPopup();
            } else if (catalog.getIsDownload()) {
                activity.skipCatalog(2, catalog, index);
            } else if (!BaseUtil.isNetworkConnected(activity)) {
                ToastUtils.showShort("网络异常，请检查网络");
            } else {
                activity.skipCatalog(1, catalog, index);
            }
            return;
        }
        view.turnPage(myForward);
        Reader.getViewWidget().repaint();
        Reader.storePosition();
    }
}
