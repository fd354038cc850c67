package app.ui;

/** How a diagram's palette shows: its width, its groups expanded, its buttons with text. */
public class PaletteOptions {

    /**
     * Defaults: 120 wide, groups expanded, button text shown.
     */
    private int paletteWidth = 120;

    private boolean expandGroup = true;

    private boolean showButtonText = true;

    public int getPaletteWidth() {
        return paletteWidth;
    }

    public void setPaletteWidth(int paletteWidth) {
        this.paletteWidth = paletteWidth;
    }

    public boolean isExpandGroup() {
        return expandGroup;
    }

    public void setExpandGroup(boolean expandGroup) {
        this.expandGroup = expandGroup;
    }

    public boolean isShowButtonText() {
        return showButtonText;
    }

    public void setShowButtonText(boolean showButtonText) {
        this.showButtonText = showButtonText;
    }

    // ---- what a copy maps to the copies (PostCopyProcessor) ----

    /** The palette's layout: its width. */
    public int getLayout() {
        // Layout, state and flags are other names for the three settings, so a copy carries all of
        // them over.
        return getPaletteWidth();
    }

    /** Sets the layout (the width). */
    public void assign(int layout) {
        // Overloaded. An int sets the width; a boolean sets the groups' expansion.
        setPaletteWidth(layout);
    }

    /** The palette's state: its groups expanded. */
    public boolean getState() {
        return isExpandGroup();
    }

    /** Sets the state (groups expanded). */
    public void assign(boolean state) {
        setExpandGroup(state);
    }

    /** The palette's flags: 1 its buttons show their text. */
    public int getFlags() {
        // Only bit 0 is used: 1 means the buttons show their text.
        return isShowButtonText() ? 1 : 0;
    }

    public void setFlags(int flags) {
        // The other bits are ignored; for example, flags 3 shows the text and 2 hides it.
        setShowButtonText((flags & 1) != 0);
    }
}
