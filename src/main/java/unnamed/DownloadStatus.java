/*
 * How far a model download has got.
 */
package unnamed;

public enum DownloadStatus {
    SUCCEEDED,
    FAILED
}
