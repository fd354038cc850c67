package app.ui;

/**
 * A stencil of a diagram template: its name, its category and its kind ('s' an SVG stencil, 'g' a
 * Graphics2D one, 'c' a connector), and its definition (an SVG stencil's SVG text), null until it
 * has one.
 */
public class TemplateEntry {

    public static final char SVG = 's';
    public static final char GRAPHICS2D = 'g';
    public static final char CONNECTOR = 'c';

    private final String name;
    private String category;
    /**
     * Final, so a stencil's kind never changes; its category and definition may.
     */
    private final char kind;
    private String definition;

    public TemplateEntry(String name, String category, char kind, String definition) {
        this.name = name;
        this.category = category;
        this.kind = kind;
        this.definition = definition;
    }

    public String getName() {
        return name;
    }

    public String getCategory() {
        return category;
    }

    /**
     * Package-private: renaming a category in the editor moves its entries through this.
     */
    void setCategory(String category) {
        this.category = category;
    }

    public char getKind() {
        return kind;
    }

    /** The kind as the editor shows it. */
    public String getKindName() {
        // A kind outside the three shows as its character, e.g. "x".
        return kind == SVG ? "SVG" : kind == GRAPHICS2D ? "Graphics2D" : kind == CONNECTOR ? "Connector" : String.valueOf(kind);
    }

    public String getDefinition() {
        return definition;
    }

    public void setDefinition(String definition) {
        this.definition = definition;
    }

    @Override
    public String toString() {
        return name;
    }
}
