package com.elnora.read;

import org.android.agoo.mezu.MeizuPushReceiver;

/**
 * Extends MeizuPushReceiver to receive Meizu push messages.
 */
public class MeizuTestReceiver extends MeizuPushReceiver {
}
