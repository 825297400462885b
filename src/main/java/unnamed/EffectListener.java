/*
 * Three separate calls, so the effect's opacity and the background's opacity change independently
 * of removing the effect.
 */
package unnamed;

/**
 * What the effect and shape panels (EffectFragment, EffectShapeFragment) report to the editor:
 * the effect's opacity, the background's opacity, and the effect's removal.
 */
public interface EffectListener {
    void setEffectAlpha(int alpha);

    void setBackgroundOpacity(int opacity);

    void onRemoveEffect();
}
