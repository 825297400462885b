/*
 * Lists network kinds with fixed numeric values, in the manner of a lite protobuf enum. forNumber
 * maps 0, 1 and 2 back to constants and returns null for any other number, so callers must handle
 * unknown values.
 */
package unnamed;

public enum NetworkType implements EnumLite {
    NETWORKTYPE_UNSPECIFIED(0),
    CELL(1),
    WIFI(2);

    public final int value;

    private NetworkType(int value) {
        this.value = value;
    }

    public static NetworkType forNumber(int number) {
        if (number == 0) {
            return NETWORKTYPE_UNSPECIFIED;
        }
        if (number == 1) {
            return CELL;
        }
        if (number != 2) {
            return null;
        }
        return WIFI;
    }

    @Override
    public final String toString() {
        // Includes the class name, identity hash, number and name, for example "number=2
        // name=WIFI" for WIFI.
        StringBuilder sb = new StringBuilder();
        sb.append("<");
        sb.append(NetworkType.class.getName());
        sb.append('@');
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" number=");
        sb.append(this.value);
        sb.append(" name=");
        sb.append(name());
        sb.append('>');
        return sb.toString();
    }
}
