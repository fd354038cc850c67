package app.ui;

/**
 * One attribute of an element type: the property's key and the code of the kind of value it
 * holds (1 flag, 5 number, 14 text, 16 documentation, 7 and 10 lists of owned elements, 8 list of
 * referred elements, 9 a referred element).
 */
public class MetaAttribute {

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
}
