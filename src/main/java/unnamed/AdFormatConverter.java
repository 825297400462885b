/*
 * Maps an Integer to its AdFormatType, falling back to AD_FORMAT_TYPE_UNSPECIFIED when forNumber
 * returns null.
 */
package unnamed;

public final class AdFormatConverter implements ValueConverter {
    @Override
    public final Object convert(Object obj) {
        AdFormatType formatType = AdFormatType.forNumber((Integer) obj);
        return formatType == null ? AdFormatType.AD_FORMAT_TYPE_UNSPECIFIED : formatType;
    }
}
