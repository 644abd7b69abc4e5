package org.geometerplus.android.fbreader;

import android.widget.RelativeLayout;

import org.geometerplus.fbreader.kooreader.KooReaderApp;
import org.geometerplus.zlibrary.core.application.ZLApplication;

/**
 * A reader panel living in a SimplePopupWindow. The subclass builds the window in
 * createControlPanel; showing builds it for the screen given by setPanelInfo, then shows it.
 */
public abstract class PopupPanel extends ZLApplication.PopupPanel {
    protected volatile SimplePopupWindow myWindow;
    private volatile KooReader myActivity;
    private volatile RelativeLayout myRoot;

    PopupPanel(KooReaderApp kooReader) {
        super(kooReader);
    }

    public void setPanelInfo(KooReader activity, RelativeLayout root) {
        myActivity = activity;
        myRoot = root;
    }

    public abstract void createControlPanel(KooReader activity, RelativeLayout root);

    @Override
    public boolean isShow() {
        return myWindow != null && myWindow.getVisibility() != android.view.View.GONE;
    }

    @Override
    protected void show_() {
        if (myActivity != null) {
            createControlPanel(myActivity, myRoot);
        }
        if (myWindow != null) {
            myWindow.show();
        }
    }

    @Override
    protected void hide_() {
        if (myWindow != null) {
            myWindow.hide();
        }
    }
}
