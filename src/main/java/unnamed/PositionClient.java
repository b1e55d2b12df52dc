/*
 * A source of device positions: sends them to a PositionCallback and answers whether an
 * activity result was its own.
 */
package unnamed;

public interface PositionClient {
    void startPositionUpdates(PositionCallback callback);

    boolean handleActivityResult(int requestCode, int resultCode);
}
