/*
 * Stand-in for Google Play services' task implementation: completed once with setResult or
 * setException; each listener runs on its executor when the task completes, or at once when it has
 * already completed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TaskImpl extends TaskHandle {
    private final Object lock = new Object();
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public void setResult(Object result) {
        finish(result, null);
    }

    public void setException(Exception exception) {
        finish(null, exception);
    }

    private void finish(Object result, Exception exception) {
        List<Runnable> listeners;
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            listeners = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable listener : listeners) {
            listener.run();
        }
    }

    private TaskImpl listen(TaskExecutor executor, Runnable listener) {
        Runnable dispatch = () -> executor.execute(listener);
        synchronized (lock) {
            if (!complete) {
                pending.add(dispatch);
                return this;
            }
        }
        dispatch.run();
        return this;
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public Object getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    @Override
    public TaskImpl addSuccessListener(ObjectCallback listener) {
        return listen(DefaultExecutors.MAIN, () -> {
            if (isSuccessful()) {
                listener.onResult(result);
            }
        });
    }

    public TaskImpl addFailureListener(TaskExecutor executor, TaskFailureListener listener) {
        return listen(executor, () -> {
            Exception failure = getException();
            if (failure != null) {
                listener.onFailure(failure);
            }
        });
    }

    public TaskImpl addCompleteListener(TaskExecutor executor, TaskCompleteListener listener) {
        return listen(executor, () -> listener.onComplete(this));
    }
}
