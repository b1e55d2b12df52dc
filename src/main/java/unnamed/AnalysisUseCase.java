/*
 * The camera's image analysis use case: the config it was given (useCaseConfig), the extended and
 * camera-selector configs, and the current config merged from them for the camera it is attached to.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class AnalysisUseCase {
    public ImageOutputSettings useCaseConfig;
    public ImageOutputSettings currentConfig;
    public ImageOutputSettings extendedConfig;
    public ImageOutputSettings selectorConfig;
    public AttachedCamera camera;

    public ConfigBuilder configBuilder(ImageOutputSettings config) {
        return new OutputSettingsBuilder(config);
    }

    public AttachedCamera attachedCamera() {
        return camera;
    }

    /** Each later layer wins: camera info, selector, use case, then extended options. */
    public ImageOutputSettings mergeConfigs(ImageOutputSettings cameraInfo, ImageOutputSettings extended, ImageOutputSettings selector) {
        Map<String, Object> merged = new HashMap<>();
        for (ImageOutputSettings layer : new ImageOutputSettings[] {cameraInfo, selector, useCaseConfig, extended}) {
            if (layer != null) {
                merged.putAll(layer.options);
            }
        }
        return new ImageOutputSettings(merged);
    }

    /** The attached camera, if any, runs with the current config from now on. */
    public void notifyUpdated() {
        if (camera != null) {
            camera.activeConfig = currentConfig;
        }
    }
}
