package unnamed;

/**
 * What the effect and shape panels (EffectFragment, EffectShapeFragment) report to the editor.
 */
public interface EffectListener {
    void onOpacityChanged(int opacity);

    void onAddEffect();
}
