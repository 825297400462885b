/*
 * Builds a NamedRequestSpec from a fixed name and the two settings values of a RequestConfig, and
 * attaches the config itself only when attachConfig is set.
 */
package unnamed;

public final class ConfigRequestProvider implements RequestSupplier {
    public final RequestConfig config;
    public final String name;
    public final boolean attachConfig;

   public ConfigRequestProvider(RequestConfig config, String name, boolean attachConfig) {
      this.config = config;
      this.name = name;
      this.attachConfig = attachConfig;
   }

   @Override
   public final RequestSpec build() {
      // The settings are read from config either way, so config must be non-null even when
      // attachConfig is false.
      RequestConfig attached = attachConfig ? config : null;
      return new NamedRequestSpec(name, attached, config.settings.firstValue, config.settings.secondValue);
   }
}
