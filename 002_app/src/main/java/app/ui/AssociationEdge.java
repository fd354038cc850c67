package app.ui;

/**
 * An association drawn on a diagram as an edge: the association it links (its link end), its UI
 * model (AssociationModel, which keeps where the end labels stand) and the multiplicities of its
 * two ends, stored in the ends' "multiplicity" property.
 */
public class AssociationEdge implements MultiplicityModel {

    private final ActorNode association;

    private final AssociationModel model;

    public AssociationEdge(ActorNode association, AssociationModel model) {
        this.association = association;
        this.model = model;
        // The model is tied to the association here, once, for the edge's life.
        model.setModelElement(association);
    }

    /** The association the edge links. */
    public ModelElement2 getLinkEnd() {
        return association;
    }

    public AssociationModel getModel() {
        return model;
    }

    /** The association of a read-only project is not changed. */
    public boolean isEditable() {
        EditSession session = EditSession.current();
        // With no current session the edge counts as editable.
        return session == null || !session.isReadOnly();
    }

    public void setFromMultiplicity(String multiplicity) {
        // Null is stored as "" and the text is trimmed: " 0..* " becomes "0..*". Setting makes the
        // end where it is missing.
        end(association, true, true).setModelPropertyAsString("multiplicity", multiplicity == null ? "" : multiplicity.trim());
    }

    public void setToMultiplicity(String multiplicity) {
        end(association, false, true).setModelPropertyAsString("multiplicity", multiplicity == null ? "" : multiplicity.trim());
    }

    public String getFromMultiplicity(ModelElement2 element) {
        // An element that is not an ActorNode gives "", as does a missing end; these getters never
        // make an end.
        return multiplicity(element instanceof ActorNode ? end((ActorNode) element, true, false) : null);
    }

    public String getToMultiplicity(ModelElement2 element) {
        return multiplicity(element instanceof ActorNode ? end((ActorNode) element, false, false) : null);
    }

    public String getFromMultiplicity(boolean create) {
        // With create true a missing end is made and attached before "" is returned.
        return multiplicity(end(association, true, create));
    }

    public String getToMultiplicity(boolean create) {
        return multiplicity(end(association, false, create));
    }

    private static String multiplicity(RelationshipEnd2 end) {
        String value = end == null ? null : end.getModelPropertyAsString("multiplicity");
        return value == null ? "" : value;
    }

    /** The association's end at the from or to side, made where create asks and it is missing. */
    private static RelationshipEnd2 end(ActorNode association, boolean from, boolean create) {
        RelationshipEnd2 end = from ? association.getFrom() : association.getTo();
        if (end == null && create) {
            // The new end is attached to the side asked for; the other side is left as it was.
            end = (RelationshipEnd2) association.getModelRepository().createElement("AssociationEnd", false);
            if (from) {
                association.setFrom(end);
            }
            else {
                association.setTo(end);
            }
        }
        return end;
    }
}
