package app.ui;

/** The handler of the code model's "MethodCodeType" types (CodeModelRegistry). */
public class MethodCodeTypeHandler extends CodeTypeHandler {

    public MethodCodeTypeHandler(ProjectPersistence project) {
        super(project, "MethodCodeType");
    }

    protected CodeModelElement newElement() {
        // Returns a new element on every call, never a shared one.
        return new v.ije();
    }
}
