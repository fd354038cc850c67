package app.ui;

/**
 * A kind of schema (XmlSchemaType): the object its schema is read from and the document it belongs
 * to, set by whoever makes the type.
 */
public abstract class SchemaTypeBase {

    /**
     * Package-private, so only code in app.ui sets these; both stay null until then.
     */
    Object sourceObject;
    Object document;

    public Object getSourceObject() {
        return sourceObject;
    }

    public Object getDocument() {
        return document;
    }
}
