/*
 * Builds a ConfigMessage. Each setter first copies the instance when it has already been built, so
 * a message made by build() is not written to later.
 */
package unnamed;

/** Builder for {@link ConfigMessage}. */
public final class SettingsBuilder extends BaseListBuilder<ConfigMessage, SettingsBuilder>
    implements WishlistBuilder{

  /** Constructs a new builder from the default instance. */
  public SettingsBuilder() {
    super(ConfigMessage.DEFAULT_INSTANCE);
  }

  public SettingsBuilder(BuilderMarker marker) {
    // The marker is ignored; the result is the same as the no-argument constructor.
    super(ConfigMessage.DEFAULT_INSTANCE);
  }

  public final SettingsBuilder setSampling(SamplingSetting sampling) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    ConfigMessage.setSampling(instance, sampling);
    return this;
  }

  public final SettingsBuilder setLayout(LayoutSettingsBuilder layout) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    // layout.build() runs now, so this stores what layout holds at this call; later edits to the
    // layout builder need another setLayout.
    ConfigMessage.setLayout(instance, layout.build());
    return this;
  }

  public final GeneralSettings getSettings() {
    GeneralSettings settings = ((ConfigMessage) instance).generalSettings;
    // Never returns null: returns the default GeneralSettings when none has been set.
    return settings == null ? GeneralSettings.DEFAULT_INSTANCE : settings;
  }

  public final SettingsBuilder setNetwork(NetworkSettingsBuilder network) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    ConfigMessage.setNetwork(instance, network.build());
    return this;
  }

}
