/*
 * Wraps a diagram element as a web-list UI model, keeping it cast to UIWebListModel and handing it
 * back as the diagram.
 */
package app.ui;

import com.vp.plugin.diagram.shape.IUIWebListUIModel;

/**
 * DiagramListModel is the model of the diagram element
 */
public class DiagramListModel extends DiagramElementUIModel implements IUIWebListUIModel {

    protected final UIWebListModel diagram;

    public DiagramListModel(DiagramElement diagramElement) {
        super(diagramElement);
        // The cast throws ClassCastException if the element passed in is not a UIWebListModel.
        diagram = (UIWebListModel)diagramElement;
    }

    @Override
    public DiagramElement getDiagram() {
        return this.diagram;
    }
}
