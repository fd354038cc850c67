package app.integration;

import app.addon.Addon;
import app.task.StepContext;

/**
 * The context menu add-on of the step whose context it is built with.
 */
public class ContextMenuAddon extends Addon {
    public ContextMenuAddon(StepContext context) {
        // Unlike the extension classes, this one fixes its step through the context passed in.
        super(Addon.CONTEXT_MENU, context);
    }
}
