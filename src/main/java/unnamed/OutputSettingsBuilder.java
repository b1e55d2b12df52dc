/*
 * Builds an ImageOutputSettings, starting from the options of another one.
 */
package unnamed;

import android.util.Size;

import java.util.HashMap;
import java.util.Map;

public final class OutputSettingsBuilder implements ConfigBuilder {
    private final Map<String, Object> options;

    public OutputSettingsBuilder(ImageOutputSettings from) {
        // Copies the source's options, so the setters here leave the source's map unchanged.
        this.options = new HashMap<>(from.options);
    }

    public void setTargetRotation(int rotation) {
        // A put replaces any value copied from the source under the same key.
        options.put(ImageOutputSettings.TARGET_ROTATION, rotation);
    }

    public void setTargetResolution(Size size) {
        options.put(ImageOutputSettings.TARGET_RESOLUTION, size);
    }

    @Override
    public ImageOutputSettings build() {
        // Builds from the options as they stand at this call.
        return new ImageOutputSettings(options);
    }
}
