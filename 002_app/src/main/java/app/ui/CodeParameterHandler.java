package app.ui;

/** The handler of the code model's "CodeParameter" elements (CodeModelRegistry). */
public class CodeParameterHandler extends CodeElementHandler implements TypedElementHandler {

    public CodeParameterHandler(ProjectPersistence project, CodeModelHandlerRegistry registry) {
        super(project, registry, "CodeParameter");
    }

    protected CodeModelElement newElement() {
        // Makes a new instance on every call, so no two "CodeParameter" elements read share one.
        return new v.aanl();
    }
}
