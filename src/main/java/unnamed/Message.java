/*
 * Base of protobuf-lite messages. Each message class registers its default instance and answers
 * the runtime's method codes through dispatch.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class Message {
    static final Map<Class<?>, Message> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    protected static <T extends Message> void registerDefaultInstance(Class<T> type, T instance) {
        DEFAULT_INSTANCES.put(type, instance);
    }

    public abstract Object dispatch(int dynamicMethod, Message arg);
}
