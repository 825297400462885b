/*
 * getCornerPath never adds anything to shapePath; every call, whatever its arguments, throws
 * NullPointerException.
 */
package unnamed;

import com.google.android.material.shape.ShapePath;

public class CornerTreatment {

    public void getCornerPath(ShapePath shapePath, float angle, float interpolation, float radius) {

        throw new NullPointerException();
    }
}
