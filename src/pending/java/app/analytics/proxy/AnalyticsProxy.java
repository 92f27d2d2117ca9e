/*
 * Implements AnalyticsApi by turning each call into a task object and running it through the
 * ServiceBridge's execute. Setters and logEvent hand off their task and return at once. Getters
 * pass a fresh ResultWaiter into their task, then block the calling thread on it for a bounded
 * wait. Some getters fall back to a fixed result when nothing arrives: a locally made id, 25, an
 * empty list or an empty map. The string getters return whatever awaitString yields. The only
 * shared state changed here is the bridge's idCounter.
 */
package app.analytics.proxy;

import android.os.BaseBundle;
import android.os.Bundle;

import app.analytics.AnalyticsApi;
import app.runtime.GetEventsTask;
import app.runtime.GetIntTask;
import app.runtime.GetPropertiesTask;
import app.runtime.GetStringTask;
import app.runtime.GetValueTask;
import app.runtime.LogEventTask;
import app.runtime.ResultWaiter;
import app.runtime.ServiceBridge;
import app.runtime.SetEventTask;
import app.runtime.SetValueTask;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class AnalyticsProxy implements AnalyticsApi {
  /**
   * The bridge every task runs on; each task also receives it as its first constructor argument.
   */
  public final ServiceBridge delegate;
  
  public AnalyticsProxy(ServiceBridge delegate) {
    this.delegate = delegate;
  }
  
  @Override
  public final void setConditionalUserProperty(String origin, String name, Bundle params) {
    ServiceBridge api = delegate;
    api.execute(new SetEventTask(api, origin, name, params));
  }
  
  @Override
  public final long generateSessionId() {
    ServiceBridge api = delegate;
    ResultWaiter waiter = new ResultWaiter();
    // SetValueTask is built here with a waiter and the int 2. setEventParameters and
    // setDefaultEventParameters build the same class with a value and 0 or 1, so that int tells
    // apart the uses of one task class.
    api.execute(new SetValueTask(api, waiter, 2));
    Long l = ResultWaiter.getResult(waiter.awaitBundle(500L), Long.class);
    // Without an answer in time, fall back to a locally generated id
    if (l == null)
      return (new Random(System.nanoTime() ^ System.currentTimeMillis())).nextLong() + ++api.idCounter; 
    return l.longValue();
  }
  
  @Override
  public final void setSessionIdentifier(String value) {
    ServiceBridge api = delegate;
    api.execute(new GetValueTask(api, value, 2));
  }
  
  @Override
  public final String getCurrentScreenName() {
    ServiceBridge api = delegate;
    ResultWaiter waiter = new ResultWaiter();
    api.execute(new GetValueTask(api, waiter, 1));
    return waiter.awaitString(500L);
  }
  
  @Override
  public final String getAppInstanceId() {
    ServiceBridge api = delegate;
    ResultWaiter waiter = new ResultWaiter();
    api.execute(new GetValueTask(api, waiter, 0));
    // This is the shortest wait here: 50, against 500 for the other string getters.
    return waiter.awaitString(50L);
  }
  
  @Override
  public final void logEvent(String origin, String name, Bundle params) {
    ServiceBridge api = delegate;
    api.execute(new LogEventTask(api, origin, name, params));
  }
  
  @Override
  public final String getCurrentScreenClass() {
    ServiceBridge api = delegate;
    ResultWaiter waiter = new ResultWaiter();
    api.execute(new GetStringTask(api, waiter, 1));
    return waiter.awaitString(500L);
  }
  
  @Override
  public final String getAppName() {
    ServiceBridge api = delegate;
    ResultWaiter waiter = new ResultWaiter();
    api.execute(new GetStringTask(api, waiter, 0));
    return waiter.awaitString(500L);
  }
  
  @Override
  public final void setEventParameters(Bundle params) {
    ServiceBridge api = delegate;
    api.execute(new SetValueTask(api, params, 0));
  }
  
  @Override
  public final void setDefaultEventParameters(String value) {
    ServiceBridge api = delegate;
    api.execute(new SetValueTask(api, value, 1));
  }
  
  @Override
  public final int getMaxUserProperties(String origin) {
    ServiceBridge api = delegate;
    ResultWaiter waiter = new ResultWaiter();
    api.execute(new GetIntTask(api, origin, waiter));
    // This is the longest wait in the class, 10000; if no Integer comes back, the method reports
    // 25.
    Integer integer = ResultWaiter.getResult(waiter.awaitBundle(10000L), Integer.class);
    if (integer == null)
      return 25; 
    return integer.intValue();
  }
  
  @Override
  public final List<Bundle> getConditionalUserProperties(String origin, String name) {
    ServiceBridge api = delegate;
    ResultWaiter waiter = new ResultWaiter();
    api.execute(new GetEventsTask(api, origin, name, waiter));
    // The cast to List is unchecked, so the elements are taken to be Bundles without being
    // inspected.
    List<Bundle> list = ResultWaiter.getResult(waiter.awaitBundle(5000L), List.class);
    if (list == null)
      return Collections.emptyList(); 
    return list;
  }
  
  @Override
  public final Map<String, Object> getUserProperties(String origin, String name, boolean includeAll) {
    ServiceBridge api = delegate;
    ResultWaiter waiter = new ResultWaiter();
    api.execute(new GetPropertiesTask(api, origin, name, includeAll, waiter));
    BaseBundle bundle = waiter.awaitBundle(5000L);
    // A null bundle and an empty bundle both give Collections' immutable empty map; only a
    // non-empty bundle allocates a HashMap.
    if (bundle == null || bundle.size() == 0)
      return Collections.emptyMap(); 
    HashMap<String, Object> map = new HashMap<>(bundle.size());
    // Only keep values of the supported property types
    for (String key : bundle.keySet()) {
      Object value = bundle.get(key);
      // Example: a bundle holding a Long 3, a Boolean true and a String "x" yields a map with only
      // the Long and the String. An Integer or a nested Bundle would be dropped the same way.
      if (!(value instanceof Double) && !(value instanceof Long) && !(value instanceof String))
        continue; 
      map.put(key, value);
    } 
    return map;
  }
}
