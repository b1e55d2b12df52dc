/*
 * The settings message a CacheConfig holds; nothing sets or reads it yet.
 */
package unnamed;

public final class Metadata {
}
