/*
 * Named descriptor whose name is the fixed text Page Break.
 */
package app.ui;

/**
 * Describes Page Break.
 */
public class PageBreakDescriptor implements NamedDescriptor {
    public String getName() {
        return "Page Break";
    }
}
