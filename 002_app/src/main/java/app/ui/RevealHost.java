package app.ui;

import java.awt.Rectangle;

import javax.swing.JComponent;

/**
 * What shows a component sliding into view over a diagram (ComponentSlider moves it up in steps,
 * then pins it to the top left of the diagram's area in view): the diagram component, the sliding
 * component and its bounds, the slider running now (a newer one replaces it), and whether the
 * showing was aborted, the host disposed, or the diagram is being restored.
 */
public interface RevealHost {

    boolean isRestoring();

    DiagramComponent getDiagramComponent();

    JComponent getSlidingComponent();

    Rectangle getSlidingBounds();

    Runnable getSlider();

    /**
     * Each new slider is set here, replacing the running one; a slider can compare itself with
     * getSlider to tell whether it is still current.
     */
    void setSlider(Runnable slider);

    boolean isAborted();

    boolean isDisposed();

    /** Marks the component as shown (true) or not. */
    void setRevealed(Boolean revealed);
}
