/*
 * Annotation kept at runtime, so reflection can read its single int value.
 */
package com.elnora.read.adapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RecyclerItemViewId {
    int value();
}
