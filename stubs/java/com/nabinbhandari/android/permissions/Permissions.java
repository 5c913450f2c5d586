// Stand-in for the entry point of the runtime-permission library com.nabinbhandari.android:permissions
// (not served by Maven Central): checks the permissions and asks for the missing ones through the
// activity's ActivityResultRegistry; the rationale and dialog titles are ignored (no dialog is shown).
package com.nabinbhandari.android.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Calls the handler at once when every permission is held; otherwise requests the missing ones and
 * calls it only if all come back granted.
 */
public class Permissions {
    public static int requests;

    public static class Options {
        String rationaleDialogTitle;
        String settingsDialogTitle;

        public Options setRationaleDialogTitle(String title) {
            rationaleDialogTitle = title;
            return this;
        }

        public Options setSettingsDialogTitle(String title) {
            settingsDialogTitle = title;
            return this;
        }
    }

    public static void check(Context context, String[] permissions, String rationale, Options options,
                             PermissionHandler handler) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            handler.onGranted();
            return;
        }
        if (!(context instanceof ComponentActivity)) {
            return;
        }
        List<ActivityResultLauncher<String[]>> holder = new ArrayList<>();
        holder.add(((ComponentActivity) context).getActivityResultRegistry().register(
                "Permissions#" + requests++,
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    holder.get(0).unregister();
                    if (!result.isEmpty() && !result.containsValue(false)) {
                        handler.onGranted();
                    }
                }));
        holder.get(0).launch(missing.toArray(new String[0]));
    }
}
