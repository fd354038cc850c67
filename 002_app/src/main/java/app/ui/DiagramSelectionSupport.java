package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import com.vp.plugin.diagram.IDiagramElement;
import com.vp.plugin.diagram.IDiagramUIModel;
import com.vp.plugin.diagram.IShapeUIModel;

/**
 * What a kind of diagram does with the selection of its shapes (BusinessProcessDiagramHelper):
 * the handler of the user's actions on its shapes (createHandler, made once), and the order of a
 * selection, which order puts in place for the diagrams it supports.
 */
public abstract class DiagramSelectionSupport {

    /**
     * Made on the first request and kept, so later calls return the same handler.
     */
    private SelectionHandler handler;

    protected abstract SelectionHandler createHandler();

    protected abstract boolean supports(IDiagramUIModel diagram);

    public SelectionHandler getHandler() {
        if (handler == null) {
            handler = createHandler();
        }
        return handler;
    }

    /**
     * Orders the selection of the diagram in place, where the support is for such a diagram;
     * false (the selection left as it is) for another.
     */
    public boolean order(IDiagramUIModel diagram, IDiagramElement[] selection) {
        // For a null or unsupported diagram the array is left untouched.
        if (diagram == null || !supports(diagram)) {
            return false;
        }
        orderSelection(diagram, selection);
        return true;
    }

    /**
     * Puts the shapes that hold others before them: the selection in order of how deep each
     * element lies in shapes (one on the diagram first), otherwise as it was selected.
     */
    protected void orderSelection(IDiagramUIModel source, IDiagramElement[] selectedElements) {
        List<IDiagramElement> ordered = new ArrayList<IDiagramElement>();
        // Collections.sort is stable, so elements of equal depth keep their selected order.
        Collections.addAll(ordered, selectedElements);
        Collections.sort(ordered, new Comparator<IDiagramElement>() {
            public int compare(IDiagramElement a, IDiagramElement b) {
                // Depths are small non-negative counts, so the subtraction cannot overflow.
                return depth(a) - depth(b);
            }
        });
        // The list has the array's length, so toArray writes the order back into the same array.
        ordered.toArray(selectedElements);
    }

    private static int depth(IDiagramElement element) {
        int depth = 0;
        // Connectors and other non-shapes count as depth 0 and sort with the shapes on the
        // diagram. A shape inside two shapes has depth 2.
        if (element instanceof IShapeUIModel) {
            for (IShapeUIModel parent = ((IShapeUIModel) element).getParent(); parent != null; parent = parent.getParent()) {
                depth++;
            }
        }
        return depth;
    }
}
