// Stand-in for the reader engine, written for this project: the host facts the engine may ask for.
// The plain formats read here need none.
package org.geometerplus.zlibrary.core.util;

public interface SystemInfo {
}
