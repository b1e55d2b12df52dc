/*
 * Stand-in for the Flutter embedding's MethodChannel: a named channel on a messenger; b sets the
 * handler of calls from Dart.
 */
package unnamed;

public final class gk2 {
    public final sm1 messenger;
    public final String name;

    public gk2(sm1 messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void b(ChannelMethodHandler handler) {
        messenger.handlers.put(name, handler);
    }

    public void invokeMethod(String method, Object arguments) {
        messenger.send(name, method, arguments);
    }
}
