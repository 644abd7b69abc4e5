package org.geometerplus.android.fbreader;

import org.geometerplus.fbreader.kooreader.KooReaderApp;
import org.geometerplus.zlibrary.core.application.ZLApplication;

/**
 * Reader settings. Font size, line spacing and background are set in the bottom reading panel,
 * so showing this panel opens that one and closes itself.
 */
final class SettingPopup extends ZLApplication.PopupPanel {
    final static String ID = "SettingPopup";

    SettingPopup(KooReaderApp reader) {
        super(reader);
    }

    @Override
    public String getId() {
        return ID;
    }

    public void runNavigation() {
        Application.showPopup(ID);
    }

    @Override
    protected void update() {
    }

    @Override
    protected void show_() {
        Application.hideActivePopup(ID);
        ((NavigationPopup) Application.getPopupById(NavigationPopup.ID)).runNavigation();
    }

    @Override
    protected void hide_() {
    }
}
