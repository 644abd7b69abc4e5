// Stand-in for the reader engine, written for this project: key-to-action bindings. The reader
// binds no keys (the screen handles its keys itself), so there is nothing to keep.
package org.geometerplus.zlibrary.core.application;

public final class ZLKeyBindings {
}
