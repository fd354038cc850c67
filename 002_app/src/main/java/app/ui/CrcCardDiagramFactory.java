package app.ui;

/**
 * The factory of the diagram kind "CRCCardDiagram" in DiagramFactoryRegistry.
 */
public class CrcCardDiagramFactory extends DiagramKindFactory {
}
