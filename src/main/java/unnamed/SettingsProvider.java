/*
 * Single-method interface for any source that supplies a zn1 through getSettings.
 */
package unnamed;

public interface SettingsProvider {
    zn1 getSettings();
}
