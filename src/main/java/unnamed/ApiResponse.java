/*
 * A response from a location settings check, wrapping its outcome.
 */
package unnamed;

public class ApiResponse {
    public final SettingsOutcome result;

    public ApiResponse(SettingsOutcome result) {
        this.result = result;
    }
}
