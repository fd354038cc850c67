/*
 * Starts the configuration wizard. It opens the installer log, enables debug output if any
 * argument is exactly "-debug", and initialises the environment. configure then fills the shared
 * InstallContext singleton with the working directory as install directory and an error logger,
 * and registers the cancel confirmation. Only after that does it apply the product skin and build
 * the four pages, which are handed to both the Wizard and a sequential controller.
 */
package app.installer;

import java.io.File;

import app.core.Environment;
import app.util.ErrorLog;
import app.skin.Skin;
import app.wizard.CloseGuard;
import app.wizard.WizardStep;
import app.logs.LogFiles;
import app.page.PageController;
import app.page.SequentialController;
import app.page.WizardPageBase;
import app.wizard.Wizard;
import app.finish.CompletionPage;
import app.steps.DefaultPage;
import app.steps.ReviewPage;
import app.steps.WelcomePage;
import app.installer.shortcut.FileLocation;
import app.installer.shortcut.InstallContext;
import app.update.ErrorLogger;
import app.ui.NoticePanelBase;

public class InstallerMain {
  public static void main(String[] argv) {
    LogFiles.init("teamwork_server_installer", ".log");
    // Scans the arguments from last to first and treats a null array as empty; order does not
    // matter, because any match only switches debug on.
    for (int i = (argv == null ? 0 : argv.length); i-- > 0;) {
      if ("-debug".equals(argv[i])) {
        ErrorLog.setDebug(true);
      }
    }
    new InstallerMain();
  }

  private InstallerMain() {
    Environment.init();
    configure();
  }

  private void configure() {
    NoticePanelBase.setShowInstalledNote(true);
    ErrorLogger errorListener = new ErrorLogger();
    InstallContext.getInstance().setInstallDir(new FileLocation(new File(".")));
    InstallContext.getInstance().setErrorLogger(errorListener);
    CloseGuard.setCancelAction(new CancelConfirmAction(this));

    Skin.apply(InstallContext.getInstance().getProduct().getSkin());

    WizardStep step1 = new WelcomePage();
    WizardStep step3 = new DefaultPage();
    WizardStep step4 = new ReviewPage();
    WizardStep step5 = new CompletionPage("Teamwork Server Configuration completed.",
        "Thank you for choosing Teamwork Server.", false);
    WizardStep[] steps = new WizardStep[] { step1, step3, step4, step5 };

    // The controller takes WizardPageBase, so the steps are copied into an array of that type; the
    // copy throws ArrayStoreException if a step is not a WizardPageBase.
    WizardPageBase[] pages = new WizardPageBase[steps.length];
    System.arraycopy(steps, 0, pages, 0, steps.length);
    PageController controller = new SequentialController(pages);
    Wizard wizard = new Wizard(steps, controller);
    // The wizard is opened before the controller starts moving through the pages.
    wizard.open();
    controller.start();
  }
}
