package app.ui;

/**
 * Makes the dependency connectors of a diagram from their XML (the loader registered for
 * "DependencyUIModel"): each is a connector of the kind Dependency, filled by the base class.
 */
public class DependencyUIModel extends ElementFactoryBase {

    protected DiagramElement createElement(XmlElement xmlElement) {
        // The XML is not read here: every element becomes a Dependency connector, filled in by the
        // base class.
        return new ControlFlowEdge("Dependency");
    }
}
