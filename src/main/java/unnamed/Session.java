/*
 * The session a StateListener is attached to or detached from.
 */
package unnamed;

public final class Session {
}
