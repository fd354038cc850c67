package app.ui;

/**
 * The model element of a mind map's node ("MindMapNode"): collapsed, it hides the nodes under it,
 * and MindConnectorTool does not connect it.
 */
public class MindShapeModel extends GenericModelElement {

    public static final String TYPE = "MindMapNode";
    public static final String COLLAPSED_KEY = "collapsed";

    public MindShapeModel(ElementType2 elementType) {
        super(elementType);
    }

    public boolean isCollapsed() {
        return getModelPropertyAsBoolean(COLLAPSED_KEY);
    }

    public void setCollapsed(boolean collapsed) {
        // MindToolListener clears this (false) when the connector tool refuses a collapsed node.
        setModelPropertyAsBoolean(COLLAPSED_KEY, collapsed);
    }
}
