package app.ui;

/**
 * A role of an EJB relation that no "ejb-relationship-role" element of the relation stands for:
 * applied, it adds one for the role under the relation's element.
 */
public class UnboundRoleBinding extends RoleBinding {

    public UnboundRoleBinding(String roleName, XmlElement roleElement, RoleEnd role, String relationTag) {
        super(roleName, roleElement, role, relationTag);
    }

    protected XmlElement roleElement(XmlElement relationElement) {
        // Each call adds another child, so two calls give two role elements.
        return relationElement.addChild("ejb-relationship-role");
    }
}
