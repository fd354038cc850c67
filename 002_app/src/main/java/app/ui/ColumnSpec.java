package app.ui;

/** An element to show as a row of an element table, with the key of its type. */
public class ColumnSpec {

    /**
     * Both fields are final, so a spec never changes once made.
     */
    public final ModelObject element;
    public final String typeKey;

    public ColumnSpec(ModelObject element, String typeKey) {
        this.element = element;
        this.typeKey = typeKey;
    }
}
