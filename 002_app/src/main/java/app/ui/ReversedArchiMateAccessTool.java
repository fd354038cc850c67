/*
 * Access tool registered under the ReversedArchiMateAccess name. It is enabled only where the base
 * tool allows and the current component's model element passes the ArchiMate access check. It
 * creates AccessEditPart instances for ArchiMate diagrams.
 */
package app.ui;

import java.awt.event.MouseEvent;

public class ReversedArchiMateAccessTool extends AccessTool {
	public static final String REVERSED_ACCESS_NAME = "ReversedArchiMateAccess";

	public ReversedArchiMateAccessTool() {
		super(REVERSED_ACCESS_NAME, "ArchiMateAccess");
		PaintOptions paint = new PaintOptions(PaintOptions.QUALITY);
		paint.setRange(2, 3);
		setStyle(new PaintStyle(paint, null));
	}

	public boolean isEnabled(Element2 current) {
		return super.isEnabled(current) && isAccessAllowed(current);
	}

	public boolean isEnabled(Element2 current, MouseEvent event) {
		return super.isEnabled(current, event) && isAccessAllowed(current);
	}

	/**
	 * Elements that are not BaseComponent, or that have no model element, are allowed.
	 */
	private boolean isAccessAllowed(Element2 current) {
		boolean result = true;
		if (current instanceof BaseComponent) {
			ModelElement2 model = ((BaseComponent) current).getModelElement();
			if (model != null) {
				result = ArchiMateUtils.isArchiMateAccess(model);
			}
		}
		return result;
	}

	public EditPart createEditPart(Presentation presentation) {
		// The presentation must be a Diagram2, or the cast fails.
		return new AccessEditPart(
			this,
			(Diagram2) presentation,
			this,
			"ArchiMateAccess",
			"ArchiMateDiagram");
	}
}
