/*
 * Wraps a diagram element as IBusinessRuleUIModel, casting it to BusinessRuleModel in the
 * constructor, so other element types throw ClassCastException; setExpanded calls prepareChange
 * before changing the shape.
 */
package app.ui;

import com.vp.plugin.diagram.shape.IBusinessRuleUIModel;

/**
 * A wrapper for business rule shape
 */
public class ExpandableShapeUIModel extends ShapeUIModel implements IBusinessRuleUIModel {
	protected final BusinessRuleModel shape;

    public ExpandableShapeUIModel (DiagramElement shapeEle) {
        super(shapeEle);
        shape = (BusinessRuleModel)shapeEle;
    }

    @Override
    public DiagramElement getDiagramElement() {
        return shape;
    }

    public void setExpanded(boolean expanded) {
        prepareChange();
        shape.setExpanded(expanded);
    }

    public boolean isExpanded() {
        return shape.isExpanded();
    }
}
