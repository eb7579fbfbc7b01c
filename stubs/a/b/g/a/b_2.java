// Stand-in for the obfuscated ActivityCompat: hands on to the real one.
package a.b.g.a;

import android.app.Activity;
import android.support.v4.app.ActivityCompat;

public final class b_2 {
    private b_2() {
    }

    public static boolean a(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    public static void a(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
