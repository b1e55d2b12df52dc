/*
 * Thrown when media input does not follow its format.
 */
package unnamed;

import java.io.IOException;

public final class ParsingException extends IOException {
    public ParsingException(String message) {
        super(message);
    }
}
