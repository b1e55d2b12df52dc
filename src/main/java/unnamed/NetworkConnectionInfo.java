/*
 * Holds a connection type and a mobile subtype, both fixed at construction. Equality reads the
 * other object through the NetworkInfo getters, so this class can compare equal to any NetworkInfo
 * implementation with the same two values.
 */
package unnamed;

public final class NetworkConnectionInfo extends NetworkInfo {
    public final MobileNetworkSubtype mobileSubtype;
    public final ConnectionType networkType;

    public NetworkConnectionInfo(final ConnectionType networkType, final MobileNetworkSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o != this) {
            if (o instanceof NetworkInfo) {
                NetworkInfo other = (NetworkInfo) o;
                ConnectionType type = this.networkType;
                // A null field matches only null, and a non-null field is compared with its own
                // equals.
                if (type != null ? type.equals(other.getNetworkType()) : other.getNetworkType() == null) {
                    MobileNetworkSubtype subtype = this.mobileSubtype;
                    MobileNetworkSubtype mobileSubtype2 = other.getMobileSubtype();
                    if (subtype == null) {
                        if (mobileSubtype2 == null) {
                            return true;
                        }
                    } else if (subtype.equals(mobileSubtype2)) {
                        return true;
                    } else {
                        return false;
                    }
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final MobileNetworkSubtype getMobileSubtype() {
        return this.mobileSubtype;
    }

    @Override
    public final ConnectionType getNetworkType() {
        return this.networkType;
    }

    @Override
    public final int hashCode() {
        ConnectionType type = this.networkType;
        // With both fields null the result is (0 ^ 1000003) * 1000003 ^ 0, and 1000006000009
        // truncated to int gives -721379959.
        int hashCode = ((type == null ? 0 : type.hashCode()) ^ 1000003) * 1000003;
        MobileNetworkSubtype subtype = this.mobileSubtype;
        return hashCode ^ (subtype != null ? subtype.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "NetworkConnectionInfo{networkType=" + this.networkType + ", mobileSubtype=" + this.mobileSubtype + "}";
    }
}
