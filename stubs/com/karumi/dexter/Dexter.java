// Stand-in for Dexter's permission helper (PermissionActivity):
// withContext(activity).withPermissions(...).withListener(l).check() checks each permission. With all
// granted, the listener gets its report at once. Otherwise, when the activity says a rationale should be
// shown for a missing one, the listener is told so (onPermissionRationaleShouldBeShown) and the request
// waits for the token it is given: continuePermissionRequest() goes on as below. Else the activity asks
// for the missing ones (requestPermissions); the answer is read when the activity resumes after the
// system's dialog, by checking the permissions again, and the listener gets that report. The context
// must be an activity when a permission is missing.
package com.karumi.dexter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.ArrayList;
import java.util.List;

public final class Dexter {
    private static final int REQUEST_CODE = 1;

    private final Context context;
    private String[] permissions;
    private MultiplePermissionsListener listener;

    private Dexter(Context context) {
        this.context = context;
    }

    public static Dexter withContext(Context context) {
        return new Dexter(context);
    }

    public Dexter withPermissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public Dexter withListener(MultiplePermissionsListener listener) {
        this.listener = listener;
        return this;
    }

    public void check() {
        List<String> denied = denied();
        if (denied.isEmpty()) {
            listener.onPermissionsChecked(new MultiplePermissionsReport(denied));
            return;
        }
        final Activity activity = (Activity) context;
        List<PermissionRequest> rationale = new ArrayList<>();
        for (String permission : denied) {
            if (activity.shouldShowRequestPermissionRationale(permission)) {
                rationale.add(new PermissionRequest(permission));
            }
        }
        if (!rationale.isEmpty()) {
            listener.onPermissionRationaleShouldBeShown(rationale, () -> request(activity, denied));
            return;
        }
        request(activity, denied);
    }

    private void request(final Activity activity, List<String> denied) {
        activity.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity resumed) {
                activity.unregisterActivityLifecycleCallbacks(this);
                listener.onPermissionsChecked(new MultiplePermissionsReport(denied()));
            }

            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
            }
        });
        activity.requestPermissions(denied.toArray(new String[0]), REQUEST_CODE);
    }

    private List<String> denied() {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }
}
