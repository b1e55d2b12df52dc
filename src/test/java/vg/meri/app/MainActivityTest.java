/*
 * Drives MainActivity's two method channels, vg.meri.app/stt and vg.meri.app/screen, through the
 * engine's messenger under Robolectric. Each reply shows up in messenger.sent as one text line:
 * channel, method, then "success", "error" or "not implemented" with its details. Lines with "->"
 * are messages the app sends to Dart itself. Speech recognition uses ShadowSpeechRecognizer. Its
 * availability is switched per step, and its results are pushed in by hand. Transcription replies
 * arrive later than the call. So the test idles the main looper in short sleeps until a recognizer
 * or an error line appears.
 */
package vg.meri.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.WindowManager;

import io.flutter.plugin.common.BinaryMessenger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import unnamed.ChannelCall;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * setup runs the activity through create, start and resume, so the channels are registered
     * before any test body runs.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();
    private final BinaryMessenger messenger = activity.engine.getDartExecutor().getBinaryMessenger();

    /**
     * Assumes the reply is sent during deliver and returns the newest line in sent.
     */
    private String call(String channel, String method, Object arguments) {
        messenger.deliver(channel, new ChannelCall(method, arguments));
        return messenger.sent.get(messenger.sent.size() - 1);
    }

    @Test
    public void speechChannelAnswersAvailabilityAndTranscribes() throws Exception {
        ShadowSpeechRecognizer.setIsOnDeviceRecognitionAvailable(false);
        assertEquals("vg.meri.app/stt available: success false", call("vg.meri.app/stt", "available", null));
        // Without a path, transcribe fails at once with code "failed" and message "path required",
        // before availability is looked at.
        assertEquals("vg.meri.app/stt transcribe: error failed path required", call("vg.meri.app/stt", "transcribe", Map.of()));
        // With a path but no on-device recognition, the error code is "unavailable" with a null
        // message.
        assertEquals("vg.meri.app/stt transcribe: error unavailable null", call("vg.meri.app/stt", "transcribe", Map.of("path", "x")));
        assertEquals("vg.meri.app/stt other: not implemented", call("vg.meri.app/stt", "other", null));
        ShadowSpeechRecognizer.setIsOnDeviceRecognitionAvailable(true);
        assertEquals("vg.meri.app/stt available: success true", call("vg.meri.app/stt", "available", null));

        // Recognition starts off the calling path, so no reply comes back at once. The loop below
        // waits up to 500 rounds of 10 ms for a recognizer to exist.
        messenger.deliver("vg.meri.app/stt", new ChannelCall("transcribe", Map.of("path", "src/test/resources/speech.wav", "locale", "fi-FI")));
        SpeechRecognizer recognizer = null;
        for (int i = 0; i < 500 && recognizer == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        }
        assertNotNull(recognizer);
        // The recognizer intent carries the requested locale and a sampling rate of 16000.
        assertEquals("fi-FI", shadowOf(recognizer).getLastRecognizerIntent().getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        assertEquals(16000, shadowOf(recognizer).getLastRecognizerIntent().getIntExtra(RecognizerIntent.EXTRA_AUDIO_SOURCE_SAMPLING_RATE, 0));
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of("hei maailma")));
        // Pushing a result list makes the channel reply with its first entry as the transcription.
        shadowOf(recognizer).triggerOnResults(results);
        assertEquals("vg.meri.app/stt transcribe: success hei maailma", messenger.sent.get(messenger.sent.size() - 1));

        // A file that is not WAV audio ends in an error line, so the loop waits until the newest
        // line contains "error".
        messenger.deliver("vg.meri.app/stt", new ChannelCall("transcribe", Map.of("path", "pom.xml")));
        for (int i = 0; i < 500 && !messenger.sent.get(messenger.sent.size() - 1).contains("error"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Only the "failed" code prefix is checked, because the message text depends on how the
        // file fails to parse.
        assertTrue(messenger.sent.get(messenger.sent.size() - 1).startsWith("vg.meri.app/stt transcribe: error failed "));
    }

    @Test
    public void screenChannelSetsSecureFlagAndWatchesScreenshots() {
        // setSecure true replies with null and sets FLAG_SECURE on the window.
        assertEquals("vg.meri.app/screen setSecure: success null", call("vg.meri.app/screen", "setSecure", true));
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        // A null argument is treated like false and clears the flag.
        call("vg.meri.app/screen", "setSecure", null);
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);

        // Watching registers a screen capture callback. The reply is true both when turning it on
        // and when turning it off.
        assertEquals("vg.meri.app/screen watchScreenshots: success true", call("vg.meri.app/screen", "watchScreenshots", true));
        assertNotNull(activity.screenCaptureCallback);
        activity.screenCaptureCallback.onScreenCaptured();
        // A capture sends "screenshot" to Dart with a null argument.
        assertEquals("vg.meri.app/screen -> screenshot null", messenger.sent.get(messenger.sent.size() - 1));
        assertEquals("vg.meri.app/screen watchScreenshots: success true", call("vg.meri.app/screen", "watchScreenshots", false));
        assertNull(activity.screenCaptureCallback);
        assertEquals("vg.meri.app/screen other: not implemented", call("vg.meri.app/screen", "other", null));
    }

    /**
     * With secureScreen set, the callback is held only between start and stop. Stopping removes
     * it, restart (which runs start again) adds it, and a second stop removes it again.
     */
    @Test
    public void secureScreenRegistersTheCallbackFromStartToStop() {
        activity.secureScreen = true;
        controller.pause().stop();
        assertNull(activity.screenCaptureCallback);
        controller.restart();
        assertNotNull(activity.screenCaptureCallback);
        controller.stop();
        assertNull(activity.screenCaptureCallback);
    }
}
