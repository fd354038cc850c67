package app.ui;

/** A relation between two EJB entity beans: its name and its two roles (EjbRelationLinker). */
public interface EjbRelation {

    String getName();

    RoleEnd getFirstRole();

    RoleEnd getSecondRole();

    /**
     * The name as an XML tag: trimmed, each run of white space one '-'; a tag stays as it is,
     * null stays null.
     */
    static String toTag(String name) {
        // Example: "  order   items " becomes "order-items". A name with no white space comes back
        // unchanged.
        return name == null ? null : name.trim().replaceAll("\\s+", "-");
    }
}
