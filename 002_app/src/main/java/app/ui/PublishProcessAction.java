package app.ui;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.IOException;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

/**
 * A business process diagram's Publish to Workflow Server...: asks for the workflow server's
 * address (kept as the setting SERVER_URL_KEY, offered again next time), the member's e-mail and
 * password, logs in (WorkflowClient) and opens PublishDialog for the diagram. A failed login is
 * reported with the server's message and publishes nothing.
 */
class PublishProcessAction extends ActionBase {

    /** The setting that keeps the workflow server's address. */
    static final String SERVER_URL_KEY = "workflow.server.url";

    private static final String TITLE = "Publish to Workflow Server";

    final DiagramPopupMenu owner;

    PublishProcessAction(DiagramPopupMenu owner) {
        this.owner = owner;
    }

    public void performAction(VPAction action, VPContext context, ActionEvent e) {
        Component invoker = owner.getInvoker();
        Localizer localizer = Localizer.getInstance();
        // Prefilled with the address saved last time.
        JTextField server = new JTextField(Settings.getInstance().get(SERVER_URL_KEY), 24);
        JTextField email = new JTextField(24);
        JPasswordField password = new JPasswordField(24);
        JPanel form = new JPanel(new GridBagLayout());
        String[] labels = {"Server:", "E-mail:", "Password:"};
        JTextField[] fields = {server, email, password};
        for (int i = 0; i < fields.length; i++) {
            // Column 0 holds the labels, column 1 the fields, which take all the extra width
            // (weightx 1).
            form.add(new JLabel(localizer.getText(labels[i]) + " "), new GridBagConstraints(0, i, 1, 1, 0, 0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 0, 2, 0), 0, 0));
            form.add(fields[i], new GridBagConstraints(1, i, 1, 1, 1, 0, GridBagConstraints.WEST,
                    GridBagConstraints.HORIZONTAL, new Insets(2, 0, 2, 0), 0, 0));
        }
        // Cancel or closing the dialog publishes nothing and saves no address.
        if (JOptionPane.showConfirmDialog(invoker, form, localizer.getText(TITLE), JOptionPane.OK_CANCEL_OPTION,
                JOptionPane.PLAIN_MESSAGE) != JOptionPane.OK_OPTION) {
            return;
        }
        String url = server.getText().trim();
        // The address is trimmed first, so spaces alone count as blank; nothing else about it is
        // checked here.
        if (url.length() == 0) {
            DialogUtil.showMessage(invoker, localizer.getText("Please input the server's address."),
                    localizer.getText(TITLE), JOptionPane.WARNING_MESSAGE);
            return;
        }
        // Saved before the login, so the address is offered again even if the login fails.
        Settings.getInstance().put(SERVER_URL_KEY, url);
        try {
            // A failure to save is reported but does not stop the publish.
            Settings.getInstance().save();
        } catch (IOException ex) {
            ErrorReporter.report(ex);
        }
        WorkflowClient client = new WorkflowClient();
        Result login = client.login(url, email.getText(), new String(password.getPassword()));
        if (!login.isSuccess()) {
            DialogUtil.showMessage(invoker, login.getMessage(), localizer.getText(TITLE), JOptionPane.ERROR_MESSAGE);
            return;
        }
        try {
            // The popup's diagram is cast to ProcessInfo; any other diagram throws here.
            PublishDialog.showPublishDialog(invoker, client, (ProcessInfo) owner.diagram, new DiagramSaver());
        } finally {
            // Runs once the dialog returns, also when it throws, so a login never outlives the
            // action.
            client.logout();
        }
    }
}
