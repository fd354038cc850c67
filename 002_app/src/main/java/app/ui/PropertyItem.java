package app.ui;

import javax.swing.Icon;

/**
 * One property of a model element as it is shown and copied: its label, its icon (none for the
 * properties of the model, ModelProperty) and the element it belongs to. A paste copies the value
 * of one item into another of the same kind (ValueCopier).
 */
public class PropertyItem {

    private final String label;
    private final Icon icon;
    private final ModelElement2 element;

    /**
     * All three are final: another label, icon or element needs a new item.
     */
    public PropertyItem(String label, Icon icon, ModelElement2 element) {
        this.label = label;
        this.icon = icon;
        this.element = element;
    }

    public String getLabel() {
        return label;
    }

    public Icon getIcon() {
        return icon;
    }

    /** The element the property belongs to. */
    public ModelElement2 getElement() {
        return element;
    }
}
