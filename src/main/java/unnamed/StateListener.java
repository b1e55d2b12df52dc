/*
 * Declares callbacks that receive the Session being attached or detached.
 */
package unnamed;

public interface StateListener {
    void onAttach(Session session);

    void onDetach(Session session);
}
