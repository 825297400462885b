// Stands in for Material Components' TimePickerView, which is package-private there; the one caller
// (unnamed.CheckableTouchListener) only keeps a reference to it.
package unnamed;

public class TimePickerView {
}
