/*
 * What is logged about a remote model's download, read through single-letter accessors.
 */
package unnamed;

import com.google.mlkit.common.sdkinternal.ModelType;

public abstract class ModelLoggingOptions {
    public abstract int a();

    public abstract ModelType b();

    public abstract ErrorCode c();

    public abstract DownloadStatus d();

    public abstract String e();

    public abstract boolean f();

    public abstract boolean g();
}
