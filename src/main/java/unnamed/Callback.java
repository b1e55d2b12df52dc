/*
 * Supplies a thread for an asynchronous codec adapter of one track type: kind 0 the one the
 * codec's callbacks arrive on, kind 1 the one it is started on.
 */
package unnamed;

import android.os.HandlerThread;

import java.util.function.Supplier;

public final class Callback implements Supplier<HandlerThread> {
    public final int trackType;
    public final int kind;

    public Callback(int trackType, int kind) {
        this.trackType = trackType;
        this.kind = kind;
    }

    @Override
    public HandlerThread get() {
        return new HandlerThread("Codec:" + Util.trackTypeToString(trackType) + ":" + kind);
    }
}
