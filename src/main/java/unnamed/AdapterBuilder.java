/*
 * Makes an asynchronous codec adapter: the codec's callbacks arrive on firstCallback's thread;
 * when enabled, the codec is configured and started on secondCallback's thread.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import java.io.IOException;
import java.util.concurrent.FutureTask;

public final class AdapterBuilder {
    public Callback firstCallback;
    public Callback secondCallback;
    public boolean enabled;

    public CodecAdapter createAdapter(CodecAdapterRequest request) throws IOException {
        MediaCodecAdapter adapter = new MediaCodecAdapter(request);
        adapter.codec.setCallback(adapter, handler(firstCallback));
        FutureTask<Void> start = new FutureTask<>(() -> adapter.start(request), null);
        if (enabled) {
            handler(secondCallback).post(start);
        } else {
            start.run();
        }
        try {
            start.get();
        } catch (Exception e) {
            throw new IOException(e);
        }
        return adapter;
    }

    private static Handler handler(Callback callback) {
        HandlerThread thread = callback.get();
        thread.start();
        return new Handler(thread.getLooper());
    }
}
