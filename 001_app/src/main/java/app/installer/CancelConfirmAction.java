/*
 * Asks for a yes/no confirmation before the wizard cancels, titled with the product name.
 */
package app.installer;

import javax.swing.SwingUtilities;

import app.installer.shortcut.InstallContext;
import app.wizard.CancelAction;
import app.wizard.WizardStep;
import app.uikit.UiUtils;

/**
 * Asks the user to confirm before the configuration wizard is canceled.
 */
class CancelConfirmAction extends CancelAction {
  private final InstallerMain installer;

  CancelConfirmAction(InstallerMain installer) {
    this.installer = installer;
  }

  /**
   * The prompt's parent is the root window of the step's component, so it appears over the wizard
   * rather than on its own.
   */
  public boolean confirmCancel(WizardStep step) {
    return UiUtils.confirm("Are you sure you want to cancel the configuration?",
        InstallContext.getInstance().getProduct().getTitle(), SwingUtilities.getRoot(step.getComponent()));
  }
}
