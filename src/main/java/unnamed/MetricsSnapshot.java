/*
 * Dropped-event metrics as read from the store: logSourceMetrics holds, per log source, an entry
 * from the source to its dropped counts by reason.
 */
package unnamed;

import java.util.List;

public final class MetricsSnapshot {
    public final Object window;
    public final List<Object> logSourceMetrics;
    public final Object globalMetrics;
    public final String appNamespace;

    public MetricsSnapshot(Object window, List<Object> logSourceMetrics, Object globalMetrics, String appNamespace) {
        this.window = window;
        this.logSourceMetrics = logSourceMetrics;
        this.globalMetrics = globalMetrics;
        this.appNamespace = appNamespace;
    }
}
