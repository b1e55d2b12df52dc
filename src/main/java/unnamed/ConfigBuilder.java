/*
 * Builds a use case config from the options set on it.
 */
package unnamed;

public interface ConfigBuilder {
    ImageOutputSettings build();
}
