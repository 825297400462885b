package unnamed;

/** Accepts the values 0 and 1, which map to a {@link StorageType} constant. */
public final class InMemoryCachePolicy implements ValueVerifier {

  public static final ValueVerifier INSTANCE = new InMemoryCachePolicy();

  @Override
  public final boolean isInMemory(int selectedEncodedImageSize) {
    StorageType decision =
        selectedEncodedImageSize != 0
            ? selectedEncodedImageSize != 1 ? null : StorageType.IN_MEMORY
            : StorageType.UNSPECIFIED;
    return decision != null;
  }
}
