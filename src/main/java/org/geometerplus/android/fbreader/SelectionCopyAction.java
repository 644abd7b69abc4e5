/*
 * Reads the current selection from the reader's text view and puts its text on the system
 * clipboard as plain text with the label text. It then clears the selection, repaints so the
 * highlight disappears, and shows a short toast.
 */
package org.geometerplus.android.fbreader;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.elnora.read.utils.ToastUtils;

import org.geometerplus.fbreader.kooreader.KooReaderApp;
import org.geometerplus.fbreader.util.TextSnippet;

/**
 * Copies the selected text to the clipboard and clears the selection.
 */
class SelectionCopyAction extends KooAndroidAction {
    SelectionCopyAction(KooReader baseActivity, KooReaderApp reader) {
        super(baseActivity, reader);
    }

    @Override
    protected void run(Object... params) {
        final TextSnippet snippet = Reader.getTextView().getSelectedSnippet();
        // With nothing selected the action returns before touching the clipboard, so such a run
        // neither copies nor shows the toast.
        if (snippet == null) {
            return;
        }
        final ClipboardManager clipboard = (ClipboardManager) BaseActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", snippet.getText()));
        // The repaint after clearing redraws the page without the selection highlight.
        Reader.getTextView().clearSelection();
        Reader.getViewWidget().repaint();
        ToastUtils.showShort("已复制");
    }
}
