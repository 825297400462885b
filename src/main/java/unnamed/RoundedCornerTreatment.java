/*
 * Builds one rounded corner on a ShapePath. The path is reset to the point radius * interpolation
 * along the y axis, then a single arc sweeps angle degrees from 180, so a 90-degree corner draws a
 * quarter circle.
 */
package unnamed;

import com.google.android.material.shape.ShapePath;

public class RoundedCornerTreatment extends CornerTreatment {
    public float radius;

    public RoundedCornerTreatment() {
        this.radius = -1.0f;
    }

    @Override
    public void getCornerPath(ShapePath shapePath, float angle, float interpolation, float radius) {
        shapePath.reset(0.0f, radius * interpolation, 180.0f, 180.0f - angle);
        // Twice the start offset radius * interpolation, so radius 10 and interpolation 1.5 give 30.
        float extent = radius * 2.0f * interpolation;
        shapePath.addArc(0.0f, 0.0f, extent, extent, 180.0f, angle);
    }
}
