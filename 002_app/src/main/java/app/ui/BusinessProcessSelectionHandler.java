package app.ui;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.vp.plugin.diagram.IDiagramElement;

/**
 * The selection handler of business process diagrams (BusinessProcessDiagramHelper.createHandler):
 * a user action on a shape, on its owner, at a point of it or on one of its relations takes the
 * shape into the selection of its diagram, in the order the helper gives (the lanes and pools
 * that hold selected shapes first).
 */
public class BusinessProcessSelectionHandler implements SelectionHandler {

    private final BusinessProcessDiagramHelper helper;

    public BusinessProcessSelectionHandler(BusinessProcessDiagramHelper helper) {
        this.helper = helper;
    }

    public void onAction(ShapeAction action, ShapeOwner owner) {
        select(owner);
    }

    public void onOwnerAction(ShapeOwner owner, boolean isOwnerOrInside) {
        select(owner);
    }

    public void onPointAction(Point mousePosition, ShapeOwner owner, ShapeRelation[] relations) {
        select(owner);
    }

    public void onPointActionWithFlag(Point mousePosition, ShapeOwner owner, ShapeRelation[] relations,
            boolean isOwnerOrInside) {
        select(owner);
    }

    public void onRelationAction(ShapeRelation relation, ShapeOwner owner) {
        select(owner);
    }

    /** Adds the owner's shape to its pane's selection (where it is not in it) and orders the selection. */
    private void select(ShapeOwner owner) {
        // Only an Element2 owner has a pane and a diagram element. Any other owner changes
        // nothing.
        if (!(owner instanceof Element2)) {
            return;
        }
        Element2 component = (Element2) owner;
        DiagramPanelBase pane = component.getDiagramPane();
        DiagramElement element = component.getDiagramElement();
        if (pane == null || element == null) {
            return;
        }
        // A copy of the pane's selection, so adding to it leaves the pane as it is until
        // selectDiagramElements.
        List<DiagramElement> selection = new ArrayList<DiagramElement>(Arrays.asList(pane.getSelection()));
        // A shape that is already selected is not added a second time.
        if (!selection.contains(element)) {
            selection.add(element);
        }
        IDiagramElement[] models = new IDiagramElement[selection.size()];
        for (int i = 0; i < models.length; i++) {
            // Wrapped as plug-in API models, because the helper orders IDiagramElement arrays.
            models[i] = DiagramElementUIModel.of(selection.get(i));
        }
        // The helper works on the array itself, and the loop below reads the entries back in their
        // new order.
        helper.order(DiagramUIModelAdapter.of(pane.getDiagram()), models);
        DiagramElement[] ordered = new DiagramElement[models.length];
        for (int i = 0; i < models.length; i++) {
            // The cast holds only while the helper reorders the entries it was given rather than
            // replacing them.
            ordered[i] = ((DiagramElementUIModel) models[i]).getDiagramElement();
        }
        pane.selectDiagramElements(ordered);
    }
}
