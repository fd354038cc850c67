package app.ui;

import java.awt.Component;

/** ProjectController.openPanelI's panel: the archive's entries (the first commit names no content). */
public class PanelFactoryI {

    public static Component create(ProjectController controller, Archive archive) {
        return new ArchiveEntriesPanel(controller, archive, "");
    }
}
