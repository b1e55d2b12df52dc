/*
 * Turns PackageInstaller result broadcasts into status strings for the shared resultListener:
 * "pending", "success", "aborted" or "failure" with a detail message. For a pending-user-action
 * status it also starts the confirmation activity carried in the broadcast. Each branch reads the
 * volatile field once into a local and skips reporting when that local is null.
 */
package vg.meri.app.site;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Build;

import java.util.Objects;

import unnamed.IntentExtras;
import unnamed.InstallStatusListener;

/**
 * Receives the result of a PackageInstaller session commit. On
 * STATUS_PENDING_USER_ACTION it launches the system confirmation dialog;
 * every outcome is reported to the listener.
 */
public final class InstallResultReceiver extends BroadcastReceiver {

    /**
     * Volatile so that a listener set on another thread is seen here. Each branch copies it into a
     * local, so clearing it between the null check and the call cannot cause a
     * NullPointerException.
     */
    public static volatile InstallStatusListener resultListener;

    @SuppressWarnings("deprecation") // EXTRA_INTENT carries the confirmation Intent pre-API 33
    @Override
    public final void onReceive(Context context, Intent intent) {
        Objects.requireNonNull(context);
        Objects.requireNonNull(intent);

        // A broadcast without a status defaults to STATUS_FAILURE, which falls into the default
        // branch and reports "failure".
        int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS,
                PackageInstaller.STATUS_FAILURE);

        switch (status) {
            case PackageInstaller.STATUS_PENDING_USER_ACTION: {
                // From API 33 the typed extra is read through IntentExtras; older versions use the
                // deprecated untyped getter.
                Intent confirm = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        ? (Intent) IntentExtras.getParcelableExtra(intent)
                        : intent.getParcelableExtra(Intent.EXTRA_INTENT);
                if (confirm != null) {
                    // A receiver's context is not an activity, so starting an activity from it
                    // needs a new task.
                    confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(confirm);
                    InstallStatusListener listener = resultListener;
                    if (listener != null) {
                        listener.report("pending", null);
                    }
                } else {
                    InstallStatusListener listener = resultListener;
                    if (listener != null) {
                        listener.report("failure", "no confirm intent");
                    }
                }
                break;
            }
            case PackageInstaller.STATUS_SUCCESS: {
                InstallStatusListener listener = resultListener;
                if (listener != null) {
                    listener.report("success", null);
                }
                break;
            }
            case PackageInstaller.STATUS_FAILURE_ABORTED: {
                InstallStatusListener listener = resultListener;
                if (listener != null) {
                    listener.report("aborted", null);
                }
                break;
            }
            default: {
                InstallStatusListener listener = resultListener;
                if (listener != null) {
                    String msg = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE);
                    // The detail combines the raw status code with the optional message: status 5
                    // with no message gives "status=5 " with a trailing space.
                    listener.report(
                            "failure",
                            "status=" + status + " " + (msg == null ? "" : msg));
                }
                break;
            }
        }
    }
}
