/*
 * Stand-in for the Flutter embedding's FlutterEngine: holds the Dart executor, whose binary
 * messenger carries the app's channels. No Dart code runs.
 */
package io.flutter.embedding.engine;

import unnamed.sm1;

public final class a {
    public final DartExecutor c = new DartExecutor();

    /** Stand-in for the Dart executor: only its messenger is used. */
    public static final class DartExecutor {
        public final sm1 j0 = new sm1();
    }
}
