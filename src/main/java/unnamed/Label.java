/*
 * Wraps a string whose toString returns that same text.
 */
package unnamed;

public final class Label {
    public final String text;

    public Label(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return this.text;
    }
}
