package app.ui;

/**
 * The factory of the diagram kind "CommunicationDiagram" in DiagramFactoryRegistry.
 */
public class CommunicationDiagramFactory extends DiagramKindFactory {
}
