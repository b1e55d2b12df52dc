/*
 * An HTTP/2 connection: its frame writer and the ids of the pushed streams it still tracks, guarded
 * by the connection itself.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.Set;

public final class Connection {
    public final Writer writer;
    public final Set<Integer> pushRequests = new HashSet<>();

    public Connection(OutputStream out) {
        this.writer = new Writer(new DataOutputStream(out));
    }

    public static final class Writer {
        private final DataOutputStream out;

        Writer(DataOutputStream out) {
            this.out = out;
        }

        /** Writes an RST_STREAM frame: 24-bit length 4, type 3, no flags, the stream id, the code. */
        public synchronized void resetStream(int streamId, Http2ErrorCode errorCode) throws IOException {
            out.writeInt(4 << 8 | 3);
            out.writeByte(0);
            out.writeInt(streamId & 0x7fffffff);
            out.writeInt(errorCode.httpCode);
            out.flush();
        }
    }
}
