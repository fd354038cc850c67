package app.ui;

import java.awt.Component;

/** ProjectController.openGroupView's panel: the archive's entries. */
public class GroupViewFactory {

    public static Component create(ProjectController controller, Archive archive) {
        // A new panel is made on each call; nothing is kept.
        return new ArchiveEntriesPanel(controller, archive, "");
    }
}
