package app.ui;

/** A component of an XML schema, such as a complex type (ComplexType). */
public abstract class XsdComponent extends XsdNode {

    /**
     * The class is abstract, so wrap never makes a bare XsdComponent, only subclasses such as
     * ComplexType.
     */
    protected XsdComponent(XmlElement element) {
        super(element);
    }
}
