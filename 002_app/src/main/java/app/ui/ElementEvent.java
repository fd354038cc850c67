package app.ui;

/**
 * One element handed to an element processor (ElementListProcessor): the diagram element, or
 * null where the event has none.
 */
public class ElementEvent {

    public final DiagramElement element;

    /**
     * A null element is accepted.
     */
    public ElementEvent(DiagramElement element) {
        this.element = element;
    }
}
