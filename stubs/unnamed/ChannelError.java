/*
 * Stand-in for the Flutter embedding's FlutterError: an error with a code and details, sent back
 * to Dart.
 */
package unnamed;

public class ChannelError extends RuntimeException {
    public final String code;
    public final Object details;

    public ChannelError(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
