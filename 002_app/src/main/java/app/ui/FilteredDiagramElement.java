package app.ui;

/**
 * Describes the contents for the diagram adapted to some filter.
 */
class FilteredDiagramElement extends AbstractDiagramElement {
    final FilteringDiagramSource owner;

    public FilteredDiagramElement(FilteringDiagramSource owner) {
        // Shares the owner's diagram, and getFilter asks the owner every time, so a filter change
        // on the owner applies at once.
        super(owner.diagram);
        this.owner = owner;
    }

    @Override
    protected PresentationFilter getFilter() {
        return owner.getFilter();
    }
}
