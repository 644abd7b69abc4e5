package org.geometerplus.fbreader.kooreader.options;

/**
 * Other reader settings. None is read by the reader's code yet.
 */
public class MiscOptions {
}
