package app.ui;

/**
 * One build of a diagram from a flow of events (BaseDiagramBuilder): the flow, the diagram, the
 * styles the diagram had, where its text is laid out and its settings.
 */
public class DiagramElementBuilder {

    /** The flow of events the diagram is built from. */
    public final DiagramElementNode element;
    /** The same flow (InteractionDiagram2's name for it). */
    public final DiagramElementNode node;
    public final Diagram2 diagram;
    public final StyleSet styles;
    public final LayoutInfo layout;
    public final DiagramPrefs prefs;

    public DiagramElementBuilder(DiagramElementNode element, Diagram2 diagram, StyleSet styles, LayoutInfo layout,
            DiagramPrefs prefs) {
        this.element = element;
        // Both fields are final and set from the same argument, so element and node are always the
        // same object.
        this.node = element;
        this.diagram = diagram;
        this.styles = styles;
        this.layout = layout;
        this.prefs = prefs;
    }
}
