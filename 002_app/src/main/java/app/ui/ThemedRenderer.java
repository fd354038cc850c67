package app.ui;

/**
 * A renderer that draws with the colours and fonts of the look and feel in use
 * (ProjectTreeCellRenderer).
 */
public interface ThemedRenderer {
}
