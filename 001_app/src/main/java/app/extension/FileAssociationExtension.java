package app.extension;

import app.addon.Addon;

/**
 * The file association add-on of whichever step holds it.
 */
public class FileAssociationExtension extends Addon {
    public FileAssociationExtension() {
        // With no context, only the processor holding it ties this add-on to a step.
        super(Addon.FILE_ASSOCIATION, null);
    }
}
