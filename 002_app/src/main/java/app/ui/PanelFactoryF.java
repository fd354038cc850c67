package app.ui;

import java.awt.Component;

/** ProjectController.openPanelF's panel: the archive's entries (the first commit names no content). */
public class PanelFactoryF {

    public static Component create(ProjectController controller, Archive archive) {
        return new ArchiveEntriesPanel(controller, archive, "");
    }
}
