/*
 * Fills the base class's action list with eight actions in a fixed order; only the first and the
 * refresh action receive the node context.
 */
package app.ui;

import java.util.List;

public class ActionSetFactory extends ActionSetBase {

    @Override
    protected void addActions(List list, NodeContext2 context) {
        list.add(new NodeBase(context));
        list.add(new SaveAction());
        list.add(new RefreshAction(context));
        list.add(new ZoomAction());
        list.add(new PrintAction());
        list.add(new CopyAction());
        list.add(new PasteAction());
        list.add(new DeleteAction());
    }
}
