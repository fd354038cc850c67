package app.ui;

/**
 * The multiplicities of an association's two ends as an edge on a diagram shows them
 * (AssociationEdge, edited in place by MultiplicityEditor). A value is stored trimmed; the
 * readers give the stored form back.
 */
public interface MultiplicityModel {

    /** The edge's UI model (an AssociationModel, whose node holds the association). */
    Object getModel();

    /** Whether the association may be changed. */
    boolean isEditable();

    /**
     * The value is stored trimmed, so " 1 " reads back as "1".
     */
    void setFromMultiplicity(String multiplicity);

    void setToMultiplicity(String multiplicity);

    /** The from end's multiplicity of the association (the element given); "" where it has none. */
    String getFromMultiplicity(ModelElement2 association);

    /**
     * As getFromMultiplicity(ModelElement2), for the association's to end.
     */
    String getToMultiplicity(ModelElement2 association);

    /** The from end's multiplicity of this edge's association; create makes the end where it is missing. */
    String getFromMultiplicity(boolean create);

    /**
     * As getFromMultiplicity(boolean), for the to end.
     */
    String getToMultiplicity(boolean create);
}
