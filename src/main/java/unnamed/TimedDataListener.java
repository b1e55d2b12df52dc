/*
 * Receives the bytes of a sample with its time in microseconds.
 */
package unnamed;

public interface TimedDataListener {
    void onSampleData(long timeUs, ByteSource data);
}
