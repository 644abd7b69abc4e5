// Stand-in for the reader engine, written for this project: what the core asks of the screen.
package org.geometerplus.zlibrary.core.application;

import org.geometerplus.zlibrary.core.view.ZLViewWidget;

public interface ZLApplicationWindow {
    ZLViewWidget getViewWidget();

    void processException(Exception e);

    void close();

    void refresh();
}
