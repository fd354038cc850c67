/*
 * Exposes a lane element through the plugin lane interface. The setter runs checkEditable before
 * writing, while the getter reads the element directly.
 */
package app.ui;

import com.vp.plugin.diagram.shape.IBPLaneUIModel;

public class LaneUIModel extends bpmn implements IBPLaneUIModel {

    protected final LaneElement element;

    public LaneUIModel(DiagramElement diagramelement) {
        super(diagramelement);
        // The cast throws if the element is not a LaneElement, so the field is always set when
        // construction succeeds.
        element = (LaneElement) diagramelement;
    }

    @Override
    public DiagramElement getElement() {
        return element;
    }

    public void setSimulacianModelAddress(String s) {
        checkEditable();
        element.setSimulacianModelAddress(s);
    }

    public String getSimulacianModelAddress() {
        return element.getSimulacianModelAddress();
    }
}
