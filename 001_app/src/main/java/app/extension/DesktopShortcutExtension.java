package app.extension;

import app.addon.Addon;

/**
 * The desktop shortcut add-on of whichever step holds it.
 */
public class DesktopShortcutExtension extends Addon {
    public DesktopShortcutExtension() {
        // With no context, only the processor holding it ties this add-on to a step.
        super(Addon.DESKTOP_SHORTCUT, null);
    }
}
