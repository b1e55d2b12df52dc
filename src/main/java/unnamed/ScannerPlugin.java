/*
 * Owns the running scanner session; ML Kit's zoom suggestions reach its camera through a
 * MultiCallbackHandler that targets this plugin.
 */
package unnamed;

public final class ScannerPlugin {
    public final ScannerSession session;

    public ScannerPlugin(ScannerSession session) {
        this.session = session;
    }
}
