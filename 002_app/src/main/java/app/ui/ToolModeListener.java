package app.ui;

/** Told when the tool mode changes: whether its panel shows, with which label (ToolPanel). */
public interface ToolModeListener {

    /**
     * visible says whether the tool panel shows; label is the text it shows.
     */
    void setMode(boolean visible, String label, boolean pan);
}
