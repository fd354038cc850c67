package app.ui;

/**
 * The factory of the diagram kind "TimingDiagram" in DiagramFactoryRegistry.
 */
public class TimingDiagramFactory extends DiagramKindFactory {
}
