package unnamed;

/**
 * Stands in for a toggle listener interface of an unidentified library whose classes the app
 * carries.
 */
public interface ToggleListener {
    void onToggle(boolean enabled);
}
