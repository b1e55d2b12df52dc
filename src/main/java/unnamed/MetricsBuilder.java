/*
 * Collects MetricsSnapshot parts; build passes the current fields to a new snapshot.
 */
package unnamed;

import java.util.List;

public final class MetricsBuilder {
    public final int flags;
    public final boolean frozen;
    public Object window;
    /**
     * Starts null; a list must be set before IndexedCallback adds entries to it.
     */
    public List<Object> logSourceMetrics;
    public Object globalMetrics;
    public String appNamespace;

    public MetricsBuilder(int flags, boolean frozen) {
        this.flags = flags;
        this.frozen = frozen;
    }

    public MetricsSnapshot build() {
        return new MetricsSnapshot(window, logSourceMetrics, globalMetrics, appNamespace);
    }
}
