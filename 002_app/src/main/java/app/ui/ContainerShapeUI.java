/*
 * Shape UI for container shapes, which keeps its element typed as ContainerShape and hands it back
 * as the shape model.
 */
package app.ui;

import com.vp.plugin.diagram.shape.ISEShapeContainerUIModel;

public class ContainerShapeUI extends AbstractShapeUI implements ISEShapeContainerUIModel {
    protected final ContainerShape model;

    public ContainerShapeUI(DiagramElement shapeDiagramElement) {
        super(shapeDiagramElement);
        // The cast throws ClassCastException if the element is not a ContainerShape.
        this.model = (ContainerShape) shapeDiagramElement;
    }

    @Override
    public DiagramElement getShapeModel() {
        return model;
    }
}
