/*
 * Callers get the same id on every launch as long as ANDROID_ID stays the same or, when there is
 * none, until the app's stored values are cleared.
 */
package com.androidx.lv.base.utils;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

public class DeviceIDUtils {

    private static final String KEY = "deviceId";

    /** The device's ANDROID_ID, else an id made once and kept in SpUtils. */
    public static String getUniqueId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        id = SpUtils.getInstance().getString(KEY);
        if (id.isEmpty()) {
            // A 32-character hex string: a random UUID with its dashes removed.
            id = UUID.randomUUID().toString().replace("-", "");
            SpUtils.getInstance().putString(KEY, id);
        }
        return id;
    }
}
