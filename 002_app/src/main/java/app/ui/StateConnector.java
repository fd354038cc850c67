package app.ui;

/**
 * A row of a state's description made by a paste (PasteAction.createConnector), made like the row
 * it is pasted beside; nested, a row of a sub-flow.
 */
public class StateConnector extends DataNode {

    /**
     * The folder flag is what makes a row nested; create and createNested differ only in it.
     */
    StateConnector(String typeName, boolean nested) {
        super(typeName, STEP, DefaultConnector.nextKey());
        setFolder(nested);
    }

    /**
     * Only the type name of the row pasted beside is taken here.
     */
    static ConnectorSpec create(DataNode like) {
        return ConnectorSpec.like(like, new StateConnector(like.getTypeName(), false));
    }

    static ConnectorSpec createNested(DataNode like) {
        return ConnectorSpec.like(like, new StateConnector(like.getTypeName(), true));
    }
}
