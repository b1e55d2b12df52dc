/*
 * Static helpers the files share: chaining encoder descriptors, handing a built format to its
 * track, and telling whether an object is a screen capture callback.
 */
package unnamed;

import android.app.Activity;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Encoders {
    /** Every descriptor chained so far, in order, each keyed by the type it is annotated with. */
    public static final List<Map.Entry<Class<?>, Model>> DESCRIPTORS = new ArrayList<>();

    private Encoders() {
    }

    public static Map.Entry<Class<?>, Model> annotate(Class<?> type, Model model) {
        return new AbstractMap.SimpleImmutableEntry<>(type, model);
    }

    /** Keeps the descriptor and returns a builder for the next one. */
    public static EncoderBuilder nextBuilder(Map.Entry<Class<?>, Model> descriptor) {
        DESCRIPTORS.add(descriptor);
        return new EncoderBuilder();
    }

    /** Keeps the last descriptor of a chain. */
    public static void finish(Map.Entry<Class<?>, Model> descriptor) {
        DESCRIPTORS.add(descriptor);
    }

    public static void applyFormat(FormatBuilder builder, SampleTrack track) {
        track.format(builder.build());
    }

    public static boolean check(Object object) {
        return object instanceof Activity.ScreenCaptureCallback;
    }
}
