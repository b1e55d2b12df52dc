/*
 * Immutable value holding an error code, a schema version string, two download-time flags, a model
 * type, a download status and a failure status code. The single-letter accessors expose these
 * through ModelLoggingOptions. The equals, hashCode and toString methods are all built from the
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

    /**
     * Accessor map: a returns failureStatusCode, b the model type, c the error code, d the
     * download status, e the schema version, f the exact-time flag and g the rough-time flag.
     */
    @Override
    public final int a() {
        return this.failureStatusCode;
    }

    @Override
    public final ModelType b() {
        return this.modelType;
    }

    @Override
    public final ErrorCode c() {
        return this.errorCode;
    }

    @Override
    public final DownloadStatus d() {
        return this.downloadStatus;
    }

    @Override
    public final String e() {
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
            return this.errorCode.equals(other.c()) && this.tfliteSchemaVersion.equals(other.e()) && this.shouldLogRoughDownloadTime == other.g() && this.shouldLogExactDownloadTime == other.f() && this.modelType.equals(other.b()) && this.downloadStatus.equals(other.d()) && this.failureStatusCode == other.a();
        }
        return false;
    }

    @Override
    public final boolean f() {
        return this.shouldLogExactDownloadTime;
    }

    @Override
    public final boolean g() {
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
        String string = this.errorCode.toString();
        String string2 = this.modelType.toString();
        String string3 = this.downloadStatus.toString();
        StringBuilder stringBuilder = new StringBuilder("RemoteModelLoggingOptions{errorCode=");
        stringBuilder.append(string);
        stringBuilder.append(", tfliteSchemaVersion=");
        stringBuilder.append(this.tfliteSchemaVersion);
        stringBuilder.append(", shouldLogRoughDownloadTime=");
        stringBuilder.append(this.shouldLogRoughDownloadTime);
        stringBuilder.append(", shouldLogExactDownloadTime=");
        stringBuilder.append(this.shouldLogExactDownloadTime);
        stringBuilder.append(", modelType=");
        stringBuilder.append(string2);
        stringBuilder.append(", downloadStatus=");
        stringBuilder.append(string3);
        stringBuilder.append(", failureStatusCode=");
        stringBuilder.append(this.failureStatusCode);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
