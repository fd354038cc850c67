package app.ui;

/**
 * Describes Page Break.
 */
public class PageBreakDescriptor implements ElementDescriptor {
    /**
     * Returns a fixed display name.
     */
    public String getName() {
        return "Page Break";
    }
}
