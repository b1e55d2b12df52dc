/*
 * The app's start, with Robolectric as the Android host: launches MainActivity, delivers each call
 * of -Dcalls ("channel method [JSON argument]", separated by ";") to its channel and prints what
 * goes back to Dart. Robolectric's ShadowSpeechRecognizer stands in for the recognizer service:
 * on-device recognition is on, and a started recognition hears -Dheard, or finds no match.
 * Not a test: surefire runs it only when named, with -Dtest=Start.
 */
package vg.meri.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.speech.SpeechRecognizer;

import io.flutter.plugin.common.BinaryMessenger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import unnamed.ChannelCall;

@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        ShadowSpeechRecognizer.setIsOnDeviceRecognitionAvailable(true);
        BinaryMessenger messenger = Robolectric.buildActivity(MainActivity.class).setup().get().engine.getDartExecutor().getBinaryMessenger();
        for (String line : System.getProperty("calls", "").split(";")) {
            String[] parts = line.trim().split(" ", 3);
            if (parts.length < 2) {
                continue;
            }
            Object argument = parts.length > 2 ? new JSONTokener(parts[2]).nextValue() : null;
            if (argument instanceof JSONObject) {
                Map<String, Object> map = new HashMap<>();
                for (Iterator<String> keys = ((JSONObject) argument).keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    map.put(key, ((JSONObject) argument).get(key));
                }
                argument = map;
            }
            int before = messenger.sent.size();
            messenger.deliver(parts[0], new ChannelCall(parts[1], argument));
            for (int i = 0; i < 500 && messenger.sent.size() == before; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
                SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
                if (recognizer != null && !shadowOf(recognizer).isDestroyed()) {
                    String heard = System.getProperty("heard");
                    if (heard == null) {
                        shadowOf(recognizer).triggerOnError(SpeechRecognizer.ERROR_NO_MATCH);
                    } else {
                        Bundle results = new Bundle();
                        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of(heard)));
                        shadowOf(recognizer).triggerOnResults(results);
                    }
                }
            }
            for (String reply : new ArrayList<>(messenger.sent.subList(before, messenger.sent.size()))) {
                System.out.println(reply);
            }
        }
    }
}
