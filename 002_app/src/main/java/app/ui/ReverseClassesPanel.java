package app.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * The content of the Reverse Java Classes dialog: the file, folder or zip/jar to reverse, whether
 * it holds Java sources or compiled classes, and what to do with a class the project has already.
 * Reverse puts the classes into the project (JavaReverser) and ends the dialog with 0; Cancel
 * ends it with DialogParent.CANCELLED.
 */
public class ReverseClassesPanel extends JPanel {

    private final DialogParent dialog;

    private final Project2 project;

    final JTextField pathField = new JTextField(30);

    final JRadioButton sources;

    final JRadioButton classes;

    final JComboBox existing;

    final JButton reverseButton;

    /**
     * Zero until a Reverse succeeds; it is kept after the dialog closes so the caller can read it.
     */
    private int reversedCount;

    public ReverseClassesPanel(DialogParent dialog, Project2 project) {
        super(new BorderLayout());
        this.dialog = dialog;
        this.project = project;
        final Localizer localizer = Localizer.getInstance();
        setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        // Sources starts selected, and the button group keeps exactly one of the two kinds chosen.
        sources = new JRadioButton(localizer.translate("Java sources (.java)"), true);
        classes = new JRadioButton(localizer.translate("Compiled classes (.class)"));
        ButtonGroup kinds = new ButtonGroup();
        kinds.add(sources);
        kinds.add(classes);
        // The selected index (0 Keep, 1 Update, 2 Overwrite) goes straight to JavaReverser, so
        // this order must match the order JavaReverser reads.
        existing = new JComboBox(new String[] {localizer.translate("Keep"), localizer.translate("Update"),
            localizer.translate("Overwrite")});
        JButton browse = new JButton("...");
        browse.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                JFileChooser chooser = new JFileChooser(pathField.getText());
                // Files and folders can both be chosen, because the path may be either.
                chooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
                if (chooser.showOpenDialog(ReverseClassesPanel.this) == JFileChooser.APPROVE_OPTION) {
                    pathField.setText(chooser.getSelectedFile().getPath());
                }
            }
        });

        JPanel form = new JPanel(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.insets = new Insets(4, 4, 4, 4);
        c.anchor = GridBagConstraints.WEST;
        c.gridx = 0;
        c.gridy = 0;
        form.add(new JLabel(localizer.translate("Path (file, folder or zip):")), c);
        c.gridx = 1;
        // Only the path column stretches; fill and weight are reset before the next cell so the
        // browse button keeps its size.
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1;
        form.add(pathField, c);
        c.gridx = 2;
        c.fill = GridBagConstraints.NONE;
        c.weightx = 0;
        form.add(browse, c);
        // Column 1 holds the radio buttons and the combo box, which lines them up under the path
        // field.
        c.gridx = 1;
        c.gridy = 1;
        form.add(sources, c);
        c.gridy = 2;
        form.add(classes, c);
        c.gridx = 0;
        c.gridy = 3;
        form.add(new JLabel(localizer.translate("Classes in the project already:")), c);
        c.gridx = 1;
        form.add(existing, c);
        add(form, BorderLayout.NORTH);

        reverseButton = new JButton(localizer.translate("Reverse"));
        reverseButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                reverse();
            }
        });
        JButton cancel = new JButton(localizer.translate("Cancel"));
        cancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                DialogParent.close(ReverseClassesPanel.this, DialogParent.CANCELLED);
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(reverseButton);
        buttons.add(cancel);
        add(buttons, BorderLayout.SOUTH);
    }

    public DialogParent getDialog() {
        return dialog;
    }

    /** The number of classes the last Reverse put into the project. */
    public int getReversedCount() {
        return reversedCount;
    }

    /**
     * Reverses the path into the project. A path that does not exist, or files that cannot be
     * read, are reported; the dialog ends once the classes are in the project.
     */
    void reverse() {
        String title = Localizer.getInstance().translate("Reverse Java Classes");
        String text = pathField.getText().trim();
        // The trimmed path must be non-empty and must exist; otherwise a warning is shown and the
        // dialog stays open.
        if (text.length() == 0 || !new File(text).exists()) {
            DialogUtil.showMessage(this, Localizer.getInstance().translate("Choose a file, folder or zip that exists."),
                    title, JOptionPane.WARNING_MESSAGE);
            return;
        }
        // Problems with single files are collected as text instead of ending the run; autoflush
        // writes each printed line to the buffer at once.
        ByteArrayOutputStream problems = new ByteArrayOutputStream();
        JavaReverser reverser = new JavaReverser(project, existing.getSelectedIndex(), new PrintStream(problems, true));
        try {
            reverser.reverse(new File(text), classes.isSelected());
        } catch (IOException e) {
            DialogUtil.showMessage(this, e.getMessage(), title, JOptionPane.ERROR_MESSAGE);
            return;
        }
        reversedCount = reverser.getReversedClasses().length;
        ProjectFrame frame = ProjectFrame.getInstance();
        // The model tree is refreshed only when this project is the one the frame shows.
        if (frame != null && frame.getCurrentProject() == project) {
            frame.refreshModelTree();
        }
        if (reverser.getErrorCount() > 0) {
            // The problems scroll where there are more than fit on the screen.
            JTextArea lines = new JTextArea(problems.toString().trim());
            lines.setEditable(false);
            // Example: 35 problem lines show 20 rows, and 3 lines show 3 rows.
            lines.setRows(Math.min(lines.getLineCount(), 20));
            DialogUtil.showMessage(this, new JScrollPane(lines), title, JOptionPane.WARNING_MESSAGE);
        }
        // The dialog ends with 0 even when some files had problems; the classes that were reversed
        // stay in the project.
        DialogParent.close(this, 0);
    }
}
