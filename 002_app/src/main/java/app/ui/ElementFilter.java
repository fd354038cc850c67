package app.ui;

/**
 * Predicate used to include or exclude diagram elements.
 */
public interface ElementFilter
{
    public boolean accept(DiagramElement e);
}
