// Stand-in for the handler of the runtime-permission library com.nabinbhandari.android:permissions
// (not served by Maven Central): onGranted() runs once all are granted.
package com.nabinbhandari.android.permissions;

public abstract class PermissionHandler {
    public abstract void onGranted();
}
