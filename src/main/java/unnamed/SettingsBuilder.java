package unnamed;

/** Builder for {@link ConfigMessage}. */
public final class SettingsBuilder extends BaseListBuilder<ConfigMessage, SettingsBuilder>
    implements WishlistBuilder{

  /** Constructs a new builder from the default instance. */
  public SettingsBuilder() {
    super(ConfigMessage.DEFAULT_INSTANCE);
  }

  public SettingsBuilder(BuilderMarker marker) {
    super(ConfigMessage.DEFAULT_INSTANCE);
  }

  public final SettingsBuilder setBorder(SamplingSetting date) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    ConfigMessage.setSampling(instance, date);
    return this;
  }

  public final SettingsBuilder addEntry(LayoutSettingsBuilder encodingSettings) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    ConfigMessage.setLayout(instance, encodingSettings.build());
    return this;
  }

  public final GeneralSettings getSettings() {
    GeneralSettings settings = ((ConfigMessage) instance).generalSettings;
    return settings == null ? GeneralSettings.DEFAULT_INSTANCE : settings;
  }

  public final SettingsBuilder setDisplay(DisplaySettingsBuilder general) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    ConfigMessage.setNetwork(instance, general.build());
    return this;
  }

}
