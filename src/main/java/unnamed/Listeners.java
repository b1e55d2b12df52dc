/*
 * A player's listeners: dispatcher hands each event to every listener added to it.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public final class Listeners {
    public final Dispatcher dispatcher = new Dispatcher();

    public static final class Dispatcher {
        public final List<Consumer<ListenerEvent>> listeners = new CopyOnWriteArrayList<>();

        public void dispatch(ListenerEvent event) {
            for (Consumer<ListenerEvent> listener : listeners) {
                listener.accept(event);
            }
        }
    }
}
