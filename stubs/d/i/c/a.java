// Stand-in for ContextCompat: permission check, colour lookup and its lock object.
package d.i.c;

import android.content.Context;
import android.os.Process;

public class a {
    public static final Object a_3 = new Object();

    /** PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1) for this process. */
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static int b(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
