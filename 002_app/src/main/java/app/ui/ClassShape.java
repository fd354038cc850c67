package app.ui;

import java.awt.BorderLayout;

/**
 * The component of a class on a diagram (ClassShapeView is made over one): its figure shows the
 * class's name. In display mode 1 the figure is laid out again each time the shape is selected.
 */
public class ClassShape extends BaseComponent {

    private static final long serialVersionUID = 1L;

    private final ClassFigure figure = new ClassFigure();
    /**
     * Starts at 0; the setter only stores the mode.
     */
    private int displayMode;

    public ClassShape(Diagram2 diagram, DiagramStyle style) {
        super(diagram, style);
        setLayout(new BorderLayout());
        add(figure, BorderLayout.CENTER);
    }

    public int getDisplayMode() {
        return displayMode;
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    public ClassFigure getFigure() {
        return figure;
    }

    /** The class the shape shows. */
    public ModelElement2 getModel() {
        return getModelElement();
    }

    /** Shows the class's present name and lays the shape out again. */
    public void updateLayout() {
        ModelElement2 model = getModel();
        // A shape with no class yet shows no text.
        figure.setText(model == null ? null : model.getName());
        figure.refreshLayout();
        // The figure is laid out first, then the shape around it, so a longer name gets room.
        revalidate();
        repaint();
    }
}
