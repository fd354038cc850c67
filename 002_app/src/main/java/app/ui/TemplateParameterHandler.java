package app.ui;

/** The handler of the code model's "TemplateParameter" elements (CodeModelRegistry). */
public class TemplateParameterHandler extends CodeElementHandler {

    public TemplateParameterHandler(ProjectPersistence project, CodeModelHandlerRegistry registry) {
        super(project, registry, "TemplateParameter");
    }

    /**
     * A new element on each call; the base handler is set up for "TemplateParameter" elements.
     */
    protected CodeModelElement newElement() {
        return new v.bwzi();
    }
}
