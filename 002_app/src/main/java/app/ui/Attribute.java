package app.ui;

/**
 * An attribute of an element type (a MetaAttribute), as the glossary type definitions name it.
 */
public class Attribute extends MetaAttribute {

    public Attribute(String name, int typeCode) {
        // Name and type code go to MetaAttribute unchanged.
        super(name, typeCode);
    }
}
