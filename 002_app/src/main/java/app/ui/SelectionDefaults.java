/*
 * Shared constants for selection modes and for default size, spacing, scale and enabled state.
 */
package app.ui;

public interface SelectionDefaults {
   byte modeNone = 0;
   byte modeSingle = 1;
   byte modeMulti = 2;
   byte modeAll = 2;
   int defaultWidth = 50;
   int defaultHeight = 50;
   int defaultSpacing = 50;
   float defaultScale = 0.5F;
   boolean defaultEnabled = false;
}
