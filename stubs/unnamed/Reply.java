/*
 * Stand-in for the Flutter embedding's BasicMessageChannel.Reply: sends one answer back to Dart.
 */
package unnamed;

public interface Reply {
    void send(Object reply);
}
