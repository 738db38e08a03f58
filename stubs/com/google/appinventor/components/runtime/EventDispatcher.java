// Stand-in for App Inventor's EventDispatcher, written for this app: hands a component's events to the forms that
// registered for them, then to the component's own form as a generic event.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.List;

public class EventDispatcher {
  private record Registration(HandlesEventDispatching form, String componentName, String eventName) {}

  private static final List<Registration> registrations = new ArrayList<>();

  public static void registerEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
    Registration registration = new Registration(form, componentName, eventName);
    if (!registrations.contains(registration)) {
      registrations.add(registration);
    }
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
    registrations.remove(new Registration(form, componentName, eventName));
  }

  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }

  // Returns whether a registered form handled the event.
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    boolean handled = false;
    // Every form registered for the event name is asked, whatever form owns the component; App
    // Inventor asks only the registrations of the component's own dispatch delegate.
    for (Registration registration : new ArrayList<>(registrations)) {
      if (registration.eventName.equals(eventName)
          && registration.form.dispatchEvent(component, registration.componentName, eventName, args)) {
        handled = true;
      }
    }
    component.getDispatchDelegate().dispatchGenericEvent(component, eventName, !handled, args);
    return handled;
  }
}
