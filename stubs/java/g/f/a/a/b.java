// Stand-in for the obfuscated runtime-permission library's entry point (g.f.a.a.b): checks the permissions
// and asks for the missing ones through the activity's ActivityResultRegistry; the rationale and dialog
// texts are ignored (no dialog is shown).
package g.f.a.a;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class b {
    public static int requests;

    public static class a {
        public String c;
        public String d;
    }

    public static void a(Context context, String[] permissions, String rationale, b.a options, g.f.a.a.a handler) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            handler.b();
            return;
        }
        if (!(context instanceof ComponentActivity)) {
            return;
        }
        List<ActivityResultLauncher<String[]>> holder = new ArrayList<>();
        holder.add(((ComponentActivity) context).getActivityResultRegistry().register(
                "g.f.a.a.b#" + requests++,
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    holder.get(0).unregister();
                    if (!result.isEmpty() && !result.containsValue(false)) {
                        handler.b();
                    }
                }));
        holder.get(0).launch(missing.toArray(new String[0]));
    }
}
