package app.ui;

/**
 * A step of a procedure that is done (not decided): its sub-steps are its children, and its links
 * give its expected results (ProcedureHtmlWriter).
 */
public class ActionStep extends GenericModelElement {

    /**
     * One list per step, made with it and never replaced; getLinks gives this list itself.
     */
    private final StepLinkList links = new StepLinkList();

    public ActionStep(ElementType2 elementType) {
        super(elementType);
    }

    public StepLinkList getLinks() {
        return links;
    }
}
