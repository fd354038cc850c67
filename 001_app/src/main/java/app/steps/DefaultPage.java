package app.steps;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;

import app.installer.shortcut.InstallContext;
import app.page.WizardPageBase;
import app.ui.OptionsPanel;

/**
 * The settings page: the folder the server is installed in, which must be writable.
 */
public class DefaultPage extends WizardPageBase {
    private OptionsPanel options;

    public DefaultPage() {
        super("Settings");
    }

    protected JComponent createComponent() {
        options = new OptionsPanel();
        JPanel panel = new JPanel(new BorderLayout(0, 10));
        panel.add(Texts.area("Choose the folder the server is installed in. The configuration is"
                + " written into this folder."), BorderLayout.NORTH);
        panel.add(options, BorderLayout.CENTER);
        return panel;
    }

    public void onEnter() {
        // Each entry shows the folder in use and drops any edit that was not applied.
        OptionsPanel.reset(options);
    }

    public boolean validate() {
        // Applied before the check, so write permission is tested on the folder in the field
        // rather than the previous one.
        OptionsPanel.apply(options);
        return InstallContext.getInstance().checkWritePermission(getComponent());
    }
}
