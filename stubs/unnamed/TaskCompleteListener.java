/*
 * Stand-in for Google Play services' task completion listener: told when a task has finished,
 * whether it succeeded or failed.
 */
package unnamed;

public interface TaskCompleteListener {
    void onComplete(TaskHandle task);
}
