package app.ui;

/**
 * The part of a diagram that a connector definition makes for a new flow element on it
 * (EPCInformationFlowFactory.createFlowElement): the diagram it is on and the definition, with its
 * rules, that it follows.
 */
public class ElementPart {

    /**
     * Both fields are final: a part always names the diagram and definition it was made with.
     */
    private final Diagram2 diagram;
    private final ConnectorDefinition definition;

    public ElementPart(Diagram2 diagram, ConnectorDefinition definition) {
        this.diagram = diagram;
        this.definition = definition;
    }

    public Diagram2 getDiagram() {
        return diagram;
    }

    public ConnectorDefinition getDefinition() {
        return definition;
    }
}
