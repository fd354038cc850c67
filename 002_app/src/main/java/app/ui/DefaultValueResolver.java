package app.ui;

import app.ui.model.ModelItem;

/**
 * The resolver an element table row uses where it is given none: a list shows as the nicknames of
 * its elements, joined with ", ".
 */
public class DefaultValueResolver implements ValueResolver {

    public Object resolveCollection(CollectionProperty property, Project2 contextModel) {
        ModelElement2[] elements = property.getElementArray();
        StringBuffer buf = new StringBuffer();
        // A null list of elements gives an empty string.
        for (int i = 0; elements != null && i < elements.length; i++) {
            append(buf, elements[i].getNickname());
        }
        return buf.toString();
    }

    public Object resolveReference(ModelItem item, String name, ModelItem[] items, ModelNode[] nodes,
            boolean composite, Project2 contextModel) {
        StringBuffer buf = new StringBuffer();
        // Null items are skipped and add no separator.
        for (int i = 0; items != null && i < items.length; i++) {
            if (items[i] != null) {
                append(buf, items[i].getNickname());
            }
        }
        return buf.toString();
    }

    private static void append(StringBuffer buf, String text) {
        // A null nickname is skipped, so no empty ", " gap appears.
        if (text == null) {
            return;
        }
        // The separator goes only between entries: nicknames A and B give "A, B".
        if (buf.length() > 0) {
            buf.append(", "); // NON-NLS
        }
        buf.append(text);
    }
}
