// Stand-in for ActivityCompat: asks the user for permissions; the answer comes to
// the activity's onRequestPermissionsResult.
package d.i.b;

import android.app.Activity;

public class a {
    public static void d(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
