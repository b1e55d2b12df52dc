/*
 * Stand-in for ML Kit's ModelType: the kind of model a download or log entry is about.
 */
package com.google.mlkit.common.sdkinternal;

public enum ModelType {
    BASE,
    CUSTOM
}
