package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

/**
 * Toolbar › Export XML... (on while a project is open): the Export XML dialog (ExportXmlPanel) over
 * the open project, its diagrams to tick and its model elements to choose. OK exports
 * (ExportXmlPanel.exportXml, which asks again for what is missing: the dialog stays until the
 * export is done or Cancel is pressed) and says where the files went.
 */
public class ExportXmlProjectAction extends ToolbarAction {

    public ExportXmlProjectAction() {
        super(Localizer.getInstance().translate("Export XML..."), IconLoader.loadIcon("icons/VPUML/toolbar/ExportXML.png"), true);
    }

    protected boolean isAvailable() {
        return ProjectSession.getInstance().isOpen();
    }

    protected void performAction(ActionEvent event) {
        ProjectFrame frame = ProjectFrame.getInstance();
        Project2 project = ProjectSession.getInstance().getProject();
        // The panel starts with no diagrams passed in, over the open project.
        ExportXmlPanel panel = new ExportXmlPanel(new ExplorerHost(frame), project, ExportXmlPanel.isExportProject(),
                new Diagram2[0], null);
        JOptionPane pane = new JOptionPane(panel, JOptionPane.PLAIN_MESSAGE, JOptionPane.OK_CANCEL_OPTION);
        String title = Localizer.getInstance().translate("Export XML");
        // A first dialog, never shown, gives the wrapping notes their width, so their lines; the one
        // shown is packed once, at its full height (under X, a made window packed again can keep its first size).
        pane.createDialog(frame, title).dispose();
        JDialog dialog = pane.createDialog(frame, title);
        dialog.setResizable(true);
        try {
            while (true) {
                // Reset before each showing, so closing the window is not read as the previous OK.
                pane.setValue(JOptionPane.UNINITIALIZED_VALUE);
                dialog.setVisible(true);
                Object value = pane.getValue();
                // Closing the window leaves a value that is not an Integer; only OK goes on to the
                // export.
                if (!(value instanceof Integer) || ((Integer) value).intValue() != JOptionPane.OK_OPTION) {
                    return;
                }
                // On false the loop goes round and shows the dialog again, so the user can supply
                // what is missing or cancel.
                if (panel.exportXml(dialog, null)) {
                    DialogUtil.showMessage(frame, Localizer.getInstance().format("Exported to {0}",
                            new String[] {panel.getOutputPath()}), title,
                            JOptionPane.INFORMATION_MESSAGE);
                    return;
                }
            }
        } finally {
            // The dialog is disposed on every way out, including an exception from the export.
            dialog.dispose();
        }
    }
}
