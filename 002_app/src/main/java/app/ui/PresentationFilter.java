package app.ui;

/**
 * Chooses the presentations a diagram's content shows (AbstractDiagramElement.getFilter).
 */
public interface PresentationFilter {

    /**
     * True for a presentation the content should show. False hides it.
     */
    boolean accepts(Presentation presentation);
}
