// Stand-in for the reader engine, written for this project: a view and the finger gestures the
// widget hands to it.
package org.geometerplus.zlibrary.core.view;

import org.geometerplus.zlibrary.core.application.ZLApplication;

public abstract class ZLView implements ZLViewEnums {
    public final ZLApplication Application;

    protected ZLView(ZLApplication application) {
        Application = application;
    }

    public void onFingerSingleTap(int x, int y) {
    }

    public void onFingerLongPress(int x, int y) {
    }

    public void onFingerMoveAfterLongPress(int x, int y) {
    }

    public void onFingerReleaseAfterLongPress(int x, int y) {
    }

    public void onFingerFlick(boolean forward) {
    }
}
