package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * Figure that shows a label above a compartment panel. The panel is visible only while it is a
 * child of this figure.
 */
public class CompartmentFigure extends BaseComponent implements DiagramFigure {

	protected void resetLocation(boolean zooming) {
		super.resetLocation(zooming);
		getLabelFigure().setLocation(0, 0);
	}

	/**
	 * Widens the bounds so the compartment fits at the current zoom. For example, width 100 plus
	 * padding 10 at zoom 1.5 gives 165. The bounds only ever grow.
	 */
	protected Rectangle calculateBounds(boolean zooming) {
	    Rectangle bounds = super.calculateBounds(zooming);
	    if (compartment != null && compartment.getParent() == this) {
	        Dimension pSize = compartment.getCompartmentSize();
	        int adjust = getHorizontalPadding();
	        double zoom = getZoomModel().getZoom();

	        double value = (pSize.width + adjust) * zoom;
	        if (value > bounds.width) {
	            bounds.width = (int) value;
	        }
	        // Height grows only when the compartment has content. The extra 3 is scaled by zoom,
	        // but the panel's y offset is not.
	        if (pSize.height > 0) {
	            value = compartment.getY() + (pSize.height + 3) * zoom;
	            if (value > bounds.height) {
	                bounds.height = (int) value;
	            }
	        }
	        bounds = adjustBounds(bounds);
	    }
	    return bounds;
	}

	/**
	 * Field initialisers run before the constructor body, so the handler exists when the panel is
	 * created.
	 */
	private FigureHandler figureHandler = new CompartmentFigureHandler(this);

	private boolean showCompartment;

	private CompartmentPanel compartment;

	public CompartmentFigure(Diagram2 diagram, DiagramStyle style) {
		super(diagram, style);
		compartment = new CompartmentPanel(figureHandler);
		setLayout(null);
		add(compartment);
		// The panel copies this figure's colour at build time. Later changes reach it through
		// setForeground.
		compartment.setForeground(getForeground());
	}

	/**
	 * Set the compartment visibility flag.
	 */
	public void setCompartmentVisible(boolean set) {
		// Only stores the flag. Adding or removing the panel is done by setCompartmentShown.
		showCompartment = set;
	}

	/**
	 * Retrieve the compartment visibility flag.
	 */
	public boolean isCompartmentVisible() {
		return showCompartment;
	}

	public boolean isSupportedStereotype(String stv) {
		return (stv != null)
			? ("boundary".equals(stv)
				|| "control".equals(stv)
				|| "entity".equals(stv)
				|| "Interface".equals(stv))
			: false;
	}

	/**
	 * Layout the label and the compartment below it.
	 */
	public void doLayout() {
		super.doLayout();

		int x = 0, y = 0;
		int width = getWidth(), height = getHeight();
		LabelFigure lbl = getLabelFigure();
		if (lbl != null) {

			// When the panel is attached, the label takes its preferred height and the panel fills
			// the rest. Otherwise the label fills the whole figure.
			if (compartment.getParent() == this) {
				lbl.setSize(getWidth(), lbl.getPreferredSize().height);
				y = lbl.getY() + lbl.getHeight();
				height = getHeight() - y;
				compartment.setBounds(x, y, width, height);
			} else {
				lbl.setSize(getWidth(), getHeight());
			}
		}
	}
	
	/**
	 * Update this figure and the compartment panel from the given element.
	 * 
	 * @param modelElement The element of the figure.
	 * @param isEnabled The enabled flag passed to the super class.
	 */
	public void updateFigure(ActivityNode modelElement, boolean isEnabled) {
		super.updateFigure(modelElement, isEnabled);
		compartment.updateFigure(modelElement);
	}
	
	/**
	 * Refresh the scale.
	 */
	public final void refreshScale() {
		super.refreshScale();
		compartment.setScale(getZoomModel().getZoom());
	}

	/**
	 * Set foreground of this figure and the compartment panel.
	 * 
	 * @param fg The Color object.
	 */
	public void setForeground(Color fg) {
		super.setForeground(fg);
		// The null check is needed because super constructors may call this before the panel field
		// is assigned.
		if (compartment != null) {
			compartment.setForeground(fg);
		}
	}

	/**
	 * Set the selected flag of this figure and the compartment panel.
	 * 
	 * @param selectedFlag
	 */
	public void setSelectedFlag(boolean selectedFlag) {
		super.setSelectedFlag(selectedFlag);
		if (compartment != null) {
			compartment.setSelected(selectedFlag);
		}
	}

	protected void applyProperty(DiagramElement element, String name) {
		if ("attributesCompartment".equals(name)) {
			setCompartmentShown(
				((CollaborationObjectModel) getModelElement()).isAttributesCompartment());
		} else if ("displayAsRobustnessAnalysisIcon".equals(name)) {
			((RobustnessIconFigure)getFigure()).setDisplayAsRobustnessAnalysisIcon(
				getModelElement().getModelPropertyAsBoolean(name));
		} else {
			super.applyProperty(element, name);
		}
	}

	/**
	 * Compartment should be removed or added depending on the attributesCompartment property.
	 * 
	 * @param set true if compartment is shown.
	 */
	private void setCompartmentShown(boolean set) {
		if (set) {
			add(compartment);
		} else {
			remove(compartment);
		}
		// Layout runs right away so the label resizes after the panel is added or removed.
		doLayout();
	}

	public boolean canConnectTo(ConnectionTarget target) {
	    return target != this && !(target instanceof NoteFigure) && super.canConnectTo(target);
	}
}
