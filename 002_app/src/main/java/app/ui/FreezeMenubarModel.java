package app.ui;

import com.vp.plugin.diagram.shape.IUIMenubarUIModel;

/**
 * Plugin-facing model of a menu bar shape.
 */
public class FreezeMenubarModel extends AbstractMenubarModel implements IUIMenubarUIModel {

	protected final UIMenubarModel element;

	public FreezeMenubarModel(DiagramElement element) {
		super(element);
		// The cast fails at construction time for any element that is not a UIMenubarModel.
		this.element = (UIMenubarModel) element;
	}

	@Override
	public DiagramElement getElement() {
		return (element);
	}

	/**
	 * Sets the freeze menu element id.
	 * @param freezeMenuElementId is the freeze menu element id.
	 */
	public void setFreezeMenuElementId(String freezeMenuElementId) {
		// refresh runs before the id is set.
		refresh();
		element.setFreezeMenuElementId(freezeMenuElementId);
	}

	/**
	 * Gets the freeze menu element id.
	 * @return Returns the freeze menu element id.
	 */
	public String getFreezeMenuElementId() {
		return (element.getFreezeMenuElementId());
	}
}
