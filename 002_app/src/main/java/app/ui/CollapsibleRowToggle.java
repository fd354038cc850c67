package app.ui;

import javax.swing.JLabel;

/**
 * The header of a row of a framework's matrix that collapses the row and expands it again. The
 * subclass says which row of a RowCollapseState it stands for and the key under which the last
 * choice is kept in the settings.
 */
public abstract class CollapsibleRowToggle extends JLabel {

    protected abstract String getPreferenceKey();

    public abstract boolean isCollapsed(RowCollapseState row);

    protected abstract void setCollapsed(RowCollapseState row, boolean collapsed);

    /** Shows the label, a line for each of its lines. */
    public void setLabel(String label) {
        StringBuilder text = new StringBuilder("<html><center>");
        // String.split drops trailing empty lines, so "a\n\n" shows as one line. An empty label
        // gives one empty line.
        String[] lines = label.split("\n");
        for (int i = 0; i < lines.length; i++) {
            if (i > 0) {
                text.append("<br>");
            }
            // "&" is escaped before "<" so the "&" of "&lt;" is not escaped again. ">" is left as
            // it is.
            text.append(lines[i].replace("&", "&amp;").replace("<", "&lt;"));
        }
        setText(text.append("</center></html>").toString());
    }

    /** Collapses the row where it is expanded and expands it where it is collapsed; keeps the choice. */
    public void toggle(RowCollapseState row) {
        // The new state is read from the row, so the stored choice follows the row and not the
        // label.
        boolean collapsed = !isCollapsed(row);
        setCollapsed(row, collapsed);
        // Stored as "true" or "false" under the subclass's key.
        Settings.getInstance().put(getPreferenceKey(), String.valueOf(collapsed));
    }
}
