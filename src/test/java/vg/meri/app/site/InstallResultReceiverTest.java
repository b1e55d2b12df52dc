/*
 * Checks, under Robolectric, how the install receiver turns PackageInstaller status intents into
 * reports for its static result listener, and how it starts the confirmation activity for a
 * pending user action. Each report lands in a list as "status:detail", and the whole list is
 * compared once at the end, so order matters.
 */
package vg.meri.app.site;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInstaller;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InstallResultReceiverTest {
    private final List<String> reports = new ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();

    private void receive(Intent intent) {
        new InstallResultReceiver().onReceive(app, intent);
    }

    /**
     * Holds only the status extra; other extras are chained on with putExtra.
     */
    private static Intent status(int status) {
        return new Intent().putExtra(PackageInstaller.EXTRA_STATUS, status);
    }

    @Test
    public void eachStatusReachesTheListener() {
        InstallResultReceiver.resultListener = (s, detail) -> reports.add(s + ":" + detail);
        Intent confirm = new Intent("confirm");
        receive(status(PackageInstaller.STATUS_PENDING_USER_ACTION).putExtra(Intent.EXTRA_INTENT, confirm));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("confirm", started.getAction());
        // Masking tests just the NEW_TASK bit, which starting an activity from a non-activity
        // context requires.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        receive(status(PackageInstaller.STATUS_PENDING_USER_ACTION));
        receive(status(PackageInstaller.STATUS_SUCCESS));
        receive(status(PackageInstaller.STATUS_FAILURE_ABORTED));
        receive(status(PackageInstaller.STATUS_FAILURE_CONFLICT).putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, "clash"));
        // Without a status extra, the expected report is "failure:status=1 " with an empty
        // message.
        receive(new Intent());
        assertEquals(List.of("pending:null", "failure:no confirm intent", "success:null", "aborted:null",
                "failure:status=5 clash", "failure:status=1 "), reports);
    }
}
