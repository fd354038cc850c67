/*
 * UI model for a caption shape. It exposes the shape's image support and its caption alignment,
 * and it calls prepareChange before each alignment change.
 */
package app.ui;

import com.vp.plugin.diagram.shape.ISystemUIModel;

public class CaptionShapeUIModel extends ShapeUIModel implements
        ISystemUIModel {
    protected final CaptionShape shape;


    public CaptionShapeUIModel(DiagramElement shape) {
        super(shape);
        // A shape that is not a CaptionShape makes this cast throw ClassCastException, so no model
        // is built for it.
        this.shape = (CaptionShape) shape;
    }


    @Override
    public DiagramElement getDiagramElement() {
        return (DiagramElement) shape;
    }


    @Override
    public boolean isSupportDisplayImage() {
        return (shape.isDisplayImageSupported());
    }


    public void setCaptionAlignment(int captionAlignment) {
        // Called while the shape still holds the old alignment.
        prepareChange();
        shape.setCaptionAlignment(captionAlignment);
    }


    public int getCaptionAlignment() {
        return shape.getCaptionAlignment();
    }
}
