/*
 * Watches the ambient light sensor while the camera is open: a reading below DARK_LUX counts as
 * dark, and each change between dark and light goes to the notifier once.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public final class LightSensorMonitor implements SensorEventListener {
    static final float DARK_LUX = 10f;

    public final SensorManager sensorManager;
    public final LightNotifier notifier;
    public boolean registered;
    public Boolean latestState;
    public Boolean lastReported;

    public LightSensorMonitor(SensorManager sensorManager, LightNotifier notifier) {
        this.sensorManager = sensorManager;
        this.notifier = notifier;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        latestState = event.values[0] < DARK_LUX;
        if (!latestState.equals(lastReported)) {
            lastReported = latestState;
            notifier.dispatch(latestState, new LightChangeTask(this, latestState));
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
