package com.vp.vpuml.plugin.packer;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.text.DateFormat;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

import app.ui.DialogUtil;

/**
 * The packer's profile: the plug-in's icon file and last update, and the files and directories to
 * include. Edits stay in the panel until performChanges puts them into the model.
 */
public class PluginPackerPanel extends JPanel {

    private PluginPackerModel _pluginModel;
    /**
     * Set by any edit of the icon field or the included-files table, and cleared by setPluginModel
     * and setModified(false).
     */
    private boolean _modified = false;
    /**
     * The profile file last opened; the pack file chooser starts there.
     */
    File _currentFile = null;

    private JTextField _txtIconFile = new JTextField();
    private JButton _btnIconFile = new JButton("...");
    private JLabel _lblLastUpdate = new JLabel();
    private IncludedFilesTableModel _includedFilesModel = new IncludedFilesTableModel();
    /**
     * The table and both listeners share this one model. setPluginModel refills it rather than
     * replacing it, so the listener added in initialUI stays attached.
     */
    private JTable _tblIncludedFiles = new JTable(_includedFilesModel);
    private JButton _btnAddFiles = new JButton("Add...");
    private JButton _btnRemoveFiles = new JButton("Remove");

    public PluginPackerPanel() {
        initialUI();
    }

    private void initialUI() {
        setLayout(new BorderLayout(5, 5));
        setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

        JPanel pnlProperties = new JPanel(new GridBagLayout());
        Insets insets = new Insets(2, 2, 2, 2);
        pnlProperties.add(new JLabel("Icon file:"), new GridBagConstraints(0, 0, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, insets, 0, 0));
        pnlProperties.add(_txtIconFile, new GridBagConstraints(1, 0, 1, 1, 1, 0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, insets, 0, 0));
        pnlProperties.add(_btnIconFile, new GridBagConstraints(2, 0, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, insets, 0, 0));
        pnlProperties.add(new JLabel("Last update:"), new GridBagConstraints(0, 1, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, insets, 0, 0));
        pnlProperties.add(_lblLastUpdate, new GridBagConstraints(1, 1, 2, 1, 1, 0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, insets, 0, 0));
        add(pnlProperties, BorderLayout.NORTH);

        // Applies only to columns whose class the model reports as File.
        _tblIncludedFiles.setDefaultRenderer(File.class, new IncludedFileTableRenderer());
        add(new JScrollPane(_tblIncludedFiles), BorderLayout.CENTER);

        JPanel pnlButtons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        pnlButtons.add(_btnAddFiles);
        pnlButtons.add(_btnRemoveFiles);
        add(pnlButtons, BorderLayout.SOUTH);

        _btnIconFile.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                chooseIconFile();
            }
        });
        _btnAddFiles.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                addIncludedFiles();
            }
        });
        _btnRemoveFiles.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                removeIncludedFiles();
            }
        });
        _txtIconFile.getDocument().addDocumentListener(new DocumentListener() {

            public void insertUpdate(DocumentEvent e) {
                _modified = true;
            }

            public void removeUpdate(DocumentEvent e) {
                _modified = true;
            }

            public void changedUpdate(DocumentEvent e) {
                _modified = true;
            }
        });
        _includedFilesModel.addTableModelListener(new TableModelListener() {

            public void tableChanged(TableModelEvent e) {
                _modified = true;
            }
        });
    }

    private void chooseIconFile() {
        JFileChooser fileChooser = DialogUtil.createFileChooser(_currentFile);
        // Single selection, because the field holds one path.
        fileChooser.setMultiSelectionEnabled(false);
        if (fileChooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
            // Setting the text marks the panel modified through the document listener.
            _txtIconFile.setText(fileChooser.getSelectedFile().getAbsolutePath());
        }
    }

    private void addIncludedFiles() {
        JFileChooser fileChooser = DialogUtil.createFileChooser(_currentFile);
        fileChooser.setMultiSelectionEnabled(true);
        // Directories can be picked too, so a whole folder can be included.
        fileChooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
        if (fileChooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
            _includedFilesModel.addFiles(fileChooser.getSelectedFiles());
        }
    }

    private void removeIncludedFiles() {
        int[] rows = _tblIncludedFiles.getSelectedRows();
        // With nothing selected, the model is not asked to remove anything.
        if (rows.length > 0) {
            _includedFilesModel.removeFiles(rows);
        }
    }

    /**
     * Shows the model; the panel is unmodified afterwards.
     */
    public void setPluginModel(PluginPackerModel pluginModel) {
        _pluginModel = pluginModel;
        String iconFilePath = pluginModel.getIconFilePath();
        // A null path shows as an empty field, and performChanges then writes back "" rather than
        // null.
        _txtIconFile.setText(iconFilePath == null ? "" : iconFilePath);
        // The date and time use the default locale's format. With no last update, the label is
        // empty.
        _lblLastUpdate.setText(pluginModel.getLastUpdate() == null ? ""
                : DateFormat.getDateTimeInstance().format(pluginModel.getLastUpdate()));
        _includedFilesModel.setFiles(pluginModel.getIncludedFiles());
        // This must come last, because setText above fires the document listener, which sets the
        // flag.
        _modified = false;
    }

    public PluginPackerModel getPluginModel() {
        return _pluginModel;
    }

    /**
     * Puts the panel's icon file and included files into the model.
     */
    public void performChanges() {
        // Requires setPluginModel to have been called first. The modified flag is left as it is;
        // callers clear it with setModified.
        _pluginModel.setIconFilePath(_txtIconFile.getText());
        _pluginModel.setIncludedFiles(_includedFilesModel.getIncludedFiles());
    }

    public boolean isModified() {
        return _modified;
    }

    public void setModified(boolean modified) {
        _modified = modified;
    }
}
