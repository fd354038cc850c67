package app.ui;

/**
 * The layout of the main window's panes, kept in the options file as a mode number (0 where none
 * is set).
 */
public class LayoutSettings {

    static final String LAYOUT_MODE = "layout.mode";

    public int getLayoutMode() {
        String mode = Settings.getInstance().get(LAYOUT_MODE);
        try {
            // Surrounding spaces are ignored. A missing value or one that is not a number gives 0,
            // as does "0" itself.
            return mode == null ? 0 : Integer.parseInt(mode.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
