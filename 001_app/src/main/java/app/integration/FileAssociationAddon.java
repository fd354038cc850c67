package app.integration;

import app.addon.Addon;
import app.task.StepContext;

/**
 * The file association add-on of the step whose context it is built with.
 */
public class FileAssociationAddon extends Addon {
    public FileAssociationAddon(StepContext context) {
        // Unlike the extension classes, this one fixes its step through the context passed in.
        super(Addon.FILE_ASSOCIATION, context);
    }
}
