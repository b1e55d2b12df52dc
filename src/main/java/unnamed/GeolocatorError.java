/*
 * The errors reported to Dart about location; the constant's name is the error code.
 */
package unnamed;

public enum GeolocatorError {
    locationServicesDisabled("Location services are disabled on the device."),
    errorWhileAcquiringPosition("An error occurred while acquiring the device's position.");

    private final String description;

    GeolocatorError(String description) {
        this.description = description;
    }

    public String description() {
        return description;
    }
}
