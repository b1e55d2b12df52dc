/*
 * Stand-in for Google Play services' task success listener: receives a task's result.
 */
package unnamed;

public interface ObjectCallback {
    void onResult(Object result);
}
