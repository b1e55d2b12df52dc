/*
 * Picks how to build a codec adapter from the SDK level. Below 31, it falls back to
 * LegacyAdapterFactory unless it has a context, the SDK is at least 28, and the package manager
 * reports the named system feature. Otherwise it builds an asynchronous adapter with two callbacks
 * tied to the request's track type.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.io.IOException;

public final class DefaultMediaCodecAdapterFactory implements CodecAdapterFactory {
    public final Context context;

    @Deprecated
    public DefaultMediaCodecAdapterFactory() {
        this.context = null;
    }

    @Override
    public final CodecAdapter createAdapter(CodecAdapterRequest request) throws IOException {
        int sdkInt = Build.VERSION.SDK_INT;
        // Example: SDK 30 with a null context, as set by the deprecated constructor, takes the
        // legacy path. SDK 29 with a context on a device that lists the feature goes on to the
        // asynchronous path.
        if (sdkInt < 31 && (this.context == null || sdkInt < 28 || !this.context.getPackageManager().hasSystemFeature("com.amazon.hardware.tv_screen"))) {
            return new LegacyAdapterFactory().createAdapter(request);
        }
        int trackType = MediaTypes.getTrackType(request.format.sampleMimeType);
        Log.d("DMCodecAdapterFactory", "Creating an asynchronous MediaCodec adapter for track type ".concat(Util.trackTypeToString(trackType)));
        Callback callback = new Callback(trackType, 0);
        Callback callback2 = new Callback(trackType, 1);
        AdapterBuilder adapterBuilder = new AdapterBuilder();
        adapterBuilder.firstCallback = callback;
        adapterBuilder.secondCallback = callback2;
        adapterBuilder.enabled = true;
        return adapterBuilder.createAdapter(request);
    }

    public DefaultMediaCodecAdapterFactory(Context context) {
        this.context = context;
    }
}
