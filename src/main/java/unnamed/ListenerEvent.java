/*
 * An event for a player's listeners: eventCode names it (1003, an unexpected error), kind says
 * what payload is (2, the error).
 */
package unnamed;

public final class ListenerEvent {
    public final int kind;
    public final Object payload;
    public final int eventCode;

    public ListenerEvent(int kind, Object payload, int eventCode) {
        this.kind = kind;
        this.payload = payload;
        this.eventCode = eventCode;
    }
}
