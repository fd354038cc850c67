package app.ui;

import java.util.Arrays;

/**
 * A shape or connector that can be selected in the view of its diagram.
 */
public interface SelectableElement {

    Diagram2 getDiagram();

    /**
     * True while the element's diagram is shown in a view.
     */
    default boolean isDiagramShown() {
        // No diagram, or a diagram with no open view, gives false.
        return getDiagram() != null && DiagramViews.findView(getDiagram().getId()) != null;
    }

    /**
     * True while the element is selected in the view of its diagram.
     */
    default boolean isSelectedInView() {
        DiagramView view = getDiagram() == null ? null : DiagramViews.findView(getDiagram().getId());
        // Membership is tested with equals on the view's current selection.
        return view != null && Arrays.asList(view.getSelection()).contains(this);
    }

    /**
     * Clears the selection of the view of the element's diagram.
     */
    default void clearViewSelection() {
        DiagramView view = getDiagram() == null ? null : DiagramViews.findView(getDiagram().getId());
        if (view != null) {
            // An empty array clears the selection; with no view, nothing happens.
            view.selectDiagramElements(new DiagramElement[0]);
        }
    }
}
