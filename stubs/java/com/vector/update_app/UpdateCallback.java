// Stand-in for the update_app library (com.vector.update_app), written for this project:
// what UpdateAppManager.checkNewApp reports to.
package com.vector.update_app;

public abstract class UpdateCallback {

    /** Turns the version URL's answer into a bean; null means no update information. */
    protected abstract UpdateAppBean parseJson(String json);

    protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
    }

    protected void noNewApp(String error) {
    }
}
