/*
 * Base activity that sets up a context and a blocking progress dialog, checks connectivity, and
 * reruns queued work after a permission screen returns. Subclasses supply the context through
 * createContext, which onCreate calls before the dialog is built, so isInternetConnected and the
 * dialog depend on onCreate having run. Callers add Callables to pendingTasks, and
 * onActivityResult runs them for request code 1001 when usage-stats access is allowed, or for code
 * 1000 when overlay drawing is allowed. Pause and resume are forwarded to IronSource.
 */
package com.telralia.royalphotoframeeditor.Activity;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.ironsource.mediationsdk.IronSource;
import com.telralia.royalphotoframeeditor.R;

import ext.common.net.client.ApiClient;
import ext.ui.press.PressEffect;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * The list is never cleared here, so every qualifying activity result runs all tasks added so
     * far again.
     */
    public List<Callable<Void>> pendingTasks = new ArrayList<>();
    public Context appContext;
    public ProgressDialog progressDialog;

    /**
     * Tasks run in list order. An exception is printed and does not stop the tasks after it.
     */
    public final void runPendingTasks() {
        for (Callable<Void> task : pendingTasks) {
            try {
                task.call();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request codes other than 1000 and 1001 leave perm false, so they never run tasks.
        boolean perm = false;

        switch (requestCode) {
            case 1001:
                try {
                    AppOpsManager appOps = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
                    int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), getPackageName());
                    // MODE_DEFAULT falls back to the manifest permission check; any other mode
                    // counts only when it is MODE_ALLOWED.
                    if (mode == AppOpsManager.MODE_DEFAULT) {
                        perm = this.checkCallingOrSelfPermission(Manifest.permission.PACKAGE_USAGE_STATS) == PackageManager.PERMISSION_GRANTED;
                    } else {
                        perm = mode == AppOpsManager.MODE_ALLOWED;
                    }
                } catch (Throwable e) {
                    // Any failure while querying app ops leaves perm false.
                    e.printStackTrace();
                }
                break;

            case 1000:
                // Below API 23, or when overlay drawing is still denied, perm stays false.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || !Settings.canDrawOverlays(this)) {
                    break;
                }

                perm = true;
                break;

            default:
                break;
        }

        if (perm) {
            runPendingTasks();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // createContext must return a usable context here, because the dialog is built from
        // appContext on the next lines.
        appContext= createContext();

        SharedPreferences adPrefs =getSharedPreferences("ADS USER PREFS", MODE_PRIVATE);
        SharedPreferences.Editor ads_editor = adPrefs.edit();
        SharedPreferences sharedPre = getSharedPreferences(this.getPackageName(),MODE_PRIVATE);

        progressDialog = new ProgressDialog(appContext);
        progressDialog.setMessage("Please wait....");
        // Touching outside and pressing back both do nothing, so the dialog closes only when code
        // dismisses it.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);


    }

    public abstract Context createContext();

    /**
     * With no ConnectivityManager or no active network, it shows the no-internet dialog and a
     * toast and returns false. A network that exists but is not CONNECTED returns false with no
     * dialog or toast.
     */
    public boolean isInternetConnected() {
        ConnectivityManager cm = (ConnectivityManager)appContext.getSystemService(this.CONNECTIVITY_SERVICE);
        if(cm != null) {
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            if (netInfo != null) {
                if (netInfo.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
                return false;
            }
        }
        showNoInternetDialog();

        Toast.makeText(appContext, "No Internet..", Toast.LENGTH_SHORT).show();
        return false;
    }

    public void showNoInternetDialog(){
        // The dialog appears only when ApiClient also reports no network.
        if (!ApiClient.isNetworkAvailable(this)) {
            final Dialog dialog = new Dialog(this, R.style.fulldialog);
            dialog.setContentView(R.layout.internet_dialoge);
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            View noButton = dialog.findViewById(R.id.btn_no);
            PressEffect.attach(noButton).setOnClickListener(v -> {
                // The only button finishes this activity and the ones below it that share its
                // affinity in the task.
                finishAffinity();
            });
            dialog.show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        IronSource.onResume(this);
    }
}
