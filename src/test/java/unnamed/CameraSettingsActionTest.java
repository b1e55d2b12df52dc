/*
 * Checks both kinds of CameraSettingsAction on a ScannerSession. Kind 0 applies a target rotation
 * to the analysis use case, and kind 1 reacts to camera state snapshots by starting or stopping
 * the light sensor monitor. The rotation test follows the config through useCaseConfig,
 * currentConfig and the attached camera's activeConfig. The light test uses a shadowed light
 * sensor and collects whatever LightNotifier sends.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.util.Size;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class CameraSettingsActionTest {
    private final ScannerSession session = new ScannerSession();

    @Test
    public void rotationUpdatesConfigAndSwapsResolutionOnQuarterTurnsOnly() {
        AnalysisUseCase analysis = new AnalysisUseCase();
        analysis.useCaseConfig = new ImageOutputSettings(Map.of(ImageOutputSettings.TARGET_ROTATION, 0,
                ImageOutputSettings.TARGET_RESOLUTION, new Size(640, 480)));
        analysis.currentConfig = analysis.useCaseConfig;
        // The camera's own config holds a lens option, so its presence in currentConfig shows that
        // the two configs were merged.
        analysis.camera = new AttachedCamera(new ImageOutputSettings(Map.of("lens", 1)));
        session.analysis = analysis;
        CameraSettingsAction action = new CameraSettingsAction(session, 0);

        action.invoke(1);
        assertEquals(1, analysis.useCaseConfig.targetRotation(-1));
        // After rotation 1, currentConfig carries the camera's lens option, and that same object
        // is set as the camera's activeConfig.
        assertEquals(1, analysis.currentConfig.option("lens", null));
        assertSame(analysis.currentConfig, analysis.camera.activeConfig);
        analysis.camera.activeConfig = null;
        // Repeating the current rotation changes nothing: the cleared activeConfig stays null.
        action.invoke(1);
        assertNull(analysis.camera.activeConfig);

        analysis.camera = null;
        // From 1 to 3 is a half turn, so the resolution is left as the earlier quarter turn from 0
        // to 1 swapped it: 640x480 became 480x640.
        action.invoke(3);
        assertEquals(new Size(480, 640), analysis.useCaseConfig.option(ImageOutputSettings.TARGET_RESOLUTION, null));
        // With no camera attached, currentConfig is just useCaseConfig.
        assertSame(analysis.useCaseConfig, analysis.currentConfig);
    }

    @Test
    public void openCameraWatchesLightAndResendsStateOtherStatesStop() {
        SensorManager manager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(manager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_LIGHT));
        List<Object> states = new ArrayList<>();
        LightSensorMonitor monitor = new LightSensorMonitor(manager, new LightNotifier(states::add));
        // Each OPEN snapshot resends this latestState, so states should hold true once per OPEN.
        monitor.latestState = true;
        session.lightMonitor = monitor;
        CameraSettingsAction action = new CameraSettingsAction(session, 1);

        action.invoke(new CameraStateSnapshot(CameraStateType.OPEN));
        action.invoke(new CameraStateSnapshot(CameraStateType.OPENING));
        action.invoke(new CameraStateSnapshot(CameraStateType.OPEN));
        // Idles the main looper so anything queued for LightNotifier is delivered before states is
        // read.
        ShadowLooper.idleMainLooper();
        // OPENING between the two OPENs sends nothing, and the monitor stays registered with the
        // sensor manager.
        assertEquals(List.of(true, true), states);
        assertTrue(shadowOf(manager).hasListener(monitor));

        action.invoke(new CameraStateSnapshot(CameraStateType.CLOSED));
        // CLOSED stops the monitor: its registered flag is false and the sensor manager no longer
        // holds it as a listener.
        assertFalse(monitor.registered || shadowOf(manager).hasListener(monitor));
    }
}
