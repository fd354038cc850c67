package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.io.File;
import java.io.IOException;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Small helpers of the program's dialogs and tables.
 */
public final class DialogHelper {

    private DialogHelper() {
    }

    /** Gives the component the table's colours, the selection's where the cell is selected. */
    public static void applyTableColors(Component component, JTable table, boolean selected) {
        // The component takes the selection colours only while the cell is selected, else the
        // table's own colours.
        component.setBackground(selected ? table.getSelectionBackground() : table.getBackground());
        component.setForeground(selected ? table.getSelectionForeground() : table.getForeground());
    }

    /**
     * Shows the request's file text in a dialog titled with the file's name: an edit can change it
     * and OK writes it back (an error where that fails), a view only shows it. Gives the option
     * chosen (JOptionPane's: 0 for OK).
     */
    public static int showDialog(Component parent, TextEditorRequest request) {
        JTextArea text = new JTextArea(request.getContent());
        text.setEditable(request.isEdit());
        // The caret is put at the start so the text shows from its top.
        text.setCaretPosition(0);
        JScrollPane scroll = new JScrollPane(text);
        // Fixed at 600 by 400 pixels; longer text scrolls.
        scroll.setPreferredSize(new Dimension(600, 400));
        // Only the last name of the path is shown, e.g. "docs/notes.txt" gives "notes.txt".
        String title = new File(request.getPath()).getName();
        if (!request.isEdit()) {
            // A view has only OK, so OK_OPTION is returned even where the window was closed.
            JOptionPane.showMessageDialog(parent, scroll, title, JOptionPane.PLAIN_MESSAGE);
            return JOptionPane.OK_OPTION;
        }
        int option = JOptionPane.showConfirmDialog(parent, scroll, title, JOptionPane.OK_CANCEL_OPTION,
                JOptionPane.PLAIN_MESSAGE);
        // Only OK saves; Cancel or the close box leaves the file as it was.
        if (option == JOptionPane.OK_OPTION) {
            try {
                request.save(text.getText());
            } catch (IOException e) {
                ErrorHandler.handle(e);
                DialogUtil.showError(parent, e.getMessage());
            }
        }
        return option;
    }

    /**
     * Asks the name and description of a duplicate (DuplicateDialogModel) until they can be taken
     * or the dialog is cancelled. Gives 0 where OK took them, else the option chosen.
     */
    public static int showDialog(Component parent, DuplicateDialogModel model) {
        Localizer localizer = Localizer.getInstance();
        JTextField name = new JTextField(model.getNewName(), 30);
        JTextField description = new JTextField(model.getDescription(), 30);
        JPanel labels = new JPanel(new GridLayout(0, 1, 0, 4));
        labels.add(new JLabel(localizer.translate("Name")));
        labels.add(new JLabel(localizer.translate("Description")));
        JPanel fields = new JPanel(new GridLayout(0, 1, 0, 4));
        fields.add(name);
        fields.add(description);
        JPanel content = new JPanel(new BorderLayout(6, 0));
        content.add(labels, BorderLayout.WEST);
        content.add(fields, BorderLayout.CENTER);
        // The same fields are shown again after an error, so what was typed is kept for
        // correction.
        while (true) {
            int option = JOptionPane.showConfirmDialog(parent, content, localizer.translate("Duplicate"),
                    JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
            if (option != JOptionPane.OK_OPTION) {
                return option;
            }
            // The name is trimmed; the description is kept exactly as typed.
            model.setNewName(name.getText().trim());
            model.setDescription(description.getText());
            // The model holds the typed values even where validate rejects them; a non-null answer
            // is a message key to translate.
            String problem = model.validate();
            if (problem == null) {
                return JOptionPane.OK_OPTION;
            }
            DialogUtil.showError(parent, localizer.translate(problem));
        }
    }
}
