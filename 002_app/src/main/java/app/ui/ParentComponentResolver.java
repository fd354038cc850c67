/*
 * Gives the zoom helper its model, scale and target component, each read from the owner label's
 * view via HighlightedLabel.view.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JComponent;

class ParentComponentResolver extends ZoomableComponentHelper
{
	private final HighlightedLabel owner;

	ParentComponentResolver(HighlightedLabel highlightedLabel, JComponent jComponent)
	{
		super(jComponent);
		owner = highlightedLabel;
	}

	@Override
	protected ModelRepository2 getModel() {
		return ((Diagram2) HighlightedLabel.view(owner).getDiagram()).getDocument().getRepository();
	}

	@Override
	protected double getZoom() {
		return HighlightedLabel.view(owner).getScale();
	}

	@Override
	protected Component getTargetComponent(Component component) {
		JComponent result;
		// In display mode 1 the view itself is the target, otherwise its parent component; the
		// component passed in is not used.
		if(HighlightedLabel.view(owner).getDisplayMode() == 1)
		{
			result = HighlightedLabel.view(owner);
		}
		else
		{
			result = HighlightedLabel.view(owner).getParentComponent();
		}
		return result;
	}
}
