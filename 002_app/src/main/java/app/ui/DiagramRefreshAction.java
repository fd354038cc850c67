package app.ui;

import java.awt.Component;

/**
 * Refreshes the main frame of the diagram view.
 */
class DiagramRefreshAction extends ComponentAction {
    /**
     * the owning diagram view
     */
    private final DiagramView diagramView;

    /**
     * @param diagramView the owning diagram view
     * @param _family     the action name passed to the base action
     */
    DiagramRefreshAction(DiagramView diagramView, String _family) {
        super(_family);
        this.diagramView = diagramView;
    }

    /**
     * The component passed in is ignored. The whole main frame is refreshed, not only this view.
     */
    public void perform(Component _component) {
        DiagramView.mainFrameOf(diagramView).refresh();
    }

}
