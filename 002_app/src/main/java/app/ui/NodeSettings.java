package app.ui;

import java.awt.Color;
import java.util.Locale;

/**
 * How the nodes of a context are drawn (NodeContext2.settings): the colour of their lines and text.
 */
public class NodeSettings {
    /**
     * Black until a caller sets it; the field is read and written directly.
     */
    public Color color = Color.BLACK;
    /** The locale the tables of a report built in the context are for (CellBuilder). */
    public Locale locale = Locale.getDefault();
}
