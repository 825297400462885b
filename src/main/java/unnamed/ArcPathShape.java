package unnamed;

import com.google.android.material.shape.ShapePath;

public class ArcPathShape extends ShapeRenderer {
    public float sweepOffset;

    public ArcPathShape() {
        this.sweepOffset = -1.0f;
    }

    @Override
    public void draw(ShapePath canvas, float size, float sweep, float x) {
        canvas.reset(0.0f, x * sweep, 180.0f, 180.0f - size);
        // Twice the start offset x * sweep, so x = 10 and sweep = 1.5 give 30.
        float extent = x * 2.0f * sweep;
        canvas.addArc(0.0f, 0.0f, extent, extent, 180.0f, size);
    }
}
