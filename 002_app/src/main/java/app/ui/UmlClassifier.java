package app.ui;

/**
 * A UML element that carries stereotypes (a class, an interface, ...; GenericModelElement), as an
 * export asks of an attribute's owner whether it is an enumeration (AttributeAwareHandler).
 */
public interface UmlClassifier {

    /** The stereotypes applied; contains(name) tells whether one of the name is among them. */
    ElementCollection getStereotypes();
}
