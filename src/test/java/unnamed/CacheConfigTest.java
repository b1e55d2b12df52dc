/*
 * Checks that constructing a CacheConfig registers its default instance, and what dispatch returns
 * for each method number.
 */
package unnamed;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CacheConfigTest {
    @Test
    public void registersDefaultAndBuildsThroughDispatch() {
        new CacheConfig();
        Message defaults = Message.DEFAULT_INSTANCES.get(CacheConfig.class);
        // Method 6 returns the default itself, 5 a Builder that builds a new CacheConfig, and 3 a
        // FieldInfoSchema holding the default.
        assertSame(defaults, defaults.dispatch(6, null));
        Message built = ((Builder) defaults.dispatch(5, null)).build();
        assertTrue(built instanceof CacheConfig);
        assertNotSame(defaults, built);
        assertSame(defaults, ((FieldInfoSchema) defaults.dispatch(3, null)).defaultInstance);
    }
}
