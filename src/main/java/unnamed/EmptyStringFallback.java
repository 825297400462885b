package unnamed;

public final class EmptyStringFallback implements ValueFunction {

    public static final ValueFunction INSTANCE = new EmptyStringFallback();

    // Maps any exception to an empty string.
    @Override
    public final Object apply(Object input) {
        // Any input that is not an Exception throws ClassCastException. Null passes through.
        Exception exception = (Exception) input;
        return "";
    }
}
