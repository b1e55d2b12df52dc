/*
 * Delivers one light-state change of a LightSensorMonitor to its notifier's listener.
 */
package unnamed;

public final class LightChangeTask implements Runnable {
    private final LightSensorMonitor monitor;
    private final boolean dark;

    public LightChangeTask(LightSensorMonitor monitor, boolean dark) {
        this.monitor = monitor;
        this.dark = dark;
    }

    @Override
    public void run() {
        monitor.notifier.listener.invoke(dark);
    }
}
