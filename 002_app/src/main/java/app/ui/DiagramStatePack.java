package app.ui;

import java.util.Iterator;

/**
 * The state of a StatefulDiagramController as it is saved: the texts of its type's text
 * attributes, taken from the element before a save and given back to it after a load.
 */
public class DiagramStatePack extends StateSpec {

    /** Takes the element's text attributes into the pack. */
    public void capture(StatefulDiagramController controller) {
        for (Iterator it = controller.getElementType().attributeIterator(); it.hasNext();) {
            MetaAttribute attribute = (MetaAttribute) it.next();
            // Only text attributes are captured, so no other attribute is saved or restored.
            if (attribute.getTypeCode() == MetaAttribute.TEXT) {
                put(attribute.getName(), controller.getModelPropertyAsString(attribute.getName()));
            }
        }
    }

    /** Gives the element the texts of the pack. */
    public void apply(StatefulDiagramController controller) {
        // Every key of the pack is set back on the element, whatever attributes its type now has.
        for (String key : keys()) {
            controller.setModelPropertyAsString(key, get(key));
        }
    }
}
