// Stand-in for RxPermissions (com.tbruyelle.rxpermissions3), written for this project: a
// fragment without a view that asks the system for permissions and hands each answer back.
package com.tbruyelle.rxpermissions3;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

public class RxPermissionsFragment extends Fragment {

    interface ResultListener {
        void onResult(String[] permissions, int[] grantResults);
    }

    private final Map<Integer, ResultListener> pending = new HashMap<>();
    private int nextCode = 1;

    void request(String[] permissions, ResultListener listener) {
        int code = nextCode++;
        pending.put(code, listener);
        requestPermissions(permissions, code);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        ResultListener listener = pending.remove(requestCode);
        if (listener != null) {
            listener.onResult(permissions, grantResults);
        }
    }
}
