package app.ui;

/**
 * A foreign key of an entity relationship diagram (type DBForeignKey): the relationship from the
 * table that holds it to the table it refers to.
 */
public class DeploymentNode extends AbstractModelElement {

    public DeploymentNode(ElementType2 elementType) {
        super(elementType);
    }
}
