package app.ui;

/**
 * The model element of an XML schema fractionDigits facet (type XSDFractionDigits).
 */
public class XsdFractionDigitsElement extends GenericModelElement {

    public XsdFractionDigitsElement(ElementType2 elementType) {
        // It keeps no state of its own; every property goes through GenericModelElement.
        super(elementType);
    }
}
