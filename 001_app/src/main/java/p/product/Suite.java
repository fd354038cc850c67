package p.product;

import java.awt.Color;

import javax.swing.Icon;

/**
 * What a suite shows of itself: name, version, description, frame icon and its two colours.
 */
public abstract class Suite {
    private final String name;
    private final String version;
    private final String description;
    private final Icon frameIcon;
    private final Color color;
    private final Color secondColor;

    /**
     * The first colour comes before the second. All six values are fixed once the suite is built.
     */
    protected Suite(String name, String version, String description, Icon frameIcon, Color color,
            Color secondColor) {
        this.name = name;
        this.version = version;
        this.description = description;
        this.frameIcon = frameIcon;
        this.color = color;
        this.secondColor = secondColor;
    }

    /** The colour of text drawn over the suite's colours. */
    public abstract Color getForegroundColor();
}
