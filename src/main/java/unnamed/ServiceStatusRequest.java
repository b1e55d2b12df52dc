/*
 * A Dart request for whether location services are on, answered through its result.
 */
package unnamed;

public final class ServiceStatusRequest {
    public final ChannelResult result;

    public ServiceStatusRequest(ChannelResult result) {
        this.result = result;
    }
}
