/*
 * Checks that DefaultMediaCodecAdapterFactory returns a MediaCodecAdapter whose codec is already
 * running, for an AAC audio format under Robolectric.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;

import android.media.MediaFormat;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DefaultMediaCodecAdapterFactoryTest {
    @Test
    public void fromSdk31BuildsAnAsynchronousAdapter() throws Exception {
        FormatBuilder builder = new FormatBuilder();
        builder.sampleMimeType = "audio/mp4a-latm";
        // The request pairs the built Format with a platform MediaFormat of the same MIME type at
        // 44100 Hz and 2 channels.
        CodecAdapterRequest request = new CodecAdapterRequest(builder.build(), MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2));
        MediaCodecAdapter adapter = (MediaCodecAdapter) new DefaultMediaCodecAdapterFactory().createAdapter(request);
        // the started codec offers its input buffers through the callback
        assertNotNull(adapter.inputIndices.poll(5, TimeUnit.SECONDS));
    }
}
