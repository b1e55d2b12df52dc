/*
 * Stand-in for the Flutter embedding's BasicMessageChannel.MessageHandler: handles a message from
 * Dart and answers through the reply.
 */
package unnamed;

public interface IncomingMessageHandler {
    void runAndReport(Object message, Reply reply);
}
