/*
 * An Application subclass that adds nothing and inherits all behaviour from ZLAndroidApplication.
 */
package org.geometerplus.android.fbreader;

import org.geometerplus.zlibrary.ui.android.library.ZLAndroidApplication;

public class KooReaderApplication extends ZLAndroidApplication {

}
