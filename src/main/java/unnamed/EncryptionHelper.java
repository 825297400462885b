/*
 * Encodes a PayloadMessage as a string in one of two ways, chosen on each call by the
 * useChunkedEncoding flag. One way is a single chunk from the hybrid encrypter. The other splits
 * the payload into pieces of up to 255 bytes, turns each into a 256-byte box with padAndMask and
 * appends a hash of the whole payload. padAndMask length-prefixes and randomly pads its input, can
 * prepend a hash, runs twelve encoder rounds and XORs the box with an RC4 keystream when a key is
 * given. Hashes use one shared MessageDigest; computeHash starts the Md5Initializer thread once
 * and waits up to two seconds on initLatch before reading digest.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Helpers for encoding and encrypting messages. */
public final class EncryptionHelper {

  /**
   * Checked and set only under threadLock, so startDigestWarmup starts the warmup thread at most
   * once.
   */
  public static boolean initialized;
  /**
   * Used by computeHash only after initLatch has opened; while it is null, every hash fails.
   */
  public static MessageDigest digest;

  public static final Object initLock = new Object();
  public static final Object threadLock = new Object();
  /**
   * A CountDownLatch with count 1 cannot be reset, so once it is counted down every later await
   * returns at once.
   */
  public static final CountDownLatch initLatch = new CountDownLatch(1);

  /**
   * Encodes the message, either with the hybrid encrypter or as padded and masked chunks.
   *
   * @param aeadMessage the message to encode
   * @param erpsPubKey context info for the hybrid encrypter or key for the mask; may be null
   * @return the encoded message as a string
   */
  public static String encrypt(PayloadMessage aeadMessage, String erpsPubKey)
      throws UnsupportedEncodingException, GeneralSecurityException {

    byte[] output;
    byte[] payload = aeadMessage.toByteArray();

    if (!FlagRegistry.instance.flags.get(Flags.useChunkedEncoding).booleanValue()) {
      // hybrid encryption only
      if (HybridEncrypterHolder.encrypter == null) {
        // A missing hybrid encrypter does not fall back to chunked encoding; the whole call fails.
        throw new GeneralSecurityException();
      }
      // A null key becomes empty context info rather than being rejected; getBytes() uses the
      // platform default charset.
      byte[] nextMsgPub = erpsPubKey != null ? erpsPubKey.getBytes() : new byte[0];
      byte[] encBytes = HybridEncrypterHolder.encrypter.encrypt(payload, nextMsgPub);
      EncryptedMessageBuilder builder = EncryptedMessage.newBuilder();
      builder.addChunk(ByteSequence.copyOf(encBytes));
      EncryptionMethod method = EncryptionMethod.TINK_HYBRID;
      // The builder copies its instance before the method field is written directly, so a message
      // that was already built is not written to.
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      EncryptedMessage message = builder.instance;
      message.encryptionMethod = method.number;
      // Bit 4 marks encryptionMethod as set; the chunked branch sets bit 1 for the hash instead.
      message.presenceBits |= 4;

      EncryptedMessage next = builder.build();
      output = next.toByteArray();

    } else if (payload.length > 0) {
      int PSN_CHUNK_SIZE = 255;
      int FULL_CHUNK_SIZE = 254;
      // Rounds up the division by 255: 255 bytes gives (255+254)/255 = 1 chunk, 256 gives 2, and
      // 600 gives 854/255 = 3.
      int nrOfChunks = (payload.length + FULL_CHUNK_SIZE) / PSN_CHUNK_SIZE;
      int startIdx = 0;
      Vector<byte[]> chunkArray = new Vector<>();
      // split the payload into chunks of at most 255 bytes
      for (int i = 0; i < nrOfChunks; i++) {
        try {
          startIdx = i * PSN_CHUNK_SIZE;
          // Only the last chunk can be short; for 300 bytes, chunk 0 covers 0..255 and chunk 1
          // covers 255..300, which is 45 bytes.
          int endIdx =
              (payload.length - startIdx) > PSN_CHUNK_SIZE
                  ? startIdx + PSN_CHUNK_SIZE
                  : payload.length;
          chunkArray.add(Arrays.copyOfRange(payload, startIdx, endIdx));
        } catch (IndexOutOfBoundsException e) {
          // A failed copy throws away every chunk, so the size-error path below runs instead of
          // sending partial data.
          chunkArray = null;
          break;
        }
      }

      if (chunkArray == null || chunkArray.size() == 0) {
        PayloadMessageBuilder err = PayloadMessage.newBuilder();
        err.setErrorCode(ErrorCode.PSN_ENCODE_SIZE_FAIL.number);
        // The error code is boxed with chunked set to true, so this box carries a hash of its own.
        output = padAndMask(err.build().toByteArray(), erpsPubKey, true);
      } else {
        // one padded and masked box per chunk, followed by a hash of the whole payload
        EncryptedMessageBuilder dotBuilder = EncryptedMessage.newBuilder();

        for (int i = 0; i < chunkArray.size(); i++) {
          // Each chunk has at most 255 bytes, so it fits the 255-byte data area that padAndMask
          // uses when chunked is false and is never replaced by the size error.
          output = padAndMask(chunkArray.get(i), erpsPubKey, false);
          dotBuilder.addChunk(ByteSequence.copyOfRange(output, 0, output.length));
        }
        // The hash covers the original unsplit payload, not the padded boxes; if the digest is not
        // ready within two seconds, NoSuchAlgorithmException leaves this method.
        ByteSequence hash = ByteSequence.copyOf(computeHash(payload));
        if (dotBuilder.isBuilt) {
          dotBuilder.copyOnWrite();
          dotBuilder.isBuilt = false;
        }
        EncryptedMessage message = dotBuilder.instance;
        message.presenceBits |= 1;
        message.hash = hash;
        final EncryptedMessage endMessage =  dotBuilder.build();
        output = endMessage.toByteArray();
      }
    } else {
      // an empty payload is encoded as a size error
      PayloadMessageBuilder err = PayloadMessage.newBuilder();
      err.setErrorCode(ErrorCode.PSN_ENCODE_SIZE_FAIL.number);
      output = padAndMask(err.build().toByteArray(), erpsPubKey, true);
    }
    return Utils.encodeToString(output, true);
  }

