package unnamed;

/**
 * A host of EffectFragment.
 */
public interface EffectInteractionListener extends EffectListener {
}
