/*
 * Starts a thread with the given name running work, and returns it already started.
 */
package unnamed;

public final class BackgroundThreads {
    private BackgroundThreads() {
    }

    public static Thread start(String name, Runnable work) {
        Thread thread = new Thread(work, name);
        thread.start();
        return thread;
    }
}
