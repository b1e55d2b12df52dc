/*
 * Stand-in for the Flutter embedding's key event responder: told whether Dart handled a key.
 */
package unnamed;

public interface KeyEventResponder {
    void onResponse(boolean handled);
}
