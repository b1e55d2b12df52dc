/*
 * A runnable that names its thread after the task while execute runs.
 */
package unnamed;

public abstract class NamedTask implements Runnable {
    private final String name;

    protected NamedTask(String format, Object... args) {
        this.name = String.format(format, args);
    }

    @Override
    public final void run() {
        String oldName = Thread.currentThread().getName();
        Thread.currentThread().setName(name);
        try {
            execute();
        } finally {
            Thread.currentThread().setName(oldName);
        }
    }

    protected abstract void execute();
}
