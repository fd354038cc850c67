package app.ui;

/**
 * A model type among the elements of a list (NamedElementCellRenderer shows it as
 * "&lt;type&gt; (Element Type)"): its name in words.
 */
public class ElementTypeItem {

    private final String type;

    public ElementTypeItem(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public String toString() {
        // Looked up on every call, so the label follows the current TypeLabels.
        return TypeLabels.getInstance().getLabel(type);
    }
}
