/*
 * A codec adapter over a platform MediaCodec decoder for the request's sample MIME type. As the
 * codec's callback, it queues the indices of the buffers the codec makes available.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;

public final class MediaCodecAdapter extends MediaCodec.Callback implements CodecAdapter {
    public final MediaCodec codec;
    public final LinkedBlockingQueue<Integer> inputIndices = new LinkedBlockingQueue<>();
    public final LinkedBlockingQueue<Integer> outputIndices = new LinkedBlockingQueue<>();
    public MediaCodec.CodecException error;

    public MediaCodecAdapter(CodecAdapterRequest request) throws IOException {
        this.codec = MediaCodec.createDecoderByType(request.format.sampleMimeType);
    }

    public void start(CodecAdapterRequest request) {
        codec.configure(request.mediaFormat, null, null, 0);
        codec.start();
    }

    @Override
    public void onInputBufferAvailable(MediaCodec codec, int index) {
        inputIndices.add(index);
    }

    @Override
    public void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
        outputIndices.add(index);
    }

    @Override
    public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
    }

    @Override
    public void onError(MediaCodec codec, MediaCodec.CodecException e) {
        error = e;
    }
}
