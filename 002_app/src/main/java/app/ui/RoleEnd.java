package app.ui;

/** One of the two roles of an EJB relation (EjbRelation): its name and its link status. */
public interface RoleEnd {

    /**
     * The name EjbRelationLinker matches against the element's role name.
     */
    String getRoleName();

    /** The role's link status; EjbRelationLinker sets '2' once the roles are linked. */
    void setStatus(char status);

    /** Tells the role's views that it changed. */
    void update();
}
