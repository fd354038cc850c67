package app.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * The dialog an export asks its output file in: an editable list of the paths exported to before,
 * Browse... (BrowseActionListener, a save file chooser of the export's kind of file), OK and Cancel
 * (CloseDialogAction); OK over an existing file asks first. The result is 0 after OK with a
 * path, 2 after Cancel, -1 while it shows.
 */
public class ExportDialog extends JPanel {

    private static final long serialVersionUID = 1L;

    public static final int RESULT_OK = 0;
    /**
     * These have the same values as JOptionPane.OK_OPTION and JOptionPane.CANCEL_OPTION.
     */
    public static final int RESULT_CANCEL = 2;

    final Window parentWindow;

    final JComboBox pathComboBox = new JComboBox();

    private final String title;
    private final String extension;
    private final String description;
    private JDialog dialog;
    /**
     * The result is -1 until OK sets RESULT_OK; closing the window by its frame leaves it at -1.
     */
    private int result = -1;

    /**
     * An export of files of the extension (without its dot), described as the file chooser lists
     * them; the paths are those exported to before, the last first, of which those of the
     * extension are offered.
     */
    public ExportDialog(Window parentWindow, String title, String extension, String description, String[] paths) {
        super(new BorderLayout(6, 6));
        this.parentWindow = parentWindow;
        this.title = title;
        this.extension = extension;
        this.description = description;
        Localizer localizer = Localizer.getInstance();
        setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        pathComboBox.setEditable(true);
        // A null list of paths leaves the list empty.
        for (int i = 0; paths != null && i < paths.length; i++) {
            // Only the path is lower-cased, so the extension must be given in lower case for any
            // path to match.
            if (paths[i].toLowerCase().endsWith("." + extension)) {
                pathComboBox.addItem(paths[i]);
            }
        }
        JPanel path = new JPanel(new BorderLayout(4, 0));
        path.add(new JLabel(localizer.translate("Output path")), BorderLayout.WEST);
        path.add(pathComboBox, BorderLayout.CENTER);
        JButton browse = new JButton(localizer.translate("Browse..."));
        browse.addActionListener(new BrowseActionListener(this));
        path.add(browse, BorderLayout.EAST);
        add(path, BorderLayout.CENTER);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        JButton ok = new JButton(localizer.translate("OK"));
        ok.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                File file = getOutputFile();
                // Without a path, OK does nothing and the dialog stays open. Over an existing
                // file, it closes only on Yes.
                if (file != null && (!file.exists() || JOptionPane.showConfirmDialog(ExportDialog.this, localizer.format(
                        "'{0}' already exists.\nDo you want to replace it?", file.getPath()), title,
                        JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)) {
                    setResult(RESULT_OK);
                    closeDialog();
                }
            }
        });
        JButton cancel = new JButton(localizer.translate("Cancel"));
        cancel.addActionListener(new CloseDialogAction(this));
        buttons.add(ok);
        buttons.add(cancel);
        add(buttons, BorderLayout.SOUTH);
    }

    public String getDialogTitle() {
        return title;
    }

    /** The extension of the files exported, without its dot. */
    public String getExtension() {
        return extension;
    }

    public String getDescription() {
        return description;
    }

    public void setResult(int value) {
        result = value;
    }

    public int getResult() {
        return result;
    }

    /**
     * The file of the path given, with the export's extension where its name does not end in it;
     * null while no path is given.
     */
    public File getOutputFile() {
        Object selected = pathComboBox.getEditor().getItem();
        // This reads the editor, so a path typed but not yet committed counts.
        String path = selected == null ? "" : selected.toString().trim();
        if (path.length() == 0) {
            return null;
        }
        File file = new File(path);
        // With "elp", "out" becomes "out.elp" and "OUT.ELP" is kept. "a.elp/x" becomes
        // "a.elp/x.elp", since only the name is tested.
        return file.getName().toLowerCase().endsWith("." + extension) ? file : new File(path + "." + extension);
    }

    /** Shows the dialog, modal, until OK or Cancel; returns the result. */
    public int showDialog() {
        // The result is reset so that a dialog shown again does not return its last result.
        result = -1;
        // The dialog is application modal, so setVisible blocks until it is disposed or hidden,
        // and the result is read after that.
        dialog = new JDialog(parentWindow, title, java.awt.Dialog.ModalityType.APPLICATION_MODAL);
        dialog.setContentPane(this);
        dialog.pack();
        dialog.setLocationRelativeTo(parentWindow);
        dialog.setVisible(true);
        return result;
    }

    public void closeDialog() {
        if (dialog != null) {
            dialog.dispose();
            // Cleared so that closing a second time does nothing.
            dialog = null;
        }
    }

    /** The text field of the path list, where the path is typed. */
    final javax.swing.JTextField pathField = (javax.swing.JTextField) pathComboBox.getEditor().getEditorComponent();

    /** The diagram Export Diagram exports, or null for another export. */
    Diagram2 diagram;

    private javax.swing.JCheckBox diagramOnlyBox;

    /** True where Export Diagram is to write the diagram alone, without the models it shows. */
    public boolean isDiagramOnly() {
        // This is false for every dialog but forDiagram's, which alone has the box.
        return diagramOnlyBox != null && diagramOnlyBox.isSelected();
    }

    /**
     * Export Diagram of the diagram: the .elp file (Browse... through ExportPathListener), "Diagram
     * only", and OK, which exports (ExportRunListener).
     */
    public static ExportDialog forDiagram(Window parent, Diagram2 diagram, String[] paths) {
        Localizer localizer = Localizer.getInstance();
        ExportDialog dialog = new ExportDialog(parent, localizer.translate("Export Diagram"), "elp",
                localizer.translate("Exported diagrams (*.elp)"), paths);
        dialog.diagram = diagram;
        dialog.diagramOnlyBox = new javax.swing.JCheckBox(localizer.translate("Diagram only"));
        // NORTH is free, since the constructor placed its panels at CENTER and SOUTH only.
        dialog.add(dialog.diagramOnlyBox, BorderLayout.NORTH);
        // Buttons are found by their translated text, which must match the constructor's
        // translation.
        dialog.rewire(dialog, localizer.translate("Browse..."), new ExportPathListener(dialog));
        dialog.rewire(dialog, localizer.translate("OK"), new ExportRunListener(dialog));
        return dialog;
    }

    /** Gives the button of the text, inside the container, the listener in place of its own. */
    private void rewire(java.awt.Container container, String text, ActionListener listener) {
        for (int i = 0; i < container.getComponentCount(); i++) {
            java.awt.Component c = container.getComponent(i);
            if (c instanceof JButton && text.equals(((JButton) c).getText())) {
                // Every listener goes, including OK's question over an existing file; every
                // matching button in the tree is changed.
                ActionListener[] old = ((JButton) c).getActionListeners();
                for (int j = 0; j < old.length; j++) {
                    ((JButton) c).removeActionListener(old[j]);
                }
                ((JButton) c).addActionListener(listener);
            } else if (c instanceof java.awt.Container) {
                rewire((java.awt.Container) c, text, listener);
            }
        }
    }
}
