package app.ui;

/**
 * The point where a message meets a lifeline: a model element owned by the lifeline. Two points
 * match where they are the same point or, unless an exact match is asked for, lie on the same
 * lifeline.
 */
public class ConnectorPoint extends ModelElement2 {

    public static final String MODEL_TYPE = "ConnectorPoint";

    public String getModelType() {
        return MODEL_TYPE;
    }

    public boolean matches(ConnectorPoint other, boolean exact) {
        if (other == null) {
            return false;
        }
        if (other == this) {
            return true;
        }
        // Without exact, two points on one lifeline match. A point with no parent matches only
        // itself, so two parentless points never match.
        return !exact && getParent() != null && getParent() == other.getParent();
    }
}
