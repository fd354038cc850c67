package app.ui;

/** The handler of the code model's "CodeField" elements (CodeModelRegistry). */
public class CodeFieldHandler extends CodeElementHandler implements TypedElementHandler {

    public CodeFieldHandler(ProjectPersistence project, CodeModelHandlerRegistry registry) {
        super(project, registry, "CodeField");
    }

    /**
     * Makes a new instance on every call, so no two "CodeField" elements read ever share one.
     */
    protected CodeModelElement newElement() {
        return new v.afee();
    }
}
