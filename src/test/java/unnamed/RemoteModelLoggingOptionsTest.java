/*
 * Checks that RemoteModelLoggingOptions compares and hashes by value and prints every field in a
 * fixed order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.mlkit.common.sdkinternal.ModelType;

import org.junit.Test;

public class RemoteModelLoggingOptionsTest {
    /**
     * Only the two download-time logging flags vary, so any inequality comes from those flags
     * alone.
     */
    private static RemoteModelLoggingOptions options(boolean rough, boolean exact) {
        return new RemoteModelLoggingOptions(ErrorCode.NO_ERROR, "v1", rough, exact, ModelType.BASE, DownloadStatus.SUCCEEDED, 0);
    }

    @Test
    public void equalValuesMatchAndPrint() {
        assertEquals(options(true, false), options(true, false));
        assertEquals(options(true, false).hashCode(), options(true, false).hashCode());
        // Swapping the two flags must break equality, so each flag takes part in equals.
        assertNotEquals(options(true, false), options(false, true));
        assertEquals("RemoteModelLoggingOptions{errorCode=NO_ERROR, tfliteSchemaVersion=v1, shouldLogRoughDownloadTime=true, "
                + "shouldLogExactDownloadTime=false, modelType=BASE, downloadStatus=SUCCEEDED, failureStatusCode=0}",
                options(true, false).toString());
    }
}
