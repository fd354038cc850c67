package app.ui;

/**
 * An end of an association as the object-relational mapping sees it (an AssociationEnd,
 * RelationshipEnd2): its association and the end opposite, its multiplicity, whether it holds a
 * collection (kind 2), how its objects are fetched and its ORM details.
 */
public interface AssociationMember extends RelationshipEnd {

    ModelRepository2 getModelRepository();

    /**
     * The association this end belongs to; the opposite end belongs to the same one.
     */
    ActorNode getAssociation();

    RelationshipEnd getOppositeEnd();

    /** The end paired with this one in the association (the opposite end). */
    AssociationMember getPairedEnd();

    AssociationEndDetail getEndDetail();

    void setEndDetail(AssociationEndDetail detail);

    /** 2 where the end holds many objects (a collection), else 1. */
    int getCollectionKind();

    String getMultiplicity();

    void setMultiplicity(String multiplicity);

    /** How the end's objects are fetched: 0 join, 1 select, 2 subselect, 3 lazy. */
    int getFetchMode();

    /**
     * Takes the same numbers getFetchMode returns, 0 to 3.
     */
    void setFetchMode(int mode);
}
