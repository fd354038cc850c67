package app.ui;

/**
 * The ends of a relationship type (ModelMetaclass.setAssociationEnds): the model type at its
 * "from" end and at its "to" end, the properties of the end elements that hold the relationship
 * (null for none), and the metaclass's own flag, which is not read.
 */
public class AssociationEnds {

    private final String fromType;
    private final String toType;
    private final String fromProperty;
    private final String toProperty;

    public AssociationEnds(boolean flag, String fromType, String toType, String fromProperty, String toProperty) {
        this.fromType = fromType;
        this.toType = toType;
        this.fromProperty = fromProperty;
        this.toProperty = toProperty;
    }

    public String getFromType() {
        return fromType;
    }

    public String getToType() {
        return toType;
    }

    public String getFromProperty() {
        return fromProperty;
    }

    public String getToProperty() {
        return toProperty;
    }
}
