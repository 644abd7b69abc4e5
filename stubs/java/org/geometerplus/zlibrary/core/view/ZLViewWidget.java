// Stand-in for the reader engine, written for this project: the widget a view is drawn into.
package org.geometerplus.zlibrary.core.view;

public interface ZLViewWidget {
    void reset();

    void repaint();
}
