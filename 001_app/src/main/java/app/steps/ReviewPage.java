package app.steps;

import java.awt.BorderLayout;
import java.io.File;

import javax.swing.JComponent;
import javax.swing.JPanel;

import app.installer.shortcut.InstallContext;
import app.installer.shortcut.InstallerSettings;
import app.page.WizardPageBase;
import app.project.InstallState;
import app.project.ProjectContext;
import app.setup.VersionFile;
import app.ui.InstalledNoticePanel;
import app.ui.components.MessageDialog;
import app.util.ErrorLog;

/**
 * Shows what will be configured, and configures it when the user moves on: the product update
 * writes its files into the install folder.
 */
public class ReviewPage extends WizardPageBase {
    private JPanel panel;

    public ReviewPage() {
        super("Review");
    }

    protected JComponent createComponent() {
        panel = new JPanel(new BorderLayout());
        return panel;
    }

    public void onEnter() {
        InstallContext context = InstallContext.getInstance();
        // Absolute and normalized, so "." and ".." parts are resolved and the folder matches what
        // the options panel shows.
        File dir = context.getInstallPath().toPath().toAbsolutePath().normalize().toFile();
        InstallerSettings settings = context.getSettings();
        settings.load();
        // Null means no version file, and the product is shown as not installed.
        String installed = VersionFile.readVersion(dir);
        InstalledNoticePanel notice = new InstalledNoticePanel(new ProjectContext(
                context.getProduct().getTitle(), new InstallState(installed != null)));
        notice.add(Texts.area("Install folder: " + dir
                + "\nProduct: " + settings.getProductName()
                + "\nInstalled version: " + (installed != null ? installed : "none")
                + "\n\nThe edition, version, shortcut, registry and file list files will be written"
                + " into the install folder.\n\nClick Next to configure."), BorderLayout.CENTER);
        // The page can be entered many times, so the old notice is removed first. Revalidate and
        // repaint are needed after changing the children of a shown panel.
        panel.removeAll();
        panel.add(notice, BorderLayout.CENTER);
        panel.revalidate();
        panel.repaint();
    }

    public boolean validate() {
        try {
            // Only a RuntimeException is caught here. It is logged and shown, and false is
            // returned instead of rethrowing; an Error still propagates.
            InstallContext.getInstance().getProduct().run();
            return true;
        } catch (RuntimeException e) {
            ErrorLog.log(e);
            MessageDialog.showErrorMessage(getComponent(), "Error",
                    "The configuration could not be completed.", e);
            return false;
        }
    }
}
