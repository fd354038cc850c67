package app.ui;

/** The handler of the code model's "ExtendCodeType" types (CodeModelRegistry). */
public class ExtendCodeTypeHandler extends CodeTypeHandler {

    public ExtendCodeTypeHandler(ProjectPersistence project) {
        super(project, "ExtendCodeType");
    }

    /**
     * Each call returns a new instance; no element is shared.
     */
    protected CodeModelElement newElement() {
        return new v.lgo();
    }
}
