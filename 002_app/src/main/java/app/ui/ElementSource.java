package app.ui;

/**
 * Gives the model elements that a job or an editor works on.
 */
public interface ElementSource {

    ModelElement2[] getElements();

    /** The first of the source's elements where it is a shape (a shape's menu, MenuActionBase), else null. */
    static DiagramElement getSourceElement(ElementSource source) {
        ModelElement2[] elements = source == null ? null : source.getElements();
        // Only the first element is looked at; a null source, a null array or an empty one gives
        // null.
        return elements != null && elements.length > 0 && elements[0] instanceof DiagramElement
                ? (DiagramElement) elements[0] : null;
    }
}
