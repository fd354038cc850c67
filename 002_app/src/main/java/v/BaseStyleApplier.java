package v;

import app.ui.DiagramStyle;
import app.ui.XmlElement;
import java.util.Collection;

/**
 * Writes a shape definition's base attributes into a style element. Subclasses add the attributes
 * of their own kind of diagram on top of them.
 */
public abstract class BaseStyleApplier {

	/**
	 * Writes the definition's type name, whether its shapes can be resized and their default size
	 * into the source element and returns it; where attribute names are given, only those named
	 * are written.
	 */
	protected XmlElement applyStyle(XmlElement source, DiagramStyle diagram,
			StyleTarget[] selections, Collection attributeNames) {
		if (isWanted("type", attributeNames)) {
			source.setAttribute("type", diagram.getTypeName());
		}
		if (isWanted("resizable", attributeNames)) {
			source.setAttribute("resizable", diagram.isResizable());
		}
		if (isWanted("width", attributeNames)) {
			source.setAttribute("width", diagram.getDefaultSize().width);
		}
		if (isWanted("height", attributeNames)) {
			source.setAttribute("height", diagram.getDefaultSize().height);
		}
		// The same element is returned, so a subclass can go on writing its own attributes into
		// it.
		return source;
	}

	/**
	 * A null collection means every attribute is wanted; an empty one means none is written.
	 */
	private static boolean isWanted(String name, Collection attributeNames) {
		return attributeNames == null || attributeNames.contains(name);
	}
}
