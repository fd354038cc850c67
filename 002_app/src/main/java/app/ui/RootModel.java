package app.ui;

/**
 * The item of the root of a model (DiagramElementRegistry): the items of links and components
 * with no owner of their own are shown on it.
 */
public class RootModel extends ModelItem {

    public RootModel(ModelElement2 root) {
        super(root, (char) 0);
    }
}
