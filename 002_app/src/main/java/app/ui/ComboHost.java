package app.ui;

import javax.swing.JComboBox;

/**
 * A type chosen in a combo box whose items stand for the types, in order: the type chosen is the
 * value; the field that edits a value of that type is held by its field holder
 * (ComboSelectionListener keeps them in step).
 */
public class ComboHost {

    private final JComboBox combo;

    /**
     * In the same order as the combo's items: the item at index i stands for types[i].
     */
    private final Object[] types;

    private final LayoutHost fieldHolder;

    /**
     * Null until a type is set.
     */
    private Object selectedType;

    public ComboHost(JComboBox combo, Object[] types, LayoutHost fieldHolder) {
        this.combo = combo;
        this.types = types;
        this.fieldHolder = fieldHolder;
    }

    /**
     * These static accessors give ComboSelectionListener the host's parts.
     */
    static JComboBox getCombo(ComboHost host) {
        return host.combo;
    }

    static Object[] getTypes(ComboHost host) {
        return host.types;
    }

    static LayoutHost getFieldHolder(ComboHost host) {
        return host.fieldHolder;
    }

    public Object getSelectedType() {
        return selectedType;
    }

    public void setSelectedType(Object type) {
        this.selectedType = type;
    }
}
