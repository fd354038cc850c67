/*
 * Writes a w:highlight element carrying a highlight name into XML. It also maps an RGB color to
 * the name of the nearest of fifteen fixed named colors.
 */
package app.ui;

import java.awt.Color;

public class HighlightColor implements XmlWritable {
   /**
    * The colors are searched in this order, so when several fall within the exact-match threshold,
    * the earliest one wins.
    */
   public static final NamedColor[] COLORS = new NamedColor[]{new NamedColor("yellow", 255, 255, 0), new NamedColor("green", 0, 255, 0), new NamedColor("cyan", 0, 255, 255), new NamedColor("magenta", 255, 0, 255), new NamedColor("blue", 0, 0, 255), new NamedColor("red", 255, 0, 0), new NamedColor("darkBlue", 0, 0, 128), new NamedColor("darkCyan", 0, 128, 128), new NamedColor("darkGreen", 0, 128, 0), new NamedColor("darkMagenta", 128, 0, 128), new NamedColor("darkRed", 128, 0, 0), new NamedColor("darkYellow", 128, 128, 0), new NamedColor("darkGray", 128, 128, 128), new NamedColor("lightGray", 192, 192, 192), new NamedColor("black", 0, 0, 0)};
   private final String highlightName;

   public HighlightColor(String highlightName) {
      this.highlightName = highlightName;
   }

   public void write(XmlElement xml) {
      XmlElement x = xml.addChild("w:highlight");
      x.setAttribute("w:val", this.highlightName);
   }

   public static String nearestColorName(int r, int g, int b) {
      int bestdiff = Integer.MAX_VALUE;
      NamedColor bestcolor = null;
      int length = COLORS.length;

      for(int i = 0; i < length; ++i) {
         NamedColor color = COLORS[i];
         // Distance is the sum of the absolute channel differences. For example, (250, 250, 10)
         // against yellow (255, 255, 0) gives 5 + 5 + 10 = 20, which is below 30, so "yellow" is
         // returned at once.
         int diff = Math.abs(color.getRed() - r) + Math.abs(color.getGreen() - g) + Math.abs(color.getBlue() - b);
         // close enough to count as an exact match
         if(diff < 30) {
            return color.getName();
         }

         // Strict less-than keeps the first of two equally distant colors.
         if(diff < bestdiff) {
            bestdiff = diff;
            bestcolor = color;
         }
      }

      // COLORS is non-empty, so the first color always beats the MAX_VALUE start and this branch
      // finds a name.
      if(bestcolor != null) {
         return bestcolor.getName();
      } else {
         return null;
      }
   }

   public static String nearestColorName(Color color) {
      // Only the red, green and blue channels are read, so alpha is ignored.
      return nearestColorName(color.getRed(), color.getGreen(), color.getBlue());
   }
}
