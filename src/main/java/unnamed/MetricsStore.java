/*
 * A metrics store type that declares no methods of its own.
 */
package unnamed;

public interface MetricsStore {
}
