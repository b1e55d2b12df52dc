/*
 * Applies scanner-session changes as a one-argument function chosen by kind. Kind 0 updates the
 * image analysis use case's target rotation, and any other kind reacts to camera state changes by
 * registering or unregistering the light-sensor listener. Both branches return Unit.INSTANCE, and
 * each does nothing when the session part it needs is null.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.util.Size;

import kotlin.Unit;

public final class CameraSettingsAction implements UnaryFunction {
    public final int kind;
    public final ScannerSession session;

    public CameraSettingsAction(ScannerSession session, int kind) {
        this.kind = kind;
        this.session = session;
    }

    @Override
    public final Object invoke(Object obj) {
        int changed = 0;
        ScannerSession session = this.session;
        switch (this.kind) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                AnalysisUseCase analysis = session.analysis;
                if (analysis != null) {
                    int current = ((ImageOutputSettings) analysis.currentConfig).targetRotation(-1);
                    // A current rotation of -1 always counts as a change; a rotation equal to the
                    // new value leaves the config untouched and sends no update.
                    if (current == -1 || current != intValue) {
                        // The builder starts from useCaseConfig, not currentConfig, so the
                        // rotation is set only when it differs from what useCaseConfig holds.
                        ConfigBuilder builder = analysis.configBuilder(analysis.useCaseConfig);
                        ImageOutputSettings settings = (ImageOutputSettings) builder.build();
                        int previous = settings.targetRotation(-1);
                        if (previous == -1 || previous != intValue) {
                            ((OutputSettingsBuilder) builder).setTargetRotation(intValue);
                        }
                        // For example, if the old and new rotations map to 0 and 90 degrees, then
                        // |90 - 0| % 180 = 90, so a 640x480 target resolution becomes 480x640;
                        // going from 0 to 180 gives 0 and keeps 640x480.
                        if (previous != -1 && intValue != -1 && previous != intValue) {
                            int d = RotationUtil.toDegrees(previous);
                            // a quarter turn swaps width and height of the target resolution
                            if (Math.abs(RotationUtil.toDegrees(intValue) - d) % 180 == 90) {
                                Size size = (Size) settings.option(ImageOutputSettings.TARGET_RESOLUTION, null);
                                if (size != null) {
                                    ((OutputSettingsBuilder) builder).setTargetResolution(new Size(size.getHeight(), size.getWidth()));
                                }
                            }
                        }
                        analysis.useCaseConfig = builder.build();
                        AttachedCamera camera = analysis.attachedCamera();
                        // Without an attached camera the new config is used as is; with one, it is
                        // merged again with the camera info and the extended and selector configs.
                        if (camera == null) {
                            analysis.currentConfig = analysis.useCaseConfig;
                        } else {
                            analysis.currentConfig = analysis.mergeConfigs(camera.cameraInfo(), analysis.extendedConfig, analysis.selectorConfig);
                        }
                        changed = 1;
                    }
                    if (changed != 0) {
                        analysis.notifyUpdated();
                    }
                }
                return Unit.INSTANCE;
            default:
                // OPEN registers the listener once, if the manager has a default light sensor,
                // and registered stays false when registration fails. OPENING changes nothing, and
                // every other state unregisters the listener and clears registered.
                CameraStateType type = ((CameraStateSnapshot) obj).type();
                switch (type) {
                    case OPEN: {
                        LightSensorMonitor monitor = session.lightMonitor;
                        if (monitor != null) {
                            SensorManager sensorManager = monitor.sensorManager;
                            if (!monitor.registered && sensorManager != null) {
                                Sensor defaultSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
                                if (defaultSensor != null) {
                                    monitor.registered = sensorManager.registerListener(monitor, defaultSensor, SensorManager.SENSOR_DELAY_NORMAL);
                                }
                            }
                            // Clearing lastReported makes the latest known light state be sent to
                            // the notifier again each time the camera opens.
                            monitor.lastReported = null;
                            Boolean bool = monitor.latestState;
                            if (bool != null) {
                                boolean booleanValue = bool.booleanValue();
                                if (!bool.equals(monitor.lastReported)) {
                                    monitor.lastReported = bool;
                                    monitor.notifier.dispatch(bool, new LightChangeTask(monitor, booleanValue));
                                }
                            }
                        }
                        break;
                    }
                    case OPENING:
                        break;
                    default: {
                        LightSensorMonitor monitor = session.lightMonitor;
                        if (monitor != null && monitor.registered) {
                            SensorManager sensorManager = monitor.sensorManager;
                            if (sensorManager != null) {
                                sensorManager.unregisterListener(monitor);
                            }
                            monitor.registered = false;
                        }
                        break;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
