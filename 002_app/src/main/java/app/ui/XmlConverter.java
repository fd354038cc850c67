package app.ui;

/**
 * Writes one kind of object into an XML element and reads it back from one.
 */
interface XmlConverter {

    /** Writes the object as a child of the element. */
    void marshal(Object object, XmlElement xmlelement);

    /** Reads the object from the element and registers it with the context. */
    void unmarshal(UnmarshalContext unmarshalcontext, XmlElement xmlelement);
}
