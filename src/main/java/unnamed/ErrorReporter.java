/*
 * Reports the errors a scanner session meets while it scans frames, as warnings in the log.
 */
package unnamed;

public final class ErrorReporter {
    public void report(String message) {
        Logger.warn("ScannerSession", message);
    }
}
