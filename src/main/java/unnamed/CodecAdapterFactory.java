/*
 * Makes the codec adapter for a request.
 */
package unnamed;

import java.io.IOException;

public interface CodecAdapterFactory {
    CodecAdapter createAdapter(Request2 request) throws IOException;
}
