// Stands in for Guava's Function under its obfuscated name.
package unnamed;

public interface sr3<F, T> {
    T a(F input);
}
