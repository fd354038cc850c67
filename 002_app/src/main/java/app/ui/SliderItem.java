package app.ui;

import javax.swing.Icon;
import javax.swing.JToggleButton;

/** A tool of a SliderPanel (the palette beside a diagram): its button, with the tool it arms. */
public class SliderItem extends JToggleButton {

    private static final long serialVersionUID = 1L;

    private final PaletteItem item;

    public SliderItem(String text, Icon icon, PaletteItem item) {
        super(text, icon);
        this.item = item;
    }

    public PaletteItem getItem() {
        return item;
    }
}
