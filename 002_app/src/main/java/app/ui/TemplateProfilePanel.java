package app.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The template packer's profile editor (PackerFrame): the template's name and the template files
 * to pack, added and removed with the buttons. Edits reach the profile on updateProfile.
 */
public class TemplateProfilePanel extends JPanel {

    /** The file the profile shown was opened from; null for a new one. */
    public File profileFile;

    private final JTextField nameField = new JTextField();

    private final DefaultListModel files = new DefaultListModel();

    private final JList fileList = new JList(files);

    private TemplateProfile profile;

    private boolean modified;

    public TemplateProfilePanel() {
        super(new BorderLayout());
        JPanel namePanel = new JPanel(new BorderLayout(4, 0));
        namePanel.add(new JLabel("Name"), BorderLayout.WEST);
        namePanel.add(nameField, BorderLayout.CENTER);
        // Every edit marks the panel modified, including the setText in setProfile. setProfile
        // clears the flag afterwards.
        nameField.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {
                modified = true;
            }

            public void removeUpdate(DocumentEvent e) {
                modified = true;
            }

            public void changedUpdate(DocumentEvent e) {
                modified = true;
            }
        });
        JButton add = new JButton("Add...");
        add.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                JFileChooser chooser = DialogUtil.createFileChooser(profileFile);
                chooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
                chooser.setMultiSelectionEnabled(true);
                if (chooser.showOpenDialog(TemplateProfilePanel.this) == JFileChooser.APPROVE_OPTION) {
                    addFiles(chooser.getSelectedFiles());
                }
            }
        });
        JButton remove = new JButton("Remove");
        remove.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                int[] selected = fileList.getSelectedIndices();
                // Removes from the highest selected index down, so earlier removals don't shift
                // the rows still to go. For example, with {1, 3} selected, removing row 1 first
                // would put a different file at index 3.
                for (int i = selected.length - 1; i >= 0; i--) {
                    files.remove(selected[i]);
                    modified = true;
                }
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(add);
        buttons.add(remove);
        JPanel filesPanel = new JPanel(new BorderLayout());
        filesPanel.add(new JLabel("Template files"), BorderLayout.NORTH);
        filesPanel.add(new JScrollPane(fileList), BorderLayout.CENTER);
        filesPanel.add(buttons, BorderLayout.SOUTH);
        add(namePanel, BorderLayout.NORTH);
        add(filesPanel, BorderLayout.CENTER);
    }

    /** Adds the files (those not listed yet) to the list. */
    public void addFiles(File[] added) {
        // A null array adds nothing.
        for (int i = 0; added != null && i < added.length; i++) {
            // A file already listed, or repeated within the same array, is skipped. Only a file
            // that is really added marks the panel modified.
            if (!files.contains(added[i])) {
                files.addElement(added[i]);
                modified = true;
            }
        }
    }

    /** Shows the profile, unchanged. */
    public void setProfile(TemplateProfile profile) {
        this.profile = profile;
        // This fires the name listener and sets modified; the flag is cleared again below.
        nameField.setText(profile.getName());
        files.clear();
        File[] templateFiles = profile.getTemplateFiles();
        for (int i = 0; i < templateFiles.length; i++) {
            files.addElement(templateFiles[i]);
        }
        // Cleared last, after the text and the list are filled, so a profile just shown counts as
        // unmodified.
        modified = false;
    }

    public TemplateProfile getProfile() {
        return profile;
    }

    /** Copies the edits into the profile. */
    public void updateProfile() {
        // setProfile must have been called first. The modified flag is left as it is; callers
        // clear it with setModified.
        profile.setName(nameField.getText());
        File[] templateFiles = new File[files.size()];
        // The files are copied in list order, so the profile keeps the order shown.
        files.copyInto(templateFiles);
        profile.setTemplateFiles(templateFiles);
    }

    public boolean isModified() {
        return modified;
    }

    public void setModified(boolean modified) {
        this.modified = modified;
    }
}
