package app.ui;

/** The handler of the code model's "DelegateInfo" elements, reachable by name only (CodeModelRegistry): each is read as a plain code model element. */
public class DelegateInfoHandler extends CodeElementHandler {

    public DelegateInfoHandler(ProjectPersistence project, CodeModelHandlerRegistry registry) {
        // Registered under the name "DelegateInfo", which is the only way it is reached.
        super(project, registry, "DelegateInfo");
    }

    /**
     * Always a plain element; DelegateInfo has no element class of its own.
     */
    protected CodeModelElement newElement() {
        return new CodeModelElement();
    }
}
