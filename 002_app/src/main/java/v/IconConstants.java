package v;

import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/** The icons of the description menus that have no image of their own: a blank placeholder. */
final class IconConstants {

    /**
     * One shared 16 by 16 image whose ARGB pixels start at zero, so it is transparent.
     */
    static final Icon defaultIcon = new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));

    private IconConstants() {
    }
}
