/*
 * A Point with a public label string, set at construction.
 */
package app.ui;

public class NamedDimension extends java.awt.Point
  {
    public String label;

    public NamedDimension(int x, int y, String label)
    {
      super(x, y);
      this.label = label;
    }
  }
