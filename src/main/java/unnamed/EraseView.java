/*
 * A class that can't be instantiated and holds one static, mutable setting, which is computed when
 * the class is first loaded.
 */
package unnamed;

/**
 * The eraser's magnifier settings that ImageErasePreviewer reads.
 */
public final class EraseView {
    /**
     * Radius of the photo area the magnifier shows, half the preview's 40 dp radius, so the
     * preview shows it twice as large.
     */
    public static float previewZoom = Utils.dpToPx(20);

    private EraseView() {
    }

    /** a view that shows the eraser's magnified preview */
    public interface Preview {
    }
}
