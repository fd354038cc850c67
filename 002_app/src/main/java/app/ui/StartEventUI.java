/*
 * Shape view for a start event that exposes the element's model address through the plugin
 * start-event UI model interface. The constructor casts the diagram element, so it must be a
 * StartEvent.
 */
package app.ui;

import com.vp.plugin.diagram.shape.IBPStartEventUIModel;

public class StartEventUI extends ElementView implements IBPStartEventUIModel{
	
	protected final StartEvent element;
	
    public StartEventUI(DiagramElement el) {
        super(el);
        element=(StartEvent)el;
    }

	@Override
	public DiagramElement getElement() {
		return element;
	}

	public void setSimulacianModelAddress(String value) {
		// The view is refreshed before the new address is stored on the element.
		this.refreshView();
		this.element.setModelAddress(value);
	}

	public String getSimulacianModelAddress() {
		return this.element.getModelAddress();
	}

}
