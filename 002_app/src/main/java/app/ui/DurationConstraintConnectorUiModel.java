/*
 * Exposes an interaction-diagram duration constraint connector through the plugin UI model
 * interface, keeping the element narrowed to its connector model type.
 */
package app.ui;

import com.vp.plugin.diagram.connector.IInteractionDiagramDurationConstraintConnectorUIModel;

public class DurationConstraintConnectorUiModel extends ConnectorUiModelBase implements IInteractionDiagramDurationConstraintConnectorUIModel {
    protected final InteractionDiagramDurationConstraintConnectorModel element;

    public DurationConstraintConnectorUiModel(DiagramElement element) {
        super(element);
        // Any other element type makes this cast throw, so a wrong element fails at construction.
        this.element = (InteractionDiagramDurationConstraintConnectorModel) element;
    }

    @Override
    public DiagramElement getElement() {
        return element;
    }

}
