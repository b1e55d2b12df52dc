/*
 * Stand-in for ML Kit's ZoomSuggestionOptions: only its ZoomCallback, through which the scanner
 * asks the app to set the camera's zoom ratio.
 */
package com.google.mlkit.vision.barcode;

public final class ZoomSuggestionOptions {
    private ZoomSuggestionOptions() {
    }

    public interface ZoomCallback {
        /** Answers whether the ratio was applied. */
        boolean setZoom(float zoomRatio);
    }
}
