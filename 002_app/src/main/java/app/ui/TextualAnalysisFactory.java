package app.ui;

/**
 * The factory of the diagram kind "TextualAnalysis" in DiagramFactoryRegistry.
 */
public class TextualAnalysisFactory extends DiagramKindFactory {
}
