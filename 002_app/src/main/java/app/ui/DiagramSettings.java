package app.ui;

import java.awt.Color;

/**
 * The shadow of a shape (DiagramStylePanel): its type (NONE: no shadow), its offset to the right
 * (horizontal) and down (vertical), its colour (the style's fill) and its transparency in percent.
 * A shape keeps it in its custom properties (shadowType, shadowHorizontal, shadowVertical,
 * shadowColor, shadowTransparency).
 */
public class DiagramSettings {

    public static final int NONE = 0;
    public static final int SHADOW = 1;

    static final String TYPE_KEY = "shadowType";
    static final String VERTICAL_KEY = "shadowVertical";
    static final String HORIZONTAL_KEY = "shadowHorizontal";
    static final String COLOR_KEY = "shadowColor";
    static final String TRANSPARENCY_KEY = "shadowTransparency";

    private int type = NONE;
    /**
     * Defaults: 4 pixels right and down, 50 percent transparent, in gray (set in the constructor).
     */
    private int vertical = 4;
    private int horizontal = 4;
    private int transparency = 50;
    private StyleBlock style = new StyleBlock();

    public DiagramSettings() {
        style.setFill(new ColorFill(Color.GRAY));
    }

    /** The shadow the shape keeps (no shadow where it keeps none). */
    public static DiagramSettings of(DiagramElement shape) {
        DiagramSettings settings = new DiagramSettings();
        // A missing or unparsable property falls back to NONE or to the defaults above.
        settings.type = number(shape.getProperty(TYPE_KEY), NONE);
        settings.vertical = number(shape.getProperty(VERTICAL_KEY), settings.vertical);
        settings.horizontal = number(shape.getProperty(HORIZONTAL_KEY), settings.horizontal);
        settings.transparency = number(shape.getProperty(TRANSPARENCY_KEY), settings.transparency);
        String color = shape.getProperty(COLOR_KEY);
        if (color != null) {
            // Stored as the int from getRGB. new Color(int) ignores the alpha byte, so only red,
            // green and blue are read back. Unparsable text gives gray.
            settings.style.setFill(new ColorFill(new Color(number(color, Color.GRAY.getRGB()))));
        }
        return settings;
    }

    private static int number(String text, int otherwise) {
        try {
            // Surrounding spaces are allowed: " 4 " gives 4, while "abc" gives the fallback.
            return text == null ? otherwise : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** Gives the shape this shadow (a shape without a shadow keeps no shadow properties). */
    public void applyTo(DiagramElement shape) {
        boolean none = type == NONE;
        // For NONE every key is set to null, so the offsets and colour are not kept and read back
        // as defaults.
        shape.setProperty(TYPE_KEY, none ? null : String.valueOf(type));
        shape.setProperty(VERTICAL_KEY, none ? null : String.valueOf(vertical));
        shape.setProperty(HORIZONTAL_KEY, none ? null : String.valueOf(horizontal));
        shape.setProperty(TRANSPARENCY_KEY, none ? null : String.valueOf(transparency));
        shape.setProperty(COLOR_KEY, none ? null : String.valueOf(getColor().getRGB()));
    }

    /** The shadow's colour with its transparency as alpha. */
    public Color getShadowColor() {
        Color color = getColor();
        // Transparency is clamped to 0..100 and turned into alpha. 50 gives round(127.5) = 128, 0
        // gives 255 (opaque), and 100 or more gives 0.
        int alpha = Math.round(255 * (100 - Math.max(0, Math.min(100, transparency))) / 100f);
        return new Color(color.getRed(), color.getGreen(), color.getBlue(), alpha);
    }

    private Color getColor() {
        Fill fill = style.getFill();
        // Gray where the fill is not a colour fill or holds no colour.
        return fill instanceof ColorFill && ((ColorFill) fill).getColor() != null ? ((ColorFill) fill).getColor() : Color.GRAY;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getVertical() {
        return vertical;
    }

    public void setVertical(int vertical) {
        this.vertical = vertical;
    }

    public int getHorizontal() {
        return horizontal;
    }

    public void setHorizontal(int horizontal) {
        this.horizontal = horizontal;
    }

    public int getTransparency() {
        return transparency;
    }

    public void setTransparency(int transparency) {
        this.transparency = transparency;
    }

    public StyleBlock getStyle() {
        return style;
    }

    public void setStyle(StyleBlock style) {
        this.style = style;
    }
}
