/*
 * Callback that receives a property name, its string value, the element and an event context.
 */
package app.ui;

public interface ValueHandler {
  void onEvent(String propertyName, String value, ModelElement2 element, EventContext context);
}
