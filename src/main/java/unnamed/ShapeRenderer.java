package unnamed;

public class ShapeRenderer {

    public void draw(PathCanvas canvas, float cx, float cy, float size) {

        throw new NullPointerException();
    }
}
