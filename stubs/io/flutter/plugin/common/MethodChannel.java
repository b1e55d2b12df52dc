/*
 * Stand-in for the Flutter embedding's MethodChannel: a named channel on a messenger;
 * setMethodCallHandler sets the handler of calls from Dart.
 */
package io.flutter.plugin.common;

import unnamed.ChannelMethodHandler;

public final class MethodChannel {
    public final BinaryMessenger messenger;
    public final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(ChannelMethodHandler handler) {
        messenger.handlers.put(name, handler);
    }

    public void invokeMethod(String method, Object arguments) {
        messenger.send(name, method, arguments);
    }
}
