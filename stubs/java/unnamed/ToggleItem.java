// Stands in for kotlinx.coroutines' scheduler Task as the element type of unnamed.ToggleOptions.
package unnamed;

public interface ToggleItem {
}
