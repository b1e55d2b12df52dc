/*
 * A named task that cleans up a pushed stream on a connection, in one of three modes chosen by the
 * constructor. For push requests and push headers, it sends a CANCEL reset for the stream and then
 * removes the stream from the connection's pushRequests. For a push reset, it only removes the
 * stream. The format string passed to the superclass labels the task by mode.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class PushTask extends NamedTask {
    public final int kind;
    public final Connection connection;
    /**
     * The stream id is boxed into an Integer key, so removal from pushRequests matches by value.
     */
    public final int streamId;

    public PushTask(Connection connection, Object[] args, int streamId, ArrayList headerList) {
        super("OkHttp %s Push Request[%s]", args);
        this.kind = 0;
        this.connection = connection;
        this.streamId = streamId;
    }

    public PushTask(Connection connection, Object[] args, int streamId, ArrayList headerList, boolean flag) {
        super("OkHttp %s Push Headers[%s]", args);
        this.kind = 1;
        this.connection = connection;
        this.streamId = streamId;
    }

    public PushTask(Connection connection, Object[] args, int streamId, Http2ErrorCode errorCode) {
        super("OkHttp %s Push Reset[%s]", args);
        this.kind = 2;
        this.connection = connection;
        this.streamId = streamId;
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0:
                try {
                    this.connection.writer.resetStream(this.streamId, Http2ErrorCode.CANCEL);
                    // The removal locks on the connection, which guards pushRequests. If the reset
                    // write throws an IOException, control jumps to the catch and the stream is
                    // not removed.
                    synchronized (this.connection) {
                        this.connection.pushRequests.remove(Integer.valueOf(this.streamId));
                    }
                    return;
                } catch (IOException ignored) {
                    return;
                }
            case 1:
                try {
                    this.connection.writer.resetStream(this.streamId, Http2ErrorCode.CANCEL);
                    synchronized (this.connection) {
                        this.connection.pushRequests.remove(Integer.valueOf(this.streamId));
                    }
                    return;
                } catch (IOException ignored) {
                    return;
                }
            default:
                // This mode writes nothing to the peer; it only forgets the stream.
                synchronized (this.connection) {
                    this.connection.pushRequests.remove(Integer.valueOf(this.streamId));
                }
                return;
        }
    }
}
