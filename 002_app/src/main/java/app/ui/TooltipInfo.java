package app.ui;

/**
 * The text that shows a list entry (ModelItem) of an operation or attribute: its name, with the
 * parts asked for: its place in its owner's list, its element type, an attribute's type and
 * multiplicity, an operation's parameters and return type. Two are equal when they read the same.
 */
public class TooltipInfo {

    /**
     * Held as given; every call to format reads the element afresh, so the text follows later
     * changes of the element.
     */
    private final ModelItem item;

    public TooltipInfo(ModelItem item) {
        this.item = item;
    }

    /**
     * The entry's text: e.g. "2. Operation getName(key : String) : String" with every part shown,
     * "getName() : String" with the parameters and return type only.
     */
    public String format(boolean showIndex, boolean showElementType, boolean showMultiplicity,
            boolean showReturn, boolean showParms, MetaModelElement metaParent) {
        ModelElement2 element = item.getElement();
        StringBuilder text = new StringBuilder();
        // An entry without an element reads as empty, so all such entries are equal to one
        // another.
        if (element == null) {
            return "";
        }
        // The number is 1-based: the first in the owner's list shows as "1. ". An element not in
        // the list gets no number.
        if (showIndex && metaParent != null && metaParent.indexOf(element) >= 0) {
            text.append(metaParent.indexOf(element) + 1).append(". ");
        }
        if (showElementType) {
            text.append(TypeLabels.getInstance().getLabel(element.getModelType())).append(' ');
        }
        // A missing name reads as empty, so the text may start with "(" or " : ".
        text.append(element.getName() == null ? "" : element.getName());
        if (element instanceof OperationRef) {
            OperationRef operation = (OperationRef) element;
            if (showParms) {
                text.append('(');
                ModelElement2[] parameters = operation.getParameters();
                for (int i = 0; i < parameters.length; i++) {
                    if (i > 0) {
                        text.append(", ");
                    }
                    text.append(parameters[i].getName());
                    // A parameter gets " : type" only where its type names something not empty.
                    String type = typeOf(parameters[i], "type");
                    if (type != null) {
                        text.append(" : ").append(type);
                    }
                }
                text.append(')');
            }
            String returnType = operation.getReturnTypeName();
            if (showReturn && returnType != null && returnType.length() > 0) {
                text.append(" : ").append(returnType);
            }
        } else {
            // An attribute's type goes with the return-type switch, not with a switch of its own.
            String type = typeOf(element, "type");
            if (showReturn && type != null) {
                text.append(" : ").append(type);
            }
            // The multiplicity is read only where the property exists; an empty one adds no
            // brackets.
            String multiplicity = element.getModelPropertyByName("multiplicity") == null ? null
                    : element.getModelPropertyAsString("multiplicity");
            if (showMultiplicity && multiplicity != null && multiplicity.length() > 0) {
                text.append(" [").append(multiplicity).append(']');
            }
        }
        return text.toString();
    }

    /** The type a property names: the referred element's name, or the text written. */
    private static String typeOf(ModelElement2 element, String key) {
        // No property means no type, so the caller leaves out " : ".
        if (element.getModelPropertyByName(key) == null) {
            return null;
        }
        ModelElement2 type = element.getModelPropertyAsMetaModelElement(key);
        // A referred element's name wins over the written text; an empty name counts as none.
        String name = type != null ? type.getName() : element.getModelPropertyAsString(key);
        return name == null || name.length() == 0 ? null : name;
    }

    @Override
    public boolean equals(Object other) {
        // Equality goes by toString, which has no index, element type or multiplicity, so
        // different elements that read alike are equal. hashCode goes by the same text.
        return other instanceof TooltipInfo && toString().equals(other.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    /** The name with the parameters and return type (an attribute: its type). */
    @Override
    public String toString() {
        // Without an owner there is never an index, whatever the flags.
        return format(false, false, false, true, true, null);
    }
}
