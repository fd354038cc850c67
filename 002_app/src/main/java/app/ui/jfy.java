package app.ui;

/** The handler of the code model's "CodePropertyParameter" elements (CodeModelRegistry). */
public class jfy extends CodeElementHandler implements TypedElementHandler {

    public jfy(ProjectPersistence project, CodeModelHandlerRegistry registry) {
        super(project, registry, "CodePropertyParameter");
    }

    /**
     * Called for each new element of this type; returns a fresh v.jfy every time.
     */
    protected CodeModelElement newElement() {
        return new v.jfy();
    }
}
