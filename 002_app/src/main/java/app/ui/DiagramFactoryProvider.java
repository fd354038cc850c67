package app.ui;

/**
 * Gives the factory of a diagram kind by its name; null for a kind it does not know.
 */
public interface DiagramFactoryProvider {

    /**
     * Callers must handle null, because an unknown kind name is no error here.
     */
    DiagramKindFactory getDiagramFactory(String kind);
}
