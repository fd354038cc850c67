package app.ui;

/** The handler of the code model's "ImplementCodeType" types (CodeModelRegistry). */
public class ImplementCodeTypeHandler extends CodeTypeHandler {

    public ImplementCodeTypeHandler(ProjectPersistence project) {
        super(project, "ImplementCodeType");
    }

    /**
     * Each call makes a new v.btfy for the element being read, so no two read elements share one.
     */
    protected CodeModelElement newElement() {
        return new v.btfy();
    }
}
