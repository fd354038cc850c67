package app.ui;

/**
 * A descriptor that gives only the display name of what it describes (PageBreakDescriptor).
 */
public interface NamedDescriptor {

    String getName();
}
