/*
 * Background work whose kind picks what it does with the values it holds. Kind 3 decodes the
 * 16-bit PCM WAV file at path and recognizes it with the platform's on-device SpeechRecognizer in
 * the given locale, answering on the main thread with success(text) or error("failed", message).
 */
package unnamed;

import android.content.Intent;
import android.media.AudioFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

public final class IndexedTask implements Runnable {
    /**
     * Kind 3 reads first as the SpeechHandler that gives the context, second as the file path,
     * third as the result and fourth as the language.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public IndexedTask(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public void run() {
        ChannelResult result = (ChannelResult) third;
        // Replies and the recognizer both go through the main looper, since SpeechRecognizer must
        // be used on the main thread.
        Handler main = new Handler(Looper.getMainLooper());
        ByteBuffer wav;
        int channels = 0;
        int rate = 0;
        ParcelFileDescriptor[] pipe;
        try {
            // The whole file is read into memory, and the buffer is little-endian to match the WAV
            // header fields.
            wav = ByteBuffer.wrap(Files.readAllBytes(Paths.get((String) second))).order(ByteOrder.LITTLE_ENDIAN);
            // The tags at offsets 0 and 8 must match the WAV header; the size field between them
            // is not checked.
            if (wav.getInt(0) != 0x46464952 || wav.getInt(8) != 0x45564157) {
                throw new IOException("not a WAV file");
            }
            wav.position(12);
            // Chunks follow the header until the samples; the format chunk comes before them.
            while (wav.getInt(wav.position()) != 0x61746164) {
                // Each chunk is a 4-byte id and a 4-byte size; these relative reads move the
                // position to the chunk body.
                int id = wav.getInt();
                int size = wav.getInt();
                if (id == 0x20746d66) {
                    // Body offset 0 holds the format code and offset 14 the bits per sample; only
                    // code 1 with 16 bits passes.
                    if (wav.getShort(wav.position()) != 1 || wav.getShort(wav.position() + 14) != 16) {
                        throw new IOException("not 16-bit PCM");
                    }
                    channels = wav.getShort(wav.position() + 2);
                    rate = wav.getInt(wav.position() + 4);
                }
                // An odd size is followed by one pad byte, so size 17 skips 18; without a sample
                // chunk the reads run past the end, and the catch reports that exception.
                wav.position(wav.position() + size + (size & 1));
            }
            // Zero channels here means no format chunk came before the samples.
            if (channels == 0) {
                throw new IOException("no format chunk");
            }
            // Steps over the sample chunk's id and size, so the position is the first sample byte;
            // everything from there to the file's end is sent.
            wav.position(wav.position() + 8);
            // The read end pipe[0] feeds the recognizer, and this thread fills the write end
            // pipe[1].
            pipe = ParcelFileDescriptor.createPipe();
        } catch (Exception e) {
            // Any read, parse or pipe failure ends here, with the exception's toString as the
            // message, on the main thread.
            main.post(() -> result.error("failed", String.valueOf(e), null));
            return;
        }
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE, (String) fourth)
            .putExtra(RecognizerIntent.EXTRA_AUDIO_SOURCE, pipe[0])
            .putExtra(RecognizerIntent.EXTRA_AUDIO_SOURCE_CHANNEL_COUNT, channels)
            .putExtra(RecognizerIntent.EXTRA_AUDIO_SOURCE_ENCODING, AudioFormat.ENCODING_PCM_16BIT)
            .putExtra(RecognizerIntent.EXTRA_AUDIO_SOURCE_SAMPLING_RATE, rate);
        // Recognition is started before writing because a full pipe blocks the write until the
        // recognizer reads.
        main.post(() -> recognize(intent, pipe[0], result));
        // Closing the write end after the write marks the end of the audio for the reader.
        try (OutputStream out = new ParcelFileDescriptor.AutoCloseOutputStream(pipe[1])) {
            out.write(wav.array(), wav.position(), wav.remaining());
        } catch (IOException e) {
            // The recognizer has stopped reading.
        }
    }

    private void recognize(Intent intent, ParcelFileDescriptor audio, ChannelResult result) {
        SpeechRecognizer recognizer = SpeechRecognizer.createOnDeviceSpeechRecognizer(((SpeechHandler) first).context);
        recognizer.setRecognitionListener(new RecognitionListener() {
            // Releases the recognizer and the read end; a write still running in run then fails
            // and is ignored there.
            private void finish() {
                recognizer.destroy();
                try {
                    audio.close();
                } catch (IOException e) {
                    // Already closed.
                }
            }

            @Override
            public void onResults(Bundle results) {
                finish();
                ArrayList<String> texts = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                // Only the first hypothesis is returned, or an empty string when there is none.
                result.success(texts == null || texts.isEmpty() ? "" : texts.get(0));
            }

            @Override
            public void onError(int error) {
                finish();
                result.error("failed", "recognizer error " + error, null);
            }

            @Override
            public void onReadyForSpeech(Bundle params) {
            }

            @Override
            public void onBeginningOfSpeech() {
            }

            @Override
            public void onRmsChanged(float rmsdB) {
            }

            @Override
            public void onBufferReceived(byte[] buffer) {
            }

            @Override
            public void onEndOfSpeech() {
            }

            @Override
            public void onPartialResults(Bundle partialResults) {
            }

            @Override
            public void onEvent(int eventType, Bundle params) {
            }
        });
        recognizer.startListening(intent);
    }
}
