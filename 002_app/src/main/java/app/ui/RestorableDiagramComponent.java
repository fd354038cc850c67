package app.ui;

/**
 * A diagram component that is told while its diagram is being restored (ComponentSlider).
 */
public interface RestorableDiagramComponent extends DiagramComponent {

    /**
     * The flag tells whether the diagram is being restored at this time.
     */
    void setRestoring(boolean restoring);
}
