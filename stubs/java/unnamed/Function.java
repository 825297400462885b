// Stands in for Guava's Function.
package unnamed;

public interface Function<F, T> {
    T apply(F input);
}
