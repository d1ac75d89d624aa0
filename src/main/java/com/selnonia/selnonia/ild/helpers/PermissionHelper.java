/*
 * Reports whether the app currently holds a given runtime permission, comparing the check result
 * with PERMISSION_GRANTED so that any denial yields false.
 */
package com.selnonia.selnonia.ild.helpers;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public final class PermissionHelper {

    private PermissionHelper() {
    }

    public static boolean isPermissionGrantedForUsed(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
