package app.ui;

import java.awt.Component;

/**
 * Action that does nothing when performed.
 */
class PlaceholderAction extends ComponentAction {
    /**
     * the owning diagram view
     */
    private final DiagramView diagramView;

    /**
     * @param diagramView the owning diagram view
     * @param _family     the action name passed to the base action
     */
    /*default*/
    PlaceholderAction(DiagramView diagramView, String _family) {
        super(_family);
        this.diagramView = diagramView;
    }

    /**
     * Registers an action under the given name whose perform changes neither the component nor the
     * view.
     */
    public void perform(Component _component) {
        //nothing
    }
}
