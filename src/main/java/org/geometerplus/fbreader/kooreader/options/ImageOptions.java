package org.geometerplus.fbreader.kooreader.options;

/**
 * Image settings of the reader. The reader shows plain text pages, so no image setting is read yet.
 */
public class ImageOptions {
}
