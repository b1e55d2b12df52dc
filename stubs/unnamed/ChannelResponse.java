/*
 * Stand-in for the Flutter embedding: what a method call handler is given to answer with.
 */
package unnamed;

public interface ChannelResponse {
}
