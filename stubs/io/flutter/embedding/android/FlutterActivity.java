/*
 * Stand-in for the Flutter embedding's FlutterActivity: an Activity whose onCreate makes the
 * engine and hands it to configureFlutterEngine, where the app configures its channels.
 */
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterActivity extends Activity {
    public FlutterEngine engine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        engine = new FlutterEngine();
        configureFlutterEngine(engine);
    }

    /** Configures the engine; this host adds no plugins of its own. */
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }
}
