package app.extension;

import app.addon.Addon;

/**
 * The context menu add-on of whichever step holds it.
 */
public class ContextMenuExtension extends Addon {
    public ContextMenuExtension() {
        // With no context, only the processor holding it ties this add-on to a step.
        super(Addon.CONTEXT_MENU, null);
    }
}
