/*
 * Holds the diagram, edit part and point of a drag. The getters are private, so other classes read
 * the edit part and point through the static elementOf and locationOf.
 */
package app.ui;

import java.awt.Point;

class DragContext {

	private EditPart element;
	private final DiagramContext diagram;
	private Point location;

	private DragContext(DiagramContext diagram, EditPart element, Point location) {
		this.diagram = diagram;
		this.element = element;
		this.location = location;
	}

	private EditPart getElement() {
		return element;
	}

	private Point getLocation() {
		return location;
	}

	static EditPart elementOf(DragContext context) {
		return context.getElement();
	}

	/**
	 * The DragContextAccess argument is neither stored nor read; construction delegates to the
	 * private constructor.
	 */
	DragContext(DiagramContext diagram, EditPart element, Point location, DragContextAccess access) {
		this(diagram, element, location);
	}

	   static Point locationOf(DragContext context) {
	        return context.getLocation();
	    }
}
