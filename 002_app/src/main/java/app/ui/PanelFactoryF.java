package app.ui;

import java.awt.Component;

/** ProjectController.openPanelF's panel: the archive's entries. */
public class PanelFactoryF {

    public static Component create(ProjectController controller, Archive archive) {
        // A fresh panel on every call; nothing is cached or shared.
        return new ArchiveEntriesPanel(controller, archive, "");
    }
}
