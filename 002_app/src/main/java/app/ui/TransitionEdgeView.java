/*
 * Edge view for "Transition2" elements. On layout it writes connection and line style data into
 * its XML element; on refresh it either detaches a model object that is gone or updates the
 * connection.
 */
package app.ui;

public class TransitionEdgeView extends AbstractEdgeView {

    public TransitionEdgeView() {
        super("Transition2");
    }

    protected void layoutEdge(DiagramView view, ElementDefinition info) {
        super.layoutEdge(view, info);
        XmlElement e = getXmlElement();
        ControlFlowEdge m = (ControlFlowEdge) getModel();

        writeConnection(e, m, false);

        writeLineStyle(e, m);
    }

    public void refreshEdge(DiagramView view) {
        super.refreshEdge(view);
        XmlElement e = getXmlElement();
        ControlFlowEdge m = (ControlFlowEdge) getModel();
        // a missing or deleted model object is detached from the edge
        if (m.getModelObject() == null || m.getModelObject().isDeleted()) {
            m.setModelObject(null);
        } else {
            updateConnection(e, m, view, false);
        }
    }

}