  /**
   * Pads the payload into a 256 byte box, runs it through the encoder rounds and, if a key is
   * given, masks the result with an RC4 keystream.
   *
   * @param payload data to encode; replaced by a size error if it does not fit
   * @param erpsPubKey key for the mask; no mask is applied if null or empty
   * @param chunked true to prepend a hash of the padded data
   * @return the encoded 256 byte box
   */
  public static byte[] padAndMask(byte[] payload, String erpsPubKey, boolean chunked)
      throws UnsupportedEncodingException, NoSuchAlgorithmException{
    int PSN_SIZE = 256;
    // Either layout fills 256 bytes: 16 hash bytes + 1 length byte + 239 data bytes when chunked,
    // or 1 + 255 otherwise.
    int PSN_DATA_SIZE = true == chunked ? 239 : 255;
    // we have to check message length first
    if (payload.length > PSN_DATA_SIZE) {
      PayloadMessageBuilder err = PayloadMessage.newBuilder();
      err.setErrorCode(ErrorCode.PSN_ENCODE_SIZE_FAIL.number);
      payload = err.build().toByteArray();
    }

    byte[] msg;
    int len = payload.length;
    // The first byte stores the real length so the random padding can be told apart from the data;
    // 10 data bytes in the 255 area are followed by 245 random bytes, and a length of 255 is
    // stored as the byte 0xFF.
    if (len < PSN_DATA_SIZE) {
      // need pad & mask
      byte[] randomContent = new byte[PSN_DATA_SIZE - len];
      // Random trash used for padding
      new SecureRandom().nextBytes(randomContent);
      msg =
          ByteBuffer.allocate(PSN_DATA_SIZE + 1)
              .put((byte) len)
              .put(payload)
              .put(randomContent)
              .array();
    } else {
      // exact size, no padding needed
      msg = ByteBuffer.allocate(PSN_DATA_SIZE + 1).put((byte) len).put(payload).array();
    }

    // prepend a hash of the length-prefixed data
    if (true == chunked) {
      byte[] hash = computeHash(msg);

      // The 240-byte msg plus the hash exactly fills PSN_SIZE only if computeHash returns 16
      // bytes; a longer hash would overflow the buffer.
      msg = ByteBuffer.allocate(PSN_SIZE).put(hash).put(msg).array();
    }

    byte[] encoded_msg = new byte[PSN_SIZE];

    EncoderRound[] rounds = new EncoderRounds().rounds;
    // Every round gets the same msg and encoded_msg arrays; rounds must hold at least 12 entries.
    for (int r = 0; r < 12; r++) {
      rounds[r].apply(msg, encoded_msg);
    }

    if (erpsPubKey != null && erpsPubKey.length() > 0) {
      // only the first 32 characters of the key are used
      if (erpsPubKey.length() > 32) {
        // substring counts UTF-16 characters, so after UTF-8 encoding the key can be longer than
        // 32 bytes.
        erpsPubKey = erpsPubKey.substring(0, 32);
      }
      byte[] poeSubkey = erpsPubKey.getBytes("UTF-8");

      // XOR the encoded box with an RC4 keystream keyed by the key bytes
      Rc4State rc4 = new Rc4State(poeSubkey);
      int i = rc4.i;
      int j = rc4.j;
      for (int n = 0; n < encoded_msg.length; n++) {
        i++;
        i = i & 0xFF; // Fancy way of adding 1 mod 256
        // The state bytes are signed, but masking with 0xFF still gives the sum mod 256, because a
        // negative byte s counts as s + 256.
        j = j + rc4.state[i];
        j = j & 0xFF; // Fancy way of adding modulus 256
        byte tmp = rc4.state[i];
        rc4.state[i] = rc4.state[j];
        rc4.state[j] = tmp;
        // The keystream byte comes from the standard RC4 output step, indexed by (S[i] + S[j]) mod
        // 256 after the swap.
        byte sk = rc4.state[(rc4.state[i] + rc4.state[j]) & 0xFF];
        encoded_msg[n] = (byte) (encoded_msg[n] ^ sk);
      }
      // store the updated indices
      rc4.i = i;
      rc4.j = j;
    }

    return encoded_msg;
  }

  /**
   * Checking and setting the flag under threadLock is a single step, so callers that race here
   * cannot start two threads.
   */
  public static void startDigestWarmup() {
    synchronized (threadLock) {
      if (!initialized) {
        initialized = true;
        new Thread(new Md5Initializer()).start();
      }
    }
  }

  /**
   * Runs under initLock because digest is a single shared MessageDigest whose reset, update and
   * digest calls must not interleave; a timeout, an interruption or a null digest all end in
   * NoSuchAlgorithmException.
   */
  public static byte[] computeHash(byte[] payload) throws NoSuchAlgorithmException {
    synchronized (initLock) {
      startDigestWarmup();
      MessageDigest md = null;
      boolean ready;
      try {
        ready = initLatch.await(2, TimeUnit.SECONDS);
        if (ready && digest != null) {
          md = digest;
        }
      } catch (InterruptedException e) {
        // interrupted while waiting; treated as not ready
      }
      if (md != null) {
        md.reset();
        md.update(payload);
        // md is the same object as digest, and digest() also resets it for the next caller.
        return digest.digest();

      }else {
        throw new NoSuchAlgorithmException("Cannot compute hash");
      }
    }
  }
}
