/*
 * Sends the selected text through an ACTION_SEND plain-text intent wrapped in the system chooser,
 * then clears the selection and repaints.
 */
package org.geometerplus.android.fbreader;

import android.content.Intent;

import org.geometerplus.fbreader.kooreader.KooReaderApp;
import org.geometerplus.fbreader.util.TextSnippet;

/**
 * Offers the selected text to other apps and clears the selection.
 */
class SelectionShareAction extends KooAndroidAction {
    SelectionShareAction(KooReader baseActivity, KooReaderApp reader) {
        super(baseActivity, reader);
    }

    @Override
    protected void run(Object... params) {
        final TextSnippet snippet = Reader.getTextView().getSelectedSnippet();
        // An empty selection returns before any intent is built.
        if (snippet == null) {
            return;
        }
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, snippet.getText());
        // The chooser has a null title, and the selection is cleared right after startActivity
        // returns, not after the user picks an app.
        BaseActivity.startActivity(Intent.createChooser(intent, null));
        Reader.getTextView().clearSelection();
        Reader.getViewWidget().repaint();
    }
}
