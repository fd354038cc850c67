/*
 * Lets callers set the background, foreground and border colors on one target.
 */
package app.ui;

import java.awt.Color;

public interface ColorTarget {

   void setBackground(Color color);

   void setBorderColor(Color color);

   void setForeground(Color color);
}
