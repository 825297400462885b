package unnamed;

/**
 * Stands in for one round of the Mobile Ads SDK's internal (gass) box encoder: writes the box from
 * the input into the output.
 */
public interface EncoderRound {
    void apply(byte[] input, byte[] output);
}
