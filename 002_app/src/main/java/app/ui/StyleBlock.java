package app.ui;

/**
 * The look of a drawn area: its fill.
 */
public class StyleBlock {

    /**
     * Null until setFill is called; nothing here gives a default fill.
     */
    private Fill fill;

    public Fill getFill() {
        return fill;
    }

    public void setFill(Fill fill) {
        this.fill = fill;
    }
}
