package app.ui;

/** A relationship between two elements, as a report shows it: its type and its two ends. */
public interface ModelRelationship {

    String getModelType();

    /**
     * The two ends differ in type: this one is a NamedElement, the other a ModelElement2.
     */
    NamedElement getFromModelElement();

    ModelElement2 getToModelElement();
}
