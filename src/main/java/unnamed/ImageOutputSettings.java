/*
 * An image output config: options by key, such as the target rotation (a Surface rotation) and
 * the target resolution. An option that is not set reads as the fallback given.
 */
package unnamed;

import java.util.Map;

public final class ImageOutputSettings {
    public static final String TARGET_ROTATION = "targetRotation";
    public static final String TARGET_RESOLUTION = "targetResolution";

    public final Map<String, Object> options;

    public ImageOutputSettings(Map<String, Object> options) {
        this.options = Map.copyOf(options);
    }

    public Object option(String key, Object fallback) {
        return options.getOrDefault(key, fallback);
    }

    public int targetRotation(int fallback) {
        return (Integer) option(TARGET_ROTATION, fallback);
    }
}
