/*
 * Base for hashers that share one MD5 MessageDigest, created lazily under the instance lock on
 * first request.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public abstract class Md5Hasher {
    public static MessageDigest md5Digest = null;
    public final Object lock = new Object();

    public abstract byte[] computeDigest(String input);

    public final MessageDigest getMd5Digest() {
        synchronized (this.lock) {
            // Once created, the same digest object is returned on every call.
            if (md5Digest != null) {
                return md5Digest;
            }
            for (int i = 0; i < 2; i++) {
                try {
                    md5Digest = MessageDigest.getInstance("MD5");
                } catch (NoSuchAlgorithmException unused) {
                }
            }
            // If MD5 is unavailable the field stays null and null is returned.
            return md5Digest;
        }
    }
}
