package app.ui;

/**
 * A diagram with a filter on the presentations its content shows (FilteredDiagramElement asks
 * it for the filter each time, so a change applies at once).
 */
public class FilteringDiagramSource {
    final Diagram2 diagram;
    private PresentationFilter filter;

    public FilteringDiagramSource(Diagram2 diagram, PresentationFilter filter) {
        this.diagram = diagram;
        this.filter = filter;
    }

    public PresentationFilter getFilter() {
        return filter;
    }

    public void setFilter(PresentationFilter filter) {
        // Takes effect at once: elements ask getFilter each time and do not keep it.
        this.filter = filter;
    }
}
