/*
 * The static load variants fetch an image through IconLoader and pass the constructor no keep
 * rectangles, one, two, or an array of them. The constructor renders everything into a new
 * BufferedImage, which then becomes this icon's image.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Area;
import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.ImageIcon;

class MirroredImageIcon extends ImageIcon {
   public static MirroredImageIcon load(String path) {
      ImageIcon icon = IconLoader.loadIcon(path);
      // A null array skips all clipping and copying, which gives a plain mirror image.
      return new MirroredImageIcon(icon, (Rectangle[])null);
   }

   public static MirroredImageIcon load(String path, Rectangle keep) {
      ImageIcon icon = IconLoader.loadIcon(path);
      return new MirroredImageIcon(icon, new Rectangle[]{keep});
   }

   public static MirroredImageIcon load(String path, Rectangle keep, Rectangle keep2) {
      ImageIcon icon = IconLoader.loadIcon(path);
      return new MirroredImageIcon(icon, new Rectangle[]{keep, keep2});
   }

   public static MirroredImageIcon load(String path, Rectangle[] keep) {
      ImageIcon icon = IconLoader.loadIcon(path);
      return new MirroredImageIcon(icon, keep);
   }

   // Paints the icon flipped horizontally; the given rectangles are copied unflipped.
   public MirroredImageIcon(Icon icon, Rectangle[] rectangles) {
      int width = icon.getIconWidth();
      int height = icon.getIconHeight();
      // Type 6 is TYPE_4BYTE_ABGR, so any pixels left unpainted stay transparent.
      BufferedImage image = new BufferedImage(width, height, 6);
      Graphics2D g = image.createGraphics();
      if (rectangles != null) {
         // Mirrored keep areas are cut out of the clip so the flipped paint leaves them empty.
         Area clip = new Area(new Rectangle(width, height));

         for(int i = 0; i < rectangles.length; ++i) {
            Rectangle rect = rectangles[i];
            // For width 32 and a rectangle at x 2 with width 8, the cut-out spans x 22 to 30.
            Rectangle mirrored = new Rectangle(width - (rect.x + rect.width), rect.y, rect.width, rect.height);
            clip.subtract(new Area(mirrored));
         }

         g.setClip(clip);
      }

      // Translating and then scaling by -1 maps x to width minus x, so an icon painted at 0 fills
      // the image mirrored.
      g.translate(width, 0);
      g.scale(-1.0D, 1.0D);
      icon.paintIcon(null, g, 0, 0);
      // Undoing the steps in reverse order restores the identity transform before the unflipped
      // copies are drawn.
      g.scale(-1.0D, 1.0D);
      g.translate(-width, 0);
      if (rectangles != null) {
         // A separate unflipped rendering is needed because the flipped image no longer holds the
         // original pixels.
         BufferedImage original = new BufferedImage(width, height, 6);
         Graphics2D originalGraphics = original.createGraphics();
         icon.paintIcon(null, originalGraphics, 0, 0);
         originalGraphics.dispose();
         // The clip is reset to the full image; otherwise the cut-out areas would block the
         // copies.
         g.setClip(0, 0, width, height);

         for(int i = 0; i < rectangles.length; ++i) {
            Rectangle rect = rectangles[i];
            // Each rectangle lands at its mirrored spot.
            int x = width - (rect.x + rect.width);

            int y = rect.y;
            int w = rect.width;
            int h = rect.height;
            // Source columns are the rectangle's own x range in the unflipped image, so its
            // content keeps its left-to-right order, and rows stay the same.
            g.drawImage(original, x, y, x + w, y + h, rect.x, y, rect.x + w, y + h, null);
         }
      }

      g.dispose();
      this.setImage(image);
   }
}
