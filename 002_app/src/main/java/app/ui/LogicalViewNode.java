/*
 * Explorer tree node for a logical view that pairs a view with its logical model. It always shows
 * as "(Logical View)". It cannot be renamed, deleted or moved, and it can be expanded or collapsed
 * only while the model has children. Opening, refreshing and closing go to the action handler
 * taken from the node factory, always with the model. The model, not the view, is the node's user
 * object.
 */
package app.ui;

import javax.swing.JLabel;

class LogicalViewNode extends ExplorerNode {
    private final ViewElement view;

    private final LogicalModel model;

    private final NodeActionHandler actionHandler;


    public LogicalViewNode(ViewElement view, LogicalModel model,
            NodeFactory nodeFactory) {
        this.view = view;
        this.model = model;
        // The handler reference is read once here and used for every later open, refresh and
        // close.
        this.actionHandler = nodeFactory.getActionHandler();
    }


    public LogicalModel getModel() {
        return model;
    }


    public ViewElement getView() {
        return view;
    }


    @Override
    public String toString() {
        return "(Logical View)";
    }


    @Override
    protected boolean isSelectable() {
        return true;
    }


    @Override
    protected void updateLabel(JLabel component, NodeStyle textFormat) {
        // Only the icon comes from the style; this method does not set the label text.
        component.setIcon(textFormat.icon);
    }


    @Override
    protected void showIn(NodeViewer editor) {
        // The viewer receives both the view and its model.
        editor.show(getView(), getModel());
    }


    @Override
    protected void open() {
        actionHandler.open(getModel());
    }


    @Override
    protected void refresh() {
        actionHandler.refresh(getModel());
    }


    @Override
    protected void close() {
        actionHandler.close(getModel());
    }


    @Override
    protected boolean canRename() {
        return false;
    }


    @Override
    protected boolean canDelete() {
        return false;
    }


    @Override
    protected boolean canMove() {
        return false;
    }


    @Override
    protected boolean canExpand() {
        // Expand and collapse share this rule, so both switch on and off together as the model
        // gains or loses children.
        return model.hasChildren();
    }


    @Override
    protected boolean canCollapse() {
        return model.hasChildren();
    }


    @Override
    protected boolean canSelect() {
        return true;
    }


    @Override
    protected Object getUserObject() {
        return model;
    }
}
