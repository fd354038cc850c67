package app.ui;

/** The handler of the code model's "CodeClass" elements (CodeModelRegistry). */
public class CodeClassHandler extends CodeElementHandler {

    public CodeClassHandler(ProjectPersistence project, CodeModelHandlerRegistry registry) {
        // Saved and loaded under the XML element name "CodeClass".
        super(project, registry, "CodeClass");
    }

    protected CodeModelElement newElement() {
        return new v.adyl();
    }
}
