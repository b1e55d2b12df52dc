/*
 * Runs PushTask against a Connection that writes into an in-memory stream. Each test checks the
 * bytes sent and which stream ids are left in pushRequests.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Set;

import org.junit.Test;

public class PushTaskTest {
    private static final Object[] ARGS = {"peer", 3};
    /**
     * JUnit makes a new instance for each test, so each test starts with an empty stream and
     * connection.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final Connection connection = new Connection(out);

    @Test
    public void pushRequestSendsCancelAndForgetsStream() {
        connection.pushRequests.addAll(Set.of(3, 5));
        new PushTask(connection, ARGS, 3, new ArrayList()).run();
        // With a list argument, the task writes these 13 bytes and drops stream 3, leaving 5
        // untouched.
        assertArrayEquals(new byte[]{0, 0, 4, 3, 0, 0, 0, 0, 3, 0, 0, 0, 8}, out.toByteArray());
        assertEquals(Set.of(5), connection.pushRequests);
    }

    @Test
    public void resetOnlyForgetsAndFailedWriteKeeps() throws Exception {
        connection.pushRequests.add(5);
        // With an error code instead of a list, nothing is written but stream 5 is still
        // forgotten.
        new PushTask(connection, ARGS, 5, Http2ErrorCode.CANCEL).run();
        assertEquals(0, out.size());
        assertEquals(Set.of(), connection.pushRequests);
        // A closed nullOutputStream throws IOException on write, so the write fails and stream 3
        // stays in pushRequests.
        OutputStream closed = OutputStream.nullOutputStream();
        closed.close();
        Connection broken = new Connection(closed);
        broken.pushRequests.add(3);
        new PushTask(broken, ARGS, 3, new ArrayList(), true).run();
        assertEquals(Set.of(3), broken.pushRequests);
    }
}
