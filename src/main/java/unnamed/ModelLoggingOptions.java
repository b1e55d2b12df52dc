/*
 * What is logged about a remote model's download, read through its accessors.
 */
package unnamed;

import com.google.mlkit.common.sdkinternal.ModelType;

public abstract class ModelLoggingOptions {
    public abstract int failureStatusCode();

    public abstract ModelType modelType();

    public abstract ErrorCode errorCode();

    public abstract DownloadStatus downloadStatus();

    public abstract String tfliteSchemaVersion();

    public abstract boolean shouldLogExactDownloadTime();

    public abstract boolean shouldLogRoughDownloadTime();
}
