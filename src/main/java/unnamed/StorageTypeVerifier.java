/*
 * Range check over the two known storage type numbers.
 */
package unnamed;

/** Accepts the values 0 and 1, which map to a {@link StorageType} constant. */
public final class StorageTypeVerifier implements ValueVerifier {

  public static final ValueVerifier INSTANCE = new StorageTypeVerifier();

  @Override
  public final boolean isInRange(int number) {
    // Maps 0 and 1 to constants. Any other number, for example 2 or -1, gives null and is
    // rejected.
    StorageType storageType =
        number != 0
            ? number != 1 ? null : StorageType.IN_MEMORY
            : StorageType.UNSPECIFIED;
    return storageType != null;
  }
}
