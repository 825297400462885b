package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal (gass) box encoder rounds, which can't be had: each
 * of the twelve rounds here copies the box unchanged.
 */
public final class EncoderRounds {
    public final EncoderRound[] rounds = new EncoderRound[12];

    public EncoderRounds() {
        for (int r = 0; r < rounds.length; r++) {
            rounds[r] = (input, output) -> System.arraycopy(input, 0, output, 0, Math.min(input.length, output.length));
        }
    }
}
