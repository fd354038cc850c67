package app.ui;

/**
 * A tagged value definition whose values say yes or no (a Boolean enumeration, as
 * TaggedValueDefinition keeps one): an element table shows a tagged value that follows one as a
 * check box, ticked for REQUIREMENT_VALUE.
 */
public interface RequirementKind {

    /** The value of a ticked kind: the alternate of a Boolean enumeration. */
    String REQUIREMENT_VALUE = TaggedValueDefinition.BOOLEAN_ALTERNATE;

    String[] getEnumerationValues();

    String getDefaultValue();

    /** True where the values are the two of a Boolean enumeration and the default is one of them. */
    static boolean containsValue(String[] values, String expected) {
        // A null default, or values that are not a Boolean enumeration, give false before the
        // loop; the match below ignores case.
        if (expected == null || !TaggedValueDefinition.isBooleanEnumeration(values)) {
            return false;
        }
        for (int i = 0; i < values.length; i++) {
            if (expected.equalsIgnoreCase(values[i])) {
                return true;
            }
        }
        return false;
    }

    /** True where the definition is a yes-or-no kind. */
    static boolean isKindItem(RequirementKind kind) {
        // True only when the default value is one of the enumeration's values.
        return kind != null && containsValue(kind.getEnumerationValues(), kind.getDefaultValue());
    }

    /** True where the element (a tagged value's definition) is a yes-or-no kind. */
    static boolean isKindElement(ModelElement2 type) {
        // A null element, or one that is not a RequirementKind, gives false.
        return type instanceof RequirementKind && isKindItem((RequirementKind) type);
    }
}
