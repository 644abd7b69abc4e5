package org.geometerplus.android.fbreader;

import com.elnora.read.activity.BaseActivity;

/**
 * Base of the reader screen: an app screen (layout, bindings and subscriptions from BaseActivity)
 * that the reader core draws into.
 */
public abstract class KooReaderMainActivity extends BaseActivity {
}
