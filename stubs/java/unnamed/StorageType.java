package unnamed;

/**
 * Stands in for a storage-type enum of protobuf-lite, as bundled (obfuscated) in the ads SDK: the
 * two constants StorageTypeVerifier names.
 */
public enum StorageType {
    UNSPECIFIED,
    IN_MEMORY
}
