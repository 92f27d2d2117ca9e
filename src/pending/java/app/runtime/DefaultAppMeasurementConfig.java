/*
 * Passes a default configuration to AppMeasurementConfig: from CartItemBinding when given an
 * OverloadMarker, which is never read, otherwise from ConfigDefaults.
 */
package app.runtime;

import marker.OverloadMarker;

public final class DefaultAppMeasurementConfig extends AppMeasurementConfig {

  public DefaultAppMeasurementConfig(OverloadMarker marker) {
    super(CartItemBinding.defaultConfig());
  }

  public DefaultAppMeasurementConfig() {
    super(ConfigDefaults.defaultConfig());
  }
}
