package app.ui;

import java.awt.Color;

/**
 * The look of a table cell of a report: its background and whether it is a header cell (its
 * text in bold).
 */
public class CellValue2 {

    private Color background;
    /**
     * A Boolean rather than a boolean, so a cell whose flag was never set returns null from
     * getFlag.
     */
    private Boolean header;

    public Color getBackground() {
        return background;
    }

    public void setBackground(Color background) {
        this.background = background;
    }

    /** True for a header cell. */
    public Boolean getFlag() {
        return header;
    }

    public void setFlag(Boolean header) {
        this.header = header;
    }

    /** Marks a header cell, as setFlag does. */
    public void setValue(Boolean value) {
        // The same as setFlag: both write the header flag.
        setFlag(value);
    }
}
