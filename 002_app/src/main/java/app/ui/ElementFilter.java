package app.ui;

/**
 * Predicate used to include or exclude diagram elements.
 */
public interface ElementFilter
{
    public boolean accept(DiagramElement e);

    /** A model element passes where it is no diagram element, or the diagram element is accepted. */
    default boolean accepts(ModelElement2 element) {
        return !(element instanceof DiagramElement) || accept((DiagramElement) element);
    }
}
