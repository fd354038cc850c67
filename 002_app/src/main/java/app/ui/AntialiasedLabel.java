/*
 * Swing label that draws its text with antialiasing switched on. The constructor reflectively
 * looks up a text-antialiasing client property key and clears it on the label. paintComponent then
 * turns text antialiasing on for the duration of each paint.
 */
package app.ui;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.lang.reflect.Field;

import javax.swing.JLabel;

class AntialiasedLabel extends JLabel {
   public AntialiasedLabel(String text) {
      super(text);

      try {
         // The Java version is compared as a string against "1.6" to choose which class holds the
         // key. Putting a null value removes any value already stored under that key. Any
         // reflection failure, such as a missing class or field, is only logged, and the label
         // still works.
         if(System.getProperty("java.version").compareTo("1.6") < 0) {
            Class utilities = Class.forName("com.sun.java.swing.SwingUtilities2");
            Field clientPropsField = utilities.getField("AA_TEXT_PROPERTY_KEY");
            Object aaKey = clientPropsField.get((Object)null);
            Object aaAsColumb = null;
            this.putClientProperty(aaKey, aaAsColumb);
         } else {
            Class utilities = Class.forName("sun.swing.SwingUtilities2");
            Field clientPropsField = utilities.getField("AA_TEXT_PROPERTY_KEY");
            Object aaKey = clientPropsField.get((Object)null);
            Object aaAsColumb = null;
            this.putClientProperty(aaKey, aaAsColumb);
         }
      } catch (Exception ex) {
         ErrorLog.log(ex);
      }

   }

   /**
    * The previous hint is saved and put back after painting, so the shared Graphics is not left
    * with antialiasing forced on for whatever paints after this label.
    */
   protected void paintComponent(Graphics graphics) {
      Graphics2D g2d = (Graphics2D)graphics;
      Object val = g2d.getRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING);
      g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
      super.paintComponent(g2d);
      g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, val);
   }
}
