package app.ui;

import java.awt.Font;

/**
 * The component of a business process task: painted by its kind's renderer (TaskShapeRenderer),
 * with its caption, while the kind shows one, in the kind's font size (unless the task has a font
 * of its own).
 */
public class BpTaskFigure extends ShapeView {

    private static final long serialVersionUID = 1L;

    public BpTaskFigure(Diagram2 diagram, DiagramStyle style) {
        super(diagram, style);
        // The renderer comes from the style, so each task kind paints its own way.
        setShapeUI(style.getShapeRenderer());
    }

    @Override
    public String getCaption() {
        // Null where the style hides captions.
        return getDiagramStyle().isCaptionVisible() ? super.getCaption() : null;
    }

    @Override
    public Font getFont() {
        Font font = super.getFont();
        int size = getDiagramStyle() == null ? 0 : getDiagramStyle().getFontSize();
        // No style, or a size of 0 or less, keeps the inherited font; size 14 derives it at 14
        // points.
        return font == null || size <= 0 ? font : font.deriveFont((float) size);
    }
}
