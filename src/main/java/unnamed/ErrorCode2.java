/*
 * An HTTP/2 error code sent in a stream reset.
 */
package unnamed;

public enum ErrorCode2 {
    CANCEL(8);

    public final int httpCode;

    ErrorCode2(int httpCode) {
        this.httpCode = httpCode;
    }
}
