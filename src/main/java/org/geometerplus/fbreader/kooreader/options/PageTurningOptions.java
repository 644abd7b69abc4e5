package org.geometerplus.fbreader.kooreader.options;

/**
 * Page turning settings. Pages turn by tapping the left or right third of the page, or by a
 * horizontal flick (see KooView); nothing here changes that yet.
 */
public class PageTurningOptions {
}
