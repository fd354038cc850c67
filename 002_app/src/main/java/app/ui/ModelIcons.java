package app.ui;

import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * The icon of a model element by its nickname (TypeLabels' icon of that name); a blank icon where
 * there is none.
 */
public final class ModelIcons {

    private ModelIcons() {
    }

    public static Icon forNickname(String nickname) {
        Icon icon = nickname == null ? null : TypeLabels.getInstance().getIcon(nickname);
        // An ARGB image starts fully transparent, so the fallback is a blank 16 by 16 icon, made
        // anew on each call.
        return icon != null ? icon : new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
    }
}
