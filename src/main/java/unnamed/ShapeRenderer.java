package unnamed;

import com.google.android.material.shape.ShapePath;

public class ShapeRenderer {

    public void draw(ShapePath canvas, float cx, float cy, float size) {

        throw new NullPointerException();
    }
}
