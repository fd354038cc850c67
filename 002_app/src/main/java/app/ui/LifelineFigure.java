package app.ui;

/** The component of a lifeline on an interaction diagram (a lifeline link may not end on one). */
public class LifelineFigure extends ShapeView {

    private static final long serialVersionUID = 1L;

    /**
     * Adds nothing to ShapeView; the type alone marks a lifeline's component.
     */
    public LifelineFigure(Diagram2 diagram, DiagramStyle style) {
        super(diagram, style);
    }
}
