/*
 * Contract for objects that report whether they are currently enabled.
 */
package app.ui;

public interface Selectable {
  public boolean isEnabled();
}
