package app.ui;

import java.awt.FontMetrics;

/**
 * The component of a text label of a user interface diagram (LabelElement): its text in a box
 * that fitSize makes just large enough for it.
 */
public class LabelShape extends ShapeView {

    private static final long serialVersionUID = 1L;

    /** The room around the text, in model units. */
    private static final int PADDING = 4;

    public LabelShape(Diagram2 diagram, DiagramStyle style) {
        super(diagram, style);
    }

    /** The kind of a label's shape: its default size, and its component. */
    static final class Type extends UIShapeType {

        Type() {
            super(LabelElement.ELEMENT_TYPE);
            setDefaultSize(new java.awt.Dimension(60, 20));
            setMinimumSize(new java.awt.Dimension(10, 10));
        }

        public Element2 createView(Presentation presentation) {
            return new LabelShape((Diagram2) presentation, this);
        }
    }

    /** A label stands for itself: its LabelElement, where it has no model element. */
    @Override
    public ModelElement2 getModelElement() {
        ModelElement2 model = super.getModelElement();
        // Falls back to the diagram element only where there is no model element and the shape is
        // a LabelElement. Otherwise it returns super's value, which may be null.
        return model != null || !(getDiagramElement() instanceof LabelElement) ? model : getDiagramElement();
    }

    /** Sizes the label to its text, on the view and on the diagram. */
    public void fitSize() {
        // Without a font the text cannot be measured, so the size stays as it is.
        if (getFont() == null) {
            return;
        }
        double scale = getScale();
        FontMetrics metrics = getFontMetrics(getFont());
        String text = getCaption();
        // The text's width is measured in view pixels, turned into model units and padded on both
        // sides. An empty or null caption still gets 8 units of width.
        int width = toModelWidth(metrics.stringWidth(text == null ? "" : text), true) + 2 * PADDING;
        int height = toModelWidth(metrics.getHeight(), true) + 2 * PADDING;
        // The view size is the model size times the zoom. A width of 68 at scale 1.5 gives 102.
        setSize((int) Math.round(width * scale), (int) Math.round(height * scale));
        DiagramElement element = getDiagramElement();
        if (element != null) {
            // The diagram keeps the size in model units, so it does not change with the zoom.
            element.setSize(width, height);
        }
    }
}
