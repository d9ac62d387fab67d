/*
 * Bundles a Config, Options and Settings2 reference in final fields, stored as given with no null
 * checks.
 */
package startup;

import config.Config;
import config.Options;
import config.Settings2;

public final class ConfigHolder {
   public final Config config;
   public final Options options;
   public final Settings2 settings;

   public ConfigHolder(Config config, Options options, Settings2 settings) {
      this.config = config;
      this.options = options;
      this.settings = settings;
   }
}
