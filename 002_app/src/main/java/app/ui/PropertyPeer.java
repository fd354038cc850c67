package app.ui;

/**
 * The side of a properties view that a model type's description tells which properties to show
 * (ModelTypeDescriptor.configure; QualifierAssociationEnd shows only "qualifier").
 */
public interface PropertyPeer {

    /** Shows the property of the name. */
    void showProperty(String name);
}
