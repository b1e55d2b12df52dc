/*
 * One unit of work that loads the dropped events and returns them as an Object.
 */
package unnamed;

public interface GuardedWork {
    Object loadDroppedEvents();
}
