package app.steps;

import java.awt.BorderLayout;

import javax.swing.JComponent;

import app.docs.DocumentationViewer;
import app.installer.shortcut.InstallContext;
import app.page.WizardPageBase;
import app.ui.NoticePanelBase;

/**
 * The first page: what the wizard does, and a link to the documentation.
 */
public class WelcomePage extends WizardPageBase {
    public WelcomePage() {
        super("Welcome");
    }

    protected JComponent createComponent() {
        // The title is read once, when the component is built, not on each entry.
        String title = InstallContext.getInstance().getProduct().getTitle();
        NoticePanelBase panel = new NoticePanelBase("<html><u>Documentation</u></html>", new Runnable() {
            public void run() {
                DocumentationViewer viewer = InstallContext.getInstance().getDocumentation();
                // Documentation can be absent, and then the link does nothing.
                if (viewer != null) {
                    viewer.show();
                }
            }
        });
        panel.add(Texts.area("This wizard configures " + title + " in its install folder: it records the"
                + " edition, the version, the shortcuts and the system integrations of the installation."
                + "\n\nClick Next to continue."), BorderLayout.CENTER);
        return panel;
    }
}
