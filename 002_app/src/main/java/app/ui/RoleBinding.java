package app.ui;

/**
 * Binds a role of an EJB relation to its "ejb-relationship-role" element: applied, it writes the
 * role's name into the element's "ejb-relationship-role-name" (EjbRelationLinker matches by name,
 * else by position, so a role bound by position gets its name written).
 */
public class RoleBinding implements RolePreparation {

    private final String roleName;
    private final XmlElement roleElement;
    private final RoleEnd role;
    private final String relationTag;

    public RoleBinding(String roleName, XmlElement roleElement, RoleEnd role, String relationTag) {
        this.roleName = roleName;
        this.roleElement = roleElement;
        this.role = role;
        this.relationTag = relationTag;
    }

    public RoleEnd getRole() {
        return role;
    }

    /** The tag of the relation the role belongs to. */
    public String getRelationTag() {
        return relationTag;
    }

    /** The role's element; UnboundRoleBinding makes it under the relation's element. */
    protected XmlElement roleElement(XmlElement relationElement) {
        // Ignores the relation element and returns the one given at construction.
        return roleElement;
    }

    public void apply(XmlElement relationElement) {
        // roleElement(...) is asked on every apply, so a subclass can make the element here before
        // the name is written.
        XmlValueWriter.getInstance().setChildText("ejb-relationship-role-name", roleName, roleElement(relationElement));
    }
}
