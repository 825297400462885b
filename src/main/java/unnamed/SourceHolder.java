/*
 * Holds one ContentSource, set once at construction.
 */
package unnamed;

public final class SourceHolder  {

    public final ContentSource source;

    public SourceHolder(ContentSource source) {
        this.source = source;
    }
}
