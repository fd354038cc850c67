package app.integration;

import app.addon.Addon;
import app.task.StepContext;

/**
 * The desktop shortcut add-on of the step whose context it is built with.
 */
public class DesktopShortcutAddon extends Addon {
    public DesktopShortcutAddon(StepContext context) {
        // Unlike the extension classes, this one fixes its step through the context passed in.
        super(Addon.DESKTOP_SHORTCUT, context);
    }
}
