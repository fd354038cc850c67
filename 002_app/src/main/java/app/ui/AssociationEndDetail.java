package app.ui;

/** The ORM details of an association end (model type "ORMAssociationEndDetail"): the foreign key that maps it. */
public class AssociationEndDetail extends GenericModelElement {

    public static final String TYPE = "ORMAssociationEndDetail";

    public AssociationEndDetail(ElementType2 elementType) {
        super(elementType);
    }

    public DeploymentNode getForeignKey() {
        ModelElement2 key = getModelPropertyAsMetaModelElement("foreignKey");
        // A key of another type, or none, gives null.
        return key instanceof DeploymentNode ? (DeploymentNode) key : null;
    }

    public void setForeignKey(DeploymentNode foreignKey) {
        setModelPropertyAsMetaModelElement("foreignKey", foreignKey);
    }
}
