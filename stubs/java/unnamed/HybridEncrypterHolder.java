package unnamed;

import java.security.GeneralSecurityException;

/**
 * Stands in for the Mobile Ads SDK's internal (gass) holder of the Tink hybrid encrypter. No key
 * is provisioned here, so it stays null and EncryptionHelper uses the chunked encoding.
 */
public final class HybridEncrypterHolder {
    public static Encrypter encrypter;

    private HybridEncrypterHolder() {}

    /** Tink HybridEncrypt shape. */
    public interface Encrypter {
        byte[] encrypt(byte[] plaintext, byte[] contextInfo) throws GeneralSecurityException;
    }
}
