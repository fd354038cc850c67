package app.ui;

/** The handler of the code model's "ParameterCodeType" types (CodeModelRegistry). */
public class ParameterCodeTypeHandler extends CodeTypeHandler {

    public ParameterCodeTypeHandler(ProjectPersistence project) {
        super(project, "ParameterCodeType");
    }

    protected CodeModelElement newElement() {
        // Returns a new instance each time; none is reused.
        return new v.fyc();
    }
}
