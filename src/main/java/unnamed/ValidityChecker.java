/*
 * Accepts an int exactly when ProtoEnum.forNumber maps it to a constant.
 */
package unnamed;

public final class ValidityChecker implements IntValidator {
    public static final IntValidator INSTANCE = new ValidityChecker();

    @Override
    public final boolean isValid(int number) {
        return ProtoEnum.forNumber(number) != null;
    }
}
