package app.ui;

/** The handler of the code model's "FieldCodeType" types (CodeModelRegistry). */
public class FieldCodeTypeHandler extends CodeTypeHandler {

    public FieldCodeTypeHandler(ProjectPersistence project) {
        super(project, "FieldCodeType");
    }

    /**
     * Each call returns a new instance; no element is shared.
     */
    protected CodeModelElement newElement() {
        return new v.atqc();
    }
}
