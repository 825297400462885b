// Stands in for the Material Components view that owns a CollapsingTextHelper and waits for its font
// (unnamed.FontLoadCallback reaches the helper through it).
package unnamed;

public class TextLayoutHelperHost implements FontLoadCallback.FontHost {
    public TextLayoutHelper helper;
}
