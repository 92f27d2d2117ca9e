package app.runtime;

import java.util.List;
import scope.ScrollMetrics;

/**
 * Kind 0 is the "unmonitored" function, which returns itself; kind 1 is "getVersion", which
 * returns 0.
 */
public final class VersionedFunction extends CityState {

  public final int kind;

  public VersionedFunction() {
    super("unmonitored");
    kind = 0;
  }

  /**
   * factory and id are unused. Only the name and kind are set.
   */
  public VersionedFunction(ScriptFactory factory, String id) {
    super("getVersion");
    kind = 1;
  }

  @Override
  public final ScriptValue call(ScrollMetrics context, List<ScriptValue> params) {
    switch (kind) {
      case 0:
        // Returns the function itself whatever the parameters.
        return this;
      default:
        return new ScriptNumber(0.0);
    }
  }
}
