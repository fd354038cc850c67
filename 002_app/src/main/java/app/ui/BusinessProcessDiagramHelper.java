package app.ui;

import com.vp.plugin.diagram.IDiagramElement;
import com.vp.plugin.diagram.IDiagramUIModel;
import com.vp.plugin.diagram.IShapeUIModel;
import com.vp.plugin.diagram.shape.IBPLaneUIModel;
import com.vp.plugin.diagram.shape.IBPPoolUIModel;

/**
 * Selection support for business process diagrams that puts containing lanes and pools ahead of
 * the selected elements.
 */
public class BusinessProcessDiagramHelper extends DiagramSelectionSupport {
	@Override
	protected SelectionHandler createHandler() {
		return new BusinessProcessSelectionHandler(this);
	}

	@Override
	protected boolean supports(IDiagramUIModel diagram) {
		return ("BusinessProcessDiagram".equals(diagram.getType()));
	}
	
	/**
	 * Walks up the parent chain to the first lane or pool; returns null when the chain reaches a
	 * non-shape, including null.
	 */
	public static IShapeUIModel getContainingShape(IDiagramElement e) {
		IShapeUIModel retval;
		if ((e instanceof IBPLaneUIModel) || (e instanceof IBPPoolUIModel)) {
			retval = (IShapeUIModel) e;
		} else if (e instanceof IShapeUIModel) {
			IShapeUIModel s = (IShapeUIModel) e;
			retval = getContainingShape(s.getParent());
		} else {
			retval = null;
		}
		return retval;
	}

	@Override
	protected void orderSelection(IDiagramUIModel source, IDiagramElement[] selectedElements) {
		super.orderSelection(source, selectedElements);

		// collect the lanes and pools containing the selected elements:
		DiagramElementList selectedArray = new DiagramElementList(selectedElements);
		int i;
		for (i = 0; i < selectedElements.length; i++) {

			IShapeUIModel shape = getContainingShape(selectedElements[i]);

			// Elements outside any lane or pool add nothing.
			if (shape != null) {
				
				// for each container, add its parent to the selection
				if (shape.getParent() != null) {
					// The container's parent is added before the container, so an outer pool
					// precedes its lane.
					selectedArray.add(shape.getParent());
				}

				// lastly, of course, add the shape:
				selectedArray.add(shape);
			}
		}

		// sort the array of selected container shapes as first
		// and the rest as last, then
		DiagramElementList newOrder = new DiagramElementList(selectedElements);
		i = selectedArray.size();
		for (int j = 0; j < i; j++) {
			newOrder.add(selectedArray.get(j));
		}
		for (int j = 0; j < selectedElements.length; j++) {
			newOrder.add(selectedElements[j]);
		}

		// The result is written back into the caller's array, so it must fit there.
		newOrder.toArray(selectedElements);
	}

}
