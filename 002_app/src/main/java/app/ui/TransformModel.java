package app.ui;

import java.awt.geom.AffineTransform;

/** How a diagram's view maps the diagram onto the screen (DiagramView.getTransformModel): its zoom. */
public class TransformModel {

    private final DiagramView view;

    TransformModel(DiagramView view) {
        this.view = view;
    }

    /** The view's transform: a scale by its zoom. */
    public AffineTransform getTransform() {
        // The same zoom scales both axes, with no shift. A new transform on each call follows zoom
        // changes.
        return AffineTransform.getScaleInstance(view.getZoom(), view.getZoom());
    }
}
