/*
 * Stand-in for RxPermissions 2 (com.github.tbruyelle:rxpermissions, not served here). No system prompt
 * can be shown, so request() answers as a user who taps "allow": a permission the manifest declares is
 * granted (through the Robolectric host, which holds the grants here) and the answer is true; asking
 * for one the manifest does not declare is refused, as Android refuses it.
 */
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

import java.util.Arrays;

public class RxPermissions {
    private final Context context;

    public RxPermissions(FragmentActivity activity) {
        this.context = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.fromCallable(() -> {
            String[] declared = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_PERMISSIONS).requestedPermissions;
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    if (declared == null || !Arrays.asList(declared).contains(permission)) {
                        return false;
                    }
                    Object host = Class.forName("org.robolectric.shadow.api.Shadow").getMethod("extract", Object.class)
                            .invoke(null, context.getApplicationContext());
                    host.getClass().getMethod("grantPermissions", String[].class).invoke(host, (Object) new String[] {permission});
                }
            }
            return true;
        });
    }
}
