/*
 * Check-box menu item drawn in a MenuStyle's name, font and colours that passes its style name to
 * StyleSelectionListener when picked.
 */
package app.ui;

import java.awt.Color;

import javax.swing.JCheckBoxMenuItem;

class StyledCheckMenuItem extends JCheckBoxMenuItem{
   final StyleClassMenu owner;

   public StyledCheckMenuItem(StyleClassMenu styleClassMenu, MenuStyle style)
   {
      this.owner = styleClassMenu;
      setText(style.getName());
      setFont(style.getFont());
      Color c = style.getForeground();
      // Null colours are skipped, so the item keeps its default foreground or background.
      if (c != null)
      {
         setForeground(c);
      }
      c = style.getBackground();
      if (c != null)
      {
         setBackground(c);
      }
      String styleName = style.getName();
      addActionListener(new StyleSelectionListener(this, styleClassMenu, styleName));
   }
}
