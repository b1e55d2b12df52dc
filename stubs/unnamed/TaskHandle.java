/*
 * Stand-in for Google Play services' Task: the outcome of asynchronous work and the listeners
 * told about it.
 */
package unnamed;

public abstract class TaskHandle {
    public abstract boolean isSuccessful();

    /** The result of a successful task; a failed task throws its exception wrapped. */
    public abstract Object getResult();

    /** Adds a listener run on DefaultExecutors.MAIN with the result when the task succeeds. */
    public abstract TaskImpl addSuccessListener(ObjectCallback listener);
}
