package app.ui;

/**
 * A row of an element table that stands for an entry of an element list.
 */
public class ElementRow extends ModelRow {

    private final ElementEntry entry;

    public ElementRow(ModelElement2 element) {
        super(element);
        // Each row makes its own entry, set to the element the row is built with.
        entry = new ElementEntry();
        entry.setElement(element);
    }

    public ElementEntry getEntry() {
        return entry;
    }
}
