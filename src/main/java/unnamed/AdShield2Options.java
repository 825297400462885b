/*
 * Holds three immutable settings, a client version string and two flags, with value semantics:
 * equals, hashCode and toString all read the same three fields, so instances with equal fields
 * compare equal and hash alike.
 */
package unnamed;

public final class AdShield2Options extends BaseAdShieldOptions {
    public final String clientVersion;
    public final boolean shouldGetAdvertisingId;
    public final boolean isGooglePlayServicesAvailable;

    public AdShield2Options(String clientVersion, boolean shouldGetAdvertisingId, boolean isGooglePlayServicesAvailable) {
        this.clientVersion = clientVersion;
        this.shouldGetAdvertisingId = shouldGetAdvertisingId;
        this.isGooglePlayServicesAvailable = isGooglePlayServicesAvailable;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order: the version's hash XOR 1000003, times 1000003, XOR the first
        // flag's code (1231 for true, 1237 for false, as Boolean.hashCode uses), times 1000003,
        // XOR the second flag's code; clientVersion must be non-null.
        return ((((this.clientVersion.hashCode() ^ 1000003) * 1000003) ^ (true != this.shouldGetAdvertisingId ? 1237 : 1231)) * 1000003) ^ (true == this.isGooglePlayServicesAvailable ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The capacity is the printed version length plus 99, which is the 89 characters of fixed
        // labels plus room for two five-letter booleans; String.valueOf makes a null version count
        // as four characters.
        StringBuilder sb = new StringBuilder(String.valueOf(this.clientVersion).length() + 99);
        sb.append("AdShield2Options{clientVersion=");
        sb.append(this.clientVersion);
        sb.append(", shouldGetAdvertisingId=");
        sb.append(this.shouldGetAdvertisingId);
        sb.append(", isGooglePlayServicesAvailable=");
        sb.append(this.isGooglePlayServicesAvailable);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        // The same reference returns true without reading any field; null or an unrelated type
        // falls through to false.
        if (obj != this) {
            if (obj instanceof BaseAdShieldOptions) {
                AdShield2Options other = (AdShield2Options) obj;
                if (!this.clientVersion.equals(other.clientVersion) || this.shouldGetAdvertisingId != other.shouldGetAdvertisingId || this.isGooglePlayServicesAvailable != other.isGooglePlayServicesAvailable) {
                    return false;
                }
                return equal;
            }
            equal = false;
        }
        return equal;
    }
}
