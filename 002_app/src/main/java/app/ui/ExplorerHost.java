package app.ui;

import java.awt.Component;

/**
 * The window an explorer panel (ExportXmlPanel) is shown in: the component its dialog was opened
 * over.
 */
public class ExplorerHost {

    private final Component owner;

    public ExplorerHost(Component owner) {
        this.owner = owner;
    }

    /**
     * The component given at construction; it never changes.
     */
    public Component getOwner() {
        return owner;
    }
}
