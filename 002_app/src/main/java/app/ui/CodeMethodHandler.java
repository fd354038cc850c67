package app.ui;

/** The handler of the code model's "CodeMethod" elements (CodeModelRegistry). */
public class CodeMethodHandler extends CodeElementHandler implements TypedElementHandler {

    public CodeMethodHandler(ProjectPersistence project, CodeModelHandlerRegistry registry) {
        super(project, registry, "CodeMethod");
    }

    protected CodeModelElement newElement() {
        // Makes a new instance on every call, so no two "CodeMethod" elements read ever share one.
        return new v.byho();
    }
}
