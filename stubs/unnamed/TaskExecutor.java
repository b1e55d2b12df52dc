/*
 * Stand-in for the executor that Google Play services' task listeners run on.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
