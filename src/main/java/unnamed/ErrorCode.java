/*
 * The error logged with a model download.
 */
package unnamed;

public enum ErrorCode {
    NO_ERROR,
    DOWNLOAD_FAILED
}
