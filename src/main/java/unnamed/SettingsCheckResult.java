/*
 * What a location settings check's task completes with.
 */
package unnamed;

public final class SettingsCheckResult extends ApiResponse {
    public SettingsCheckResult(SettingsOutcome result) {
        super(result);
    }
}
