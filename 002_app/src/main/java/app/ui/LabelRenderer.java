package app.ui;

/**
 * Makes the figures of a label at the place the render context resolved for it; while the label
 * is edited, its value is the text being edited.
 */
public interface LabelRenderer {

    /** The value being edited, or null. */
    Object getValue();

    /** The one figure of the label that is being edited, showing the data. */
    Figure createFigure(String id, ResolvedShape shape, Object data);

    /** The figures that show the label. */
    FigureList createFigures(LabelModel label, ResolvedShape shape);
}
