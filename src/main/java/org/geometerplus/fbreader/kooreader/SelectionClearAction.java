/*
 * Clears the text view's selection and repaints, skipping the repaint when no widget is attached.
 */
package org.geometerplus.fbreader.kooreader;

class SelectionClearAction extends KooAction {
    SelectionClearAction(KooReaderApp reader) {
        super(reader);
    }

    @Override
    protected void run(Object... params) {
        Reader.getTextView().clearSelection();
        if (Reader.getViewWidget() != null) {
            Reader.getViewWidget().repaint();
        }
    }
}
