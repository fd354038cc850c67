package app.ui;

/** An attribute of a model element type as a table reads it: the code of its value's type. */
public interface AttributeDefinition {

    /** The MetaAttribute type code: 1 a flag, 5 a number, 14 a text, ... */
    int getValueType();
}
