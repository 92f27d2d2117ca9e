/*
 * Wraps one boolean flag created through FlagFactory with FlagProvider.instance(); isEnabled
 * returns the flag's current value, and init does nothing.
 */
package app.runtime;

public final class MeasurementConfigFlag implements ConfigFlag {

  @Override
  public final void init() {}

  /** The "measurement.config.persist_last_modified" flag, true by default. */
  public static final BooleanFlag persistLastModified =
      (BooleanFlag) new FlagFactory(FlagProvider.instance(), false)
          .flag("measurement.config.persist_last_modified", true);

  @Override
  public final boolean isEnabled() {
    return (Boolean) persistLastModified.get();
  }
}
