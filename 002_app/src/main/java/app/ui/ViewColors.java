package app.ui;

import java.awt.Color;

/** The two colours a tool's view paints with: the primary one and the secondary one. */
public class ViewColors {

    private final Color primaryColor;
    private final Color secondaryColor;

    /**
     * Both colours are fixed once made; to change one, make a new ViewColors.
     */
    public ViewColors(Color primaryColor, Color secondaryColor) {
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
    }

    public Color getPrimaryColor() {
        return primaryColor;
    }

    public Color getSecondaryColor() {
        return secondaryColor;
    }
}
