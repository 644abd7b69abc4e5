// Stand-in for the reader engine, written for this project: the application core that holds the
// current view, the window, the named actions and the popup panels.
package org.geometerplus.zlibrary.core.application;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.geometerplus.zlibrary.core.util.SystemInfo;
import org.geometerplus.zlibrary.core.view.ZLView;
import org.geometerplus.zlibrary.core.view.ZLViewWidget;

/**
 * Keeps the most recently constructed instance as the global one. setView ignores null and resets
 * and repaints only once a window is set, so initWindow replays the stored view. Popups register
 * by id when built. showPopup moves an id to the end, so getActivePopup gives the latest shown.
 * hideActivePopup copies and clears the set under the lock, then calls hide_ outside it. An action
 * runs only when isEnabled, which defaults to isVisible.
 */
public abstract class ZLApplication {
    private static volatile ZLApplication ourInstance;

    public static ZLApplication Instance() {
        return ourInstance;
    }

    public final SystemInfo SystemInfo;

    private volatile ZLApplicationWindow myWindow;
    private volatile ZLView myView;
    private final HashMap<String, ZLAction> myIdToActionMap = new HashMap<String, ZLAction>();
    private final HashMap<String, PopupPanel> myPopups = new HashMap<String, PopupPanel>();
    // Several panels can be up at once (the reader shows its bottom and top bars together).
    private final LinkedHashMap<String, PopupPanel> myActivePopups = new LinkedHashMap<String, PopupPanel>();

    protected ZLApplication(SystemInfo systemInfo) {
        SystemInfo = systemInfo;
        ourInstance = this;
    }

    public abstract ZLKeyBindings keyBindings();

    public final void setWindow(ZLApplicationWindow window) {
        myWindow = window;
    }

    public final void initWindow() {
        setView(myView);
    }

    public final void setView(ZLView view) {
        if (view != null) {
            myView = view;
            final ZLViewWidget widget = getViewWidget();
            if (widget != null) {
                widget.reset();
                widget.repaint();
            }
        }
    }

    public final ZLView getCurrentView() {
        return myView;
    }

    public final ZLViewWidget getViewWidget() {
        return myWindow != null ? myWindow.getViewWidget() : null;
    }

    public void processException(Exception e) {
        if (myWindow != null) {
            myWindow.processException(e);
        } else {
            e.printStackTrace();
        }
    }

    public void onWindowClosing() {
    }

    public final void addAction(String actionId, ZLAction action) {
        myIdToActionMap.put(actionId, action);
    }

    public final boolean runAction(String actionId, Object... params) {
        final ZLAction action = myIdToActionMap.get(actionId);
        return action != null && action.checkAndRun(params);
    }

    // This stand-in schedules no periodic tasks, so the timer only records whether it runs.
    private volatile boolean myTimerRunning;

    public final void startTimer() {
        myTimerRunning = true;
    }

    public final void stopTimer() {
        myTimerRunning = false;
    }

    public final PopupPanel getPopupById(String id) {
        return myPopups.get(id);
    }

    public final synchronized PopupPanel getActivePopup() {
        PopupPanel last = null;
        for (PopupPanel p : myActivePopups.values()) {
            last = p;
        }
        return last;
    }

    public final void showPopup(String id) {
        final PopupPanel popup = myPopups.get(id);
        if (popup == null) {
            return;
        }
        synchronized (this) {
            myActivePopups.remove(id);
            myActivePopups.put(id, popup);
        }
        popup.show_();
    }

    public final void hideActivePopup() {
        final PopupPanel[] popups;
        synchronized (this) {
            popups = myActivePopups.values().toArray(new PopupPanel[0]);
            myActivePopups.clear();
        }
        for (PopupPanel p : popups) {
            p.hide_();
        }
    }

    public final void hideActivePopup(String id) {
        final PopupPanel popup;
        synchronized (this) {
            popup = myActivePopups.remove(id);
        }
        if (popup != null) {
            popup.hide_();
        }
    }

    public static abstract class PopupPanel {
        protected final ZLApplication Application;

        protected PopupPanel(ZLApplication application) {
            Application = application;
            application.myPopups.put(getId(), this);
        }

        public abstract String getId();

        protected abstract void update();

        protected abstract void show_();

        protected abstract void hide_();

        public boolean isShow() {
            synchronized (Application) {
                return Application.myActivePopups.containsKey(getId());
            }
        }
    }

    public static abstract class ZLAction {
        public boolean isVisible() {
            return true;
        }

        public boolean isEnabled() {
            return isVisible();
        }

        public final boolean checkAndRun(Object... params) {
            if (isEnabled()) {
                run(params);
                return true;
            }
            return false;
        }

        protected abstract void run(Object... params);
    }

    public interface SynchronousExecutor {
        void execute(Runnable action, Runnable uiPostAction);
    }
}
