/*
 * An HTTP/2 error code sent in a stream reset.
 */
package unnamed;

public enum Http2ErrorCode {
    CANCEL(8);

    public final int httpCode;

    Http2ErrorCode(int httpCode) {
        this.httpCode = httpCode;
    }
}
