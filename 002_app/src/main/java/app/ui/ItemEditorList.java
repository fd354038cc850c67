package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * One of a ProjectPanel's lists of item editors (its primary list): the editors the pane shows in
 * turn.
 */
public class ItemEditorList {

    private final List items = new ArrayList();

    /** Whether the list holds any item editor. */
    public boolean hasItems() {
        return !items.isEmpty();
    }
}
