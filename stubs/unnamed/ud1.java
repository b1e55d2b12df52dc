/*
 * Stand-in for the Flutter embedding's FlutterActivity: an Activity whose onCreate makes the
 * engine and hands it to d, where the app configures its channels.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public class ud1 extends Activity {
    public io.flutter.embedding.engine.a engine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        engine = new io.flutter.embedding.engine.a();
        d(engine);
    }

    /** Configures the engine; this host adds no plugins of its own. */
    public void d(io.flutter.embedding.engine.a flutterEngine) {
    }
}
