package unnamed;

/** Checks whether a number maps to a known {@link ResultCode}. */
public final class ValidValueChecker implements ValueChecker {
    public static final ValueChecker INSTANCE = new ValidValueChecker();

    /** Returns true if the given number has a matching {@link ResultCode}. */
    @Override
    public final boolean isValid(int resolution) {
        return ResultCode.fromValue(resolution) != null;
    }
}
