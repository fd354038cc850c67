package app.ui;

/**
 * One attribute of an element type: the property's key and the code of the kind of value it
 * holds (1 flag, 5 number, 14 text, 16 documentation, 7 list of owned elements, 8 list of
 * referred elements, 9 a referred element, 10 an owned element, 19 a text or a referred element).
 */
public class MetaAttribute implements AttributeDefinition {

    /**
     * The codes are not contiguous. The constructor takes any int unchecked, so a code outside
     * this list is kept as given.
     */
    public static final int FLAG = 1;
    public static final int NUMBER = 5;
    public static final int OWNED_LIST = 7;
    public static final int LIST = 8;
    public static final int ELEMENT = 9;
    public static final int OWNED_ELEMENT = 10;
    public static final int TEXT = 14;
    public static final int DOCUMENTATION = 16;
    public static final int TEXT_OR_ELEMENT = 19;

    public final String name;
    private final int typeCode;

    public MetaAttribute(String name, int typeCode) {
        this.name = name;
        this.typeCode = typeCode;
    }

    public String getName() {
        return name;
    }

    public int getTypeCode() {
        return typeCode;
    }

    /** The type code, as a model node's attribute reads it (ModelElementBase2). */
    public int getTypeId() {
        // getTypeCode, getTypeId and getValueType all return the same code; they differ only in
        // which reader calls them.
        return typeCode;
    }

    /** The type code, as an element table reads it. */
    public int getValueType() {
        return typeCode;
    }
}
