package app.ui;

import java.awt.Font;

import javax.swing.Icon;

/**
 * An item of a chooser's combo box (StateMachineChooser): its text, icon and font, and the value
 * it stands for (a model element, a diagram, or a marker such as StateMachineChooser.CREATE_ITEM).
 */
public class ComboMenuItem {

    /**
     * The text and value may change after construction; the icon cannot.
     */
    private String text;
    private final Icon icon;
    private Object value;
    /**
     * Null until set, which keeps the combo box's font.
     */
    private Font font;

    public ComboMenuItem(String text, Icon icon, Object value) {
        this.text = text;
        this.icon = icon;
        this.value = value;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Icon getIcon() {
        return icon;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    /** The font the item is shown in; null for the combo box's own. */
    public Font getFont() {
        return font;
    }

    public void setFont(Font font) {
        this.font = font;
    }

    public String toString() {
        // The text is what the combo box shows.
        return text;
    }
}
