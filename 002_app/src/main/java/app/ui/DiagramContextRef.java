package app.ui;

/**
 * What knows the model context of the diagram being worked on (AbstractClassifierElement finds the
 * selected shape of its active diagram through it).
 */
public interface DiagramContextRef {

    /**
     * The model context of the diagram that is being worked on now.
     */
    ModelContext getDiagramContext();
}
