// Stand-in for Android-PickerView (com.bigkoo.pickerview), written for this project:
// lets the caller wire up its own picker layout (title, confirm and cancel buttons).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
