/*
 * Only onColor is overridden; the host activity must implement ShadowColorFragment.ShadowListener,
 * or the cast throws.
 */
package unnamed;

/**
 * The Shadow Color page of the editor's text panel: the Color page's colours, given to the
 * selected text's shadow.
 */
public class ShadowColorPickerFragment extends ColorFragment {
    @Override
    public void onColor(int color) {
        ((ShadowColorFragment.ShadowListener) requireActivity()).onColorSelected(color);
    }
}
