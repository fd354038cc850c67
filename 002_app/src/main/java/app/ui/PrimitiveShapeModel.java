/*
 * Shape UI model for a primitive diagram element, implementing the plugin interface
 * IPrimitiveUIModel. The constructor casts the element to PrimitiveModel, which throws
 * ClassCastException for other types, and getDiagram returns that cast reference.
 */
package app.ui;

import com.vp.plugin.diagram.shape.IPrimitiveUIModel;

public class PrimitiveShapeModel extends ShapeModelBase implements IPrimitiveUIModel {

    protected final PrimitiveModel diagram;

    public PrimitiveShapeModel( final DiagramElement diagram_element ) {
        super( diagram_element );
        this.diagram = (PrimitiveModel) diagram_element;
    }

    @Override
    public DiagramElement getDiagram() {
        return this.diagram;
    }
}
