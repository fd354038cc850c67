package app.ui;

/**
 * Base of the business process elements that add behaviour to a BPMN model element, and of the
 * supports of a model element that hand its work to handlers (createHandlers: a subclass puts its
 * own before those of its base).
 */
public class ElementSupport {

    /** The model element supported; null for the business process elements. */
    protected final ModelElement2 element;

    public ElementSupport() {
        this(null);
    }

    public ElementSupport(ModelElement2 element) {
        this.element = element;
    }

    /** The handlers of the support; the base has none of its own. */
    protected SupportHandler[] createHandlers() {
        // A subclass puts its own handlers before these with concat.
        return new SupportHandler[0];
    }

    /** The handlers of both arrays, the first array's first. */
    protected static SupportHandler[] concat(SupportHandler[] first, SupportHandler[] second) {
        // Neither array may be null; for 2 and 3 handlers the result holds 5, with the second
        // array's first at index 2.
        SupportHandler[] all = new SupportHandler[first.length + second.length];
        System.arraycopy(first, 0, all, 0, first.length);
        System.arraycopy(second, 0, all, first.length, second.length);
        return all;
    }
}
