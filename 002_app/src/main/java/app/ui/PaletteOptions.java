package app.ui;

/** How a diagram's palette shows: its width, its groups expanded, its buttons with text. */
public class PaletteOptions {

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
}
