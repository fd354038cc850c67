package app.ui;

/**
 * Where an importer puts the element it makes for a record (ModelElementImporter): as a top-level
 * model, or as a child of the element that holds the record.
 */
public final class FormAddressingMode {

    public static final FormAddressingMode TOP_LEVEL = new FormAddressingMode("top-level");

    public static final FormAddressingMode CHILD = new FormAddressingMode("child");

    private final String name;

    /**
     * Private, so TOP_LEVEL and CHILD are the only instances and can be compared with ==.
     */
    private FormAddressingMode(String name) {
        this.name = name;
    }

    /** A child where there is an owner, else a top-level model. */
    public static FormAddressingMode of(ModelElement2 owner) {
        return owner == null ? TOP_LEVEL : CHILD;
    }

    public String toString() {
        return name;
    }
}
