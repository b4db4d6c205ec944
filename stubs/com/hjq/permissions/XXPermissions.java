package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Process;
import android.provider.Settings;

/**
 * Stand-in for XXPermissions: asks the framework whether a permission is
 * granted, and opens the app's permission settings.
 */
public final class XXPermissions {
    private XXPermissions() {
    }

    /**
     * Whether the permission is granted; all-files access for MANAGE_EXTERNAL_STORAGE.
     */
    public static boolean isGranted(Context context, String permission) {
        if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
            return appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                    Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
        }
        // Other special permissions also come here; XXPermissions checks those through their own
        // settings.
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Opens the app's details in the system settings, where its permissions are granted.
     */
    public static void startPermissionActivity(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
