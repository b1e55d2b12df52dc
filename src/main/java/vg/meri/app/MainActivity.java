/*
 * Hosts the app's Flutter engine: when the engine is configured it wires a DroppedEventHandler and
 * two named channels, "vg.meri.app/stt" backed by a SpeechHandler built on the application context
 * and "vg.meri.app/screen" backed by this activity itself. onCreate installs the splash exit
 * listener on Android 12 and later. onStart and onStop pair up to register a screen capture
 * callback when secureScreen is set and to unregister it again, so screenCaptureCallback holds at
 * most one callback.
 */
package vg.meri.app;

import android.os.Build;
import android.os.Bundle;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

import java.util.Objects;

import unnamed.DroppedEventHandler;
import unnamed.Encoders;
import unnamed.MultiCallbackHandler;
import unnamed.ScreenCaptureListener;
import unnamed.SpeechHandler;
import unnamed.SplashExitAnimationListener;

/**
 * Flutter host activity:
 *   - Native splash exit animation
 *   - Speech-to-text and screen channels
 *   - Screen capture callback while secure mode is on
 */
public final class MainActivity extends FlutterActivity {

    public static final int NONE = 0;
    /**
     * Read only in onStart, so a change takes effect at the next start; a callback that is already
     * registered stays until onStop.
     */
    public boolean secureScreen = false;
    /**
     * Null while no callback is registered; onStart skips registration when it is non-null, so
     * repeated starts never register twice.
     */
    public ScreenCaptureListener screenCaptureCallback;
    public MethodChannel screenChannel;

    @Override
    public final void configureFlutterEngine(FlutterEngine flutterEngine) {
        Objects.requireNonNull(flutterEngine);
        super.configureFlutterEngine(flutterEngine);
        // The DroppedEventHandler and both channels below share this one messenger.
        BinaryMessenger messenger = flutterEngine.getDartExecutor().getBinaryMessenger();
        new DroppedEventHandler(this, Objects.requireNonNull(messenger));
        // Speech-to-text and screen channels
        SpeechHandler sttHandler = new SpeechHandler(Objects.requireNonNull(getApplicationContext()));
        new MethodChannel(messenger, "vg.meri.app/stt")
            .setMethodCallHandler(new MultiCallbackHandler(sttHandler, 11));
        // Unlike the stt channel, this channel is kept in a field, so the activity can reach it
        // after setup.
        screenChannel = new MethodChannel(messenger, "vg.meri.app/screen");
        screenChannel.setMethodCallHandler(new MultiCallbackHandler(this, 12));
    }

    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The splash screen API is only available on Android 12 (API 31) and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            getSplashScreen().setOnExitAnimationListener(new SplashExitAnimationListener());
        }
    }

    // Registers the screen capture callback while secure mode is on
    @Override
    public final void onStart() {
        super.onStart();
        // registerScreenCaptureCallback exists only from API 34, and onStop uses the same bound.
        if (secureScreen && Build.VERSION.SDK_INT >= 34 && screenCaptureCallback == null) {
            ScreenCaptureListener listener = new ScreenCaptureListener(this);
            registerScreenCaptureCallback(getMainExecutor(), listener);
            screenCaptureCallback = listener;
        }
    }

    @Override
    public final void onStop() {
        if (Build.VERSION.SDK_INT >= 34) {
            ScreenCaptureListener listener = screenCaptureCallback;
            // A listener that fails Encoders.check is treated as absent, so it is neither
            // unregistered nor cleared from the field.
            if (!Encoders.check(listener)) {
                listener = null;
            }
            if (listener != null) {
                unregisterScreenCaptureCallback(listener);
                screenCaptureCallback = null;
            }
        }
        // The superclass stop runs only after the callback has been removed.
        super.onStop();
    }
}
