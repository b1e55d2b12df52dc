/*
 * Makes the codec adapter for a request.
 */
package unnamed;

import java.io.IOException;

public interface CodecAdapterFactory {
    CodecAdapter createAdapter(CodecAdapterRequest request) throws IOException;
}
