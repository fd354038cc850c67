/*
 * Immutable pairing of an int value with a display label.
 */
package app.ui;

public class IndexedLabel
{
  public final int value;
  public final String label;

  public IndexedLabel(int value, String label)
  {
          this.value = value;
          this.label = label;
  }
}
