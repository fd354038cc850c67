package app.ui;

import java.util.Iterator;

/**
 * A requirement of the model (schema type "Requirement"): besides its attributes it holds its
 * downstream links in a LinkContainer child, each link naming the requirement back
 * (RequirementLinkFixer mends those that do not).
 */
public class LinkedRequirement extends GenericModelElement {

    public LinkedRequirement(ElementType2 elementType) {
        super(elementType);
    }

    /** The child holding the requirement's links, or null where it has none. */
    public LinkContainer getLinkContainer() {
        for (Iterator i = childIterator(); i.hasNext();) {
            Object child = i.next();
            if (child instanceof LinkContainer) {
                return (LinkContainer) child;
            }
        }
        return null;
    }
}
