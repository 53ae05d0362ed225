/*
 * Stand-in for com.nabinbhandari.android:permissions (PermissionHandler): the callbacks of
 * Permissions.check; a denial not handled by the caller tells the user so.
 */
package com.nabinbhandari.android.permissions;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;

public abstract class PermissionHandler {

    public abstract void onGranted();

    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
        Toast.makeText(context, "Permission Denied.", Toast.LENGTH_SHORT).show();
    }
}
