/*
 * Builds messages of its default instance's type.
 */
package unnamed;

public final class Builder {
    private final Message defaultInstance;

    public Builder(Message defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    public Message build() {
        // Method code 4 asks for a new empty instance.
        return (Message) defaultInstance.dispatch(4, null);
    }
}
