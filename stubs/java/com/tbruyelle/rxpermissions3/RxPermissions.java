// Stand-in for RxPermissions (com.tbruyelle.rxpermissions3), written for this project: checks
// and asks the system for runtime permissions and reports the answers as an rx.Observable
// (RxJava 1, which the project uses; the callers only subscribe with a lambda).
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class RxPermissions {
    private static final String TAG = "RxPermissionsFragment";
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for the permissions not yet granted and emits one Permission for the whole set:
     * granted when all are granted, rationale when any refused one can still be asked again.
     */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        return Observable.unsafeCreate(subscriber -> {
            final List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (!isGranted(permission)) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                subscriber.onNext(combine(permissions));
                subscriber.onCompleted();
                return;
            }
            fragment().request(missing.toArray(new String[0]), (asked, results) -> {
                subscriber.onNext(combine(permissions));
                subscriber.onCompleted();
            });
        });
    }

    private Permission combine(String[] permissions) {
        boolean granted = true;
        boolean rationale = false;
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                granted = false;
                rationale |= activity.shouldShowRequestPermissionRationale(permission);
            }
        }
        return new Permission(String.join(", ", permissions), granted, rationale);
    }

    private RxPermissionsFragment fragment() {
        FragmentManager manager = activity.getSupportFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }
}
