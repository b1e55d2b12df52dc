/*
 * Stand-in for the Flutter embedding's BinaryMessenger: keeps each channel's handler, delivers a
 * method call from Dart to it, and records, a line each, what goes back to Dart.
 */
package io.flutter.plugin.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ChannelCall;
import unnamed.ChannelMethodHandler;
import unnamed.ChannelResult;

public final class BinaryMessenger {
    public final Map<String, ChannelMethodHandler> handlers = new HashMap<>();
    public final List<String> sent = Collections.synchronizedList(new ArrayList<>());

    /** Delivers a call to the channel's handler; a channel with no handler is not implemented. */
    public void deliver(String channel, ChannelCall call) {
        ChannelResult result = new ChannelResult() {
            @Override
            public void success(Object value) {
                sent.add(channel + " " + call.method + ": success " + value);
            }

            @Override
            public void error(String code, String message, Object details) {
                sent.add(channel + " " + call.method + ": error " + code + " " + message);
            }

            @Override
            public void notImplemented() {
                sent.add(channel + " " + call.method + ": not implemented");
            }
        };
        ChannelMethodHandler handler = handlers.get(channel);
        if (handler == null) {
            result.notImplemented();
        } else {
            handler.onMethodCall(call, result);
        }
    }

    /** Sends a method call to Dart. */
    public void send(String channel, String method, Object arguments) {
        sent.add(channel + " -> " + method + " " + arguments);
    }
}
