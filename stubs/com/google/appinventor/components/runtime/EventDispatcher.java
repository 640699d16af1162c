// Stand-in for App Inventor's EventDispatcher: the events each form handles, and their delivery to it.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class EventDispatcher {
  // form -> event name -> component ids with a handler for it
  private static final Map<HandlesEventDispatching, Map<String, Set<String>>> registry = new WeakHashMap<>();

  public static void registerEventForDelegation(HandlesEventDispatching form, String componentId, String eventName) {
    registry.computeIfAbsent(form, f -> new HashMap<>())
        .computeIfAbsent(eventName, e -> new LinkedHashSet<>()).add(componentId);
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching form, String componentId, String eventName) {
    registry.getOrDefault(form, Map.of()).getOrDefault(eventName, new HashSet<>()).remove(componentId);
  }

  public static String makeFullEventName(String componentId, String eventName) {
    return componentId + "$" + eventName;
  }

  // Offers the event to each id registered for it (the form checks the id names this component),
  // then to the form's generic handlers; true when a handler took it.
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    HandlesEventDispatching form = component.getDispatchDelegate();
    boolean handled = false;
    // A copy: a handler may unregister while this runs.
    for (String id : new ArrayList<>(registry.getOrDefault(form, Map.of()).getOrDefault(eventName, Set.of())))
      handled |= form.dispatchEvent(component, id, eventName, args);
    form.dispatchGenericEvent(component, eventName, !handled, args);
    return handled;
  }
}
