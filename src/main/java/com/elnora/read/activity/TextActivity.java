/*
 * Declares an activity that only inflates the activity_test layout and does no setup in init.
 */
package com.elnora.read.activity;

import android.os.Bundle;

import com.elnora.read.R;

public class TextActivity extends BaseActivity {

    @Override
    public int getContentViewResId() {
        return R.layout.activity_test;
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }
}
