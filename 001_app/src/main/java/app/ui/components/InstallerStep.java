package app.ui.components;

/**
 * The installer step a MessageDialog was shown for; the dialog keeps it for its link.
 */
public interface InstallerStep {
}
