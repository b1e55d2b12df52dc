/*
 * Stand-in for Google Play services' task failure listener: receives the exception a task failed
 * with.
 */
package unnamed;

public interface TaskFailureListener {
    void onFailure(Exception exception);
}
