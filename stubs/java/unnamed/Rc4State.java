package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal RC4 state: the permutation made by the RC4 key
 * schedule from the key, and the two stream indices (both 0 at first).
 */
public final class Rc4State {
    public final byte[] state = new byte[256];
    public int i;
    public int j;

    public Rc4State(byte[] key) {
        for (int n = 0; n < 256; n++) {
            state[n] = (byte) n;
        }
        int k = 0;
        for (int n = 0; n < 256; n++) {
            k = (k + (state[n] & 0xFF) + (key[n % key.length] & 0xFF)) & 0xFF;
            byte swap = state[n];
            state[n] = state[k];
            state[k] = swap;
        }
    }
}
