package app.ui;

/**
 * An association from a glossary term (Glossary) to a fact type (FactType), the element type
 * GlossaryFactTypeAssociationMetaclass describes: a connector of a diagram (its UI model class,
 * DiagramSaverRegistrar), with the addresses of the facts and roles it joins.
 */
public class GlossaryFactTypeAssociationModel extends ControlFlowEdge {

    public GlossaryFactTypeAssociationModel(ElementType2 elementType) {
        super(elementType);
    }

    /**
     * Both arrays are null until set.
     */
    private String[] factAddresses;
    private String[] roleAddresses;

    public String[] getFactAddresses() {
        return factAddresses;
    }

    /**
     * Stored as given, not copied, so a later change to the caller's array shows here too.
     */
    public void setFactAddresses(String[] addresses) {
        factAddresses = addresses;
    }

    public String[] getRoleAddresses() {
        return roleAddresses;
    }

    public void setRoleAddresses(String[] addresses) {
        roleAddresses = addresses;
    }
}
