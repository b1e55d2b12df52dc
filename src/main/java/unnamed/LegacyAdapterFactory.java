/*
 * Makes a synchronous codec adapter: the codec is started with no callback, for its user to
 * dequeue buffers from directly.
 */
package unnamed;

import java.io.IOException;

public final class LegacyAdapterFactory implements CodecAdapterFactory {
    @Override
    public CodecAdapter createAdapter(CodecAdapterRequest request) throws IOException {
        MediaCodecAdapter adapter = new MediaCodecAdapter(request);
        adapter.start(request);
        return adapter;
    }
}
