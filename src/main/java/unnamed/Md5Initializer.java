/*
 * Runnable that sets the shared MD5 digest in EncryptionHelper and then counts down its latch in
 * every case, so waiters are released even when MD5 is unavailable.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Md5Initializer implements Runnable {
   @Override
   public final void run() {
      try {
         EncryptionHelper.digest = MessageDigest.getInstance("MD5");
      } catch (NoSuchAlgorithmException e) {
         // The digest stays unset when MD5 is unavailable.
      } finally {
         EncryptionHelper.initLatch.countDown();
      }
   }
}
