package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards a click to the tree only when the click count is 2 or more.
 */
class ModelTreeDoubleClickListener extends MouseAdapter {
    ModelTreeDoubleClickListener(MetaModelTree tree) {
        pmTree = tree;
    }

    public void mouseClicked(MouseEvent event) {
        // A triple click is forwarded twice, at counts 2 and 3, because each click is reported.
        if (event.getClickCount() > 1) {
            pmTree.handleDoubleClick(event);
        }
    }

    private final MetaModelTree pmTree;
}
