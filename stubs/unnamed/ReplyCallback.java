/*
 * Stand-in for the Flutter embedding: receives Dart's answer to a message sent from here.
 */
package unnamed;

public interface ReplyCallback {
    void onReply(Object reply);
}
