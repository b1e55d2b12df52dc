/*
 * Immutable value holding an error code, a schema version string, two download-time flags, a model
 * type, a download status and a failure status code. The accessors expose these through
 * ModelLoggingOptions. The equals, hashCode and toString methods are all built from the
 * seven fields.
 */
package unnamed;

import com.google.mlkit.common.sdkinternal.ModelType;

public final class RemoteModelLoggingOptions extends ModelLoggingOptions {
    public final ErrorCode errorCode;
    public final String tfliteSchemaVersion;
    public final boolean shouldLogRoughDownloadTime;
    public final boolean shouldLogExactDownloadTime;
    public final ModelType modelType;
    public final DownloadStatus downloadStatus;
    public final int failureStatusCode;

    public RemoteModelLoggingOptions(ErrorCode errorCode, String tfliteSchemaVersion, boolean shouldLogRoughDownloadTime, boolean shouldLogExactDownloadTime, ModelType modelType, DownloadStatus downloadStatus, int failureStatusCode) {
        this.errorCode = errorCode;
        this.tfliteSchemaVersion = tfliteSchemaVersion;
        this.shouldLogRoughDownloadTime = shouldLogRoughDownloadTime;
        this.shouldLogExactDownloadTime = shouldLogExactDownloadTime;
        this.modelType = modelType;
        this.downloadStatus = downloadStatus;
        this.failureStatusCode = failureStatusCode;
    }

    @Override
    public final int failureStatusCode() {
        return this.failureStatusCode;
    }

    @Override
    public final ModelType modelType() {
        return this.modelType;
    }

    @Override
    public final ErrorCode errorCode() {
        return this.errorCode;
    }

    @Override
    public final DownloadStatus downloadStatus() {
        return this.downloadStatus;
    }

    @Override
    public final String tfliteSchemaVersion() {
        return this.tfliteSchemaVersion;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Equality holds against any ModelLoggingOptions, not only this class, because values are
        // compared through the accessors. Each reference field is dereferenced here, so all of
        // them must be non-null.
        if (object instanceof ModelLoggingOptions) {
            ModelLoggingOptions other = (ModelLoggingOptions) object;
            return this.errorCode.equals(other.errorCode()) && this.tfliteSchemaVersion.equals(other.tfliteSchemaVersion()) && this.shouldLogRoughDownloadTime == other.shouldLogRoughDownloadTime() && this.shouldLogExactDownloadTime == other.shouldLogExactDownloadTime() && this.modelType.equals(other.modelType()) && this.downloadStatus.equals(other.downloadStatus()) && this.failureStatusCode == other.failureStatusCode();
        }
        return false;
    }

    @Override
    public final boolean shouldLogExactDownloadTime() {
        return this.shouldLogExactDownloadTime;
    }

    @Override
    public final boolean shouldLogRoughDownloadTime() {
        return this.shouldLogRoughDownloadTime;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order. It starts with the errorCode hash XOR 1000003.
        // For each later field it multiplies by 1000003 and XORs that field's hash, with the
        // booleans mapping to 1231 or 1237. After a final multiply it XORs failureStatusCode. Int
        // overflow wraps silently.
        return this.failureStatusCode ^ (((((((this.errorCode.hashCode() ^ 1000003) * 1000003 ^ this.tfliteSchemaVersion.hashCode()) * 1000003 ^ (this.shouldLogRoughDownloadTime ? 1231 : 1237)) * 1000003 ^ (this.shouldLogExactDownloadTime ? 1231 : 1237)) * 1000003 ^ this.modelType.hashCode()) * 1000003 ^ this.downloadStatus.hashCode()) * 1000003);
    }

    @Override
    public final String toString() {
        // Produces text such as RemoteModelLoggingOptions{errorCode=..., ...,
        // failureStatusCode=0}, listing the fields in constructor order.
        StringBuilder stringBuilder = new StringBuilder("RemoteModelLoggingOptions{errorCode=");
        stringBuilder.append(this.errorCode.toString());
        stringBuilder.append(", tfliteSchemaVersion=");
        stringBuilder.append(this.tfliteSchemaVersion);
        stringBuilder.append(", shouldLogRoughDownloadTime=");
        stringBuilder.append(this.shouldLogRoughDownloadTime);
        stringBuilder.append(", shouldLogExactDownloadTime=");
        stringBuilder.append(this.shouldLogExactDownloadTime);
        stringBuilder.append(", modelType=");
        stringBuilder.append(this.modelType.toString());
        stringBuilder.append(", downloadStatus=");
        stringBuilder.append(this.downloadStatus.toString());
        stringBuilder.append(", failureStatusCode=");
        stringBuilder.append(this.failureStatusCode);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
