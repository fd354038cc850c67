/*
 * Contract for items that provide a display label and a description.
 */
package app.ui;

public interface Labeled
{
  String getLabel();

  String getDescription();
}
