package com.elnora.read.p4b;

import com.elnora.read.utils.BaseUtil;

import java.lang.reflect.Field;

/**
 * The app's click guards keep statics across tests: BaseUtil's double-click guard the last click
 * (the clock restarts each test), ButterKnife's debouncer a flag that an earlier test may have left
 * off with its re-enable still queued when the looper was reset.
 */
final class ClickGuards {
    static void reset() throws ReflectiveOperationException {
        BaseUtil.isDoubleClick(0);
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }
}
