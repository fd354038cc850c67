/*
 * Frame UI model for a diagram element that must be a FrameModel; it keeps a typed reference and
 * passes gate shape UI model ids to and from it.
 */
package app.ui;

import com.vp.plugin.diagram.shape.IFrameUIModel;

/**
 * Implementation of the IFrameUIModel interface.
 */
public class GateShapeFrameUIModel extends ShapeUIModel implements IFrameUIModel {

    public GateShapeFrameUIModel(DiagramElement de) {
        super(de);
        // The cast throws ClassCastException for any other DiagramElement.
        this.shapeModel = (FrameModel) de;
    }

    /**
     * A convenience accessor.
     */
    @Override
    public DiagramElement getDiagramElement() {
        return this.shapeModel;
    }

    // >>>> IFrameUIModel

    public void setGateShapeUIModelIds(String[] uiModelIds) {
        // Edits pass through checkEditable first; reads do not.
        checkEditable();
        shapeModel.setGateShapeUIModelIds(uiModelIds);
    }

    public String[] getGateShapeUIModelIds() {
        return shapeModel.getGateShapeUIModelIds();
    }

    /** the shape model */
    protected final FrameModel shapeModel;
}
