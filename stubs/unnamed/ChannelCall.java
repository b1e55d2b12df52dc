/*
 * Stand-in for the Flutter embedding's MethodCall: a method name and its arguments from Dart.
 */
package unnamed;

import java.util.Map;

public final class ChannelCall {
    public final String method;
    public final Object arguments;

    public ChannelCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    /** The named argument when the arguments are a map, or null when there are none. */
    public Object argument(String key) {
        if (arguments == null) {
            return null;
        }
        return ((Map<?, ?>) arguments).get(key);
    }
}
