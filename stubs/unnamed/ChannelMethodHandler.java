/*
 * Stand-in for the Flutter embedding's MethodCallHandler: answers method calls on a channel.
 */
package unnamed;

public interface ChannelMethodHandler {
    void onMethodCall(ChannelCall call, ChannelResponse response);
}
