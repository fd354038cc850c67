/*
 * Interface for anything with a selected flag that can be read and set.
 */
package app.ui;

public interface Toggleable
{
  public boolean isSelected();

  public void setSelected(boolean newValue);
}
