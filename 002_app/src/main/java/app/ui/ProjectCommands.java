package app.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.filechooser.FileFilter;

/**
 * The main window's File commands on the project: New, Open, Save, Save As and Close, and Exit,
 * labelled from ActionLabels. A project is kept in a ".vpp" file.
 */
public class ProjectCommands {

    /**
     * Lower case on purpose: the filter lowercases file names before matching, so "MODEL.VPP" is
     * listed too.
     */
    static final String PROJECT_EXTENSION = ".vpp";

    private final ProjectFrame frame;

    private final Action newAction;

    private final Action openAction;

    private final Action saveAction;

    private final Action saveAsAction;

    private final Action closeAction;

    private final Action exitAction;

    /** File > Import XML, Import Excel, Export Excel, Export Diagram as Image, Import Rose Project. */
    private final Action[] exchangeActions;

    ProjectCommands(ProjectFrame frame) {
        this.frame = frame;
        // The int is a label id passed to frame.getLabel; the char becomes the menu mnemonic.
        newAction = new CommandAction(0, 'N') {
            public void actionPerformed(ActionEvent e) {
                newProject();
            }
        };
        openAction = new CommandAction(30, 'O') {
            public void actionPerformed(ActionEvent e) {
                openProject();
            }
        };
        saveAction = new CommandAction(31, 'S') {
            public void actionPerformed(ActionEvent e) {
                saveProject();
            }
        };
        saveAsAction = new CommandAction(32, 'A') {
            public void actionPerformed(ActionEvent e) {
                saveProjectAs();
            }
        };
        closeAction = new CommandAction(35, 'C') {
            public void actionPerformed(ActionEvent e) {
                closeProject();
            }
        };
        exitAction = new CommandAction(48, 'X') {
            public void actionPerformed(ActionEvent e) {
                exit();
            }
        };
        // ActionLabels 49, 59, 61, 42, 37: the open project's XML and Excel exchanges, the pictures
        // of its diagrams and a Rose model's import (ProjectActionController, which the IDE
        // plug-in's menus run too).
        exchangeActions = new Action[] {new CommandAction(49, 'I') {
            public void actionPerformed(ActionEvent e) {
                // The import gives the project a new repository: the tabs of the old one close.
                if (ProjectActionController.getInstance().importXML()) {
                    frame.projectChanged();
                }
            }
        }, new CommandAction(59, 'P') {
            public void actionPerformed(ActionEvent e) {
                ProjectActionController.getInstance().importExcel();
                // The tree is rebuilt so it shows what the import added.
                frame.refreshModelTree();
            }
        }, new CommandAction(61, 'E') {
            public void actionPerformed(ActionEvent e) {
                ProjectActionController.getInstance().exportExcel();
            }
        }, new CommandAction(42, 'G') {
            public void actionPerformed(ActionEvent e) {
                try {
                    ProjectActionController.getInstance().exportDiagram();
                } catch (IOException ex) {
                    Log.logException(ex);
                    showError(Localizer.getInstance().translate("Cannot export the diagrams."), ex);
                }
            }
        }, new CommandAction(37, 'R') {
            public void actionPerformed(ActionEvent e) {
                ProjectActionController.getInstance().importRose();
                frame.refreshModelTree();
            }
        }};
    }

    void addFileItems(JMenu file) {
        file.add(newAction);
        file.add(new NewDiagramMenu());
        file.add(openAction);
        file.addSeparator();
        file.add(saveAction);
        file.add(saveAsAction);
        file.add(closeAction);
        file.addSeparator();
        for (int i = 0; i < exchangeActions.length; i++) {
            file.add(exchangeActions[i]);
        }
        file.addSeparator();
        file.add(exitAction);
    }

    void updateActions() {
        // New, Open and Exit stay enabled. Every command that acts on an open project is off
        // without one.
        boolean open = ProjectSession.getInstance().isOpen();
        saveAction.setEnabled(open);
        saveAsAction.setEnabled(open);
        closeAction.setEnabled(open);
        for (int i = 0; i < exchangeActions.length; i++) {
            exchangeActions[i].setEnabled(open);
        }
    }

    /**
     * Starts a new, empty project in place of the open one.
     */
    public void newProject() {
        // Goes through setProject, so the undo history is discarded and the frame is told.
        setProject(new Project2());
    }

    /**
     * Asks for a project file and opens it.
     */
    public void openProject() {
        File file = FileChooserUtil.openFile(frame, null, JFileChooser.FILES_ONLY, new FileFilter[] {createFilter()});
        if (file != null) {
            openProject(file);
        }
    }

    /**
     * Opens the project file in place of the open project. A file that cannot be read as a
     * project is reported and leaves the open project as it was.
     */
    public boolean openProject(File file) {
        // The file is loaded into a fresh project first, so a LoadException leaves the session's
        // project untouched.
        Project2 project = new Project2();
        try {
            project.open(file, false, null);
        } catch (LoadException e) {
            Log.logException(e);
            showError(format("Cannot open project {0}.", file), e);
            return false;
        }
        // The path is recorded among recent paths only after a successful load.
        AppContext.getInstance().getApplication().getRecentPaths().add(file.getAbsolutePath());
        setProject(project);
        return true;
    }

    /**
     * Writes the open project to its file; a project without one is saved as a new file.
     */
    public boolean saveProject() {
        Project2 project = ProjectSession.getInstance().getProject();
        if (project == null) {
            return false;
        }
        // A project that was never saved has no file, so Save behaves as Save As, file dialog
        // included.
        if (project.getFile() == null) {
            return saveProjectAs();
        }
        try {
            // Failures come as IOException here; saveAs below reports them as UncheckedIOException
            // instead.
            project.save();
        } catch (IOException e) {
            Log.logException(e);
            new SaveErrorDialog(frame, false, frame, project.getName(), null).run();
            return false;
        }
        // The title is refreshed only after a successful save.
        frame.updateTitle();
        return true;
    }

    /**
     * Asks for a file and saves the open project to it; the file becomes the project's.
     */
    public boolean saveProjectAs() {
        if (!ProjectSession.getInstance().isOpen()) {
            return false;
        }
        File file = FileChooserUtil.saveFile(frame, null, JFileChooser.FILES_ONLY, new FileFilter[] {createFilter()});
        if (file == null) {
            return false;
        }
        return saveProjectAs(file);
    }

    /**
     * Saves the open project to the file, adding the project extension where the name has none.
     */
    public boolean saveProjectAs(File file) {
        Project2 project = ProjectSession.getInstance().getProject();
        if (project == null) {
            return false;
        }
        // Only a name with no dot at all gets the extension: "model" becomes "model.vpp", while
        // "model.v2" is kept as it is.
        if (file.getName().indexOf('.') < 0) {
            file = new File(file.getPath() + PROJECT_EXTENSION);
        }
        try {
            project.saveAs(file, false);
        } catch (java.io.UncheckedIOException e) {
            // The IOException wrapped inside is what gets logged.
            Log.logException(e.getCause());
            new SaveErrorDialog(frame, false, frame, project.getName(), null).run();
            return false;
        }
        // The recorded path includes any extension added above.
        AppContext.getInstance().getApplication().getRecentPaths().add(file.getAbsolutePath());
        frame.updateTitle();
        return true;
    }

    /**
     * Closes the open project.
     */
    public void closeProject() {
        // Goes through setProject with null, so the undo history is discarded as well.
        setProject(null);
    }

    /**
     * Closes the main window as its close box does, so the same shutdown runs.
     */
    public void exit() {
        frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
    }

    /**
     * Creates a diagram of the type in the open project and shows it.
     */
    public void newDiagram(String diagramType) {
        Project2 project = ProjectSession.getInstance().getProject();
        if (project == null) {
            return;
        }
        // The type's label names the new diagram and appears in the error message.
        String typeLabel = TypeLabels.getInstance().getLabel(diagramType);
        Diagram2 diagram = Diagram2.create(diagramType);
        // The editor is made before the diagram is attached, so a type with no editor leaves the
        // repository unchanged.
        DiagramEditor editor = DiagramFactory.INSTANCE.createDiagram(diagram, new ViewSettings(), null, true);
        if (editor == null) {
            showError(Localizer.getInstance().format("Cannot create {0}.", new String[] {typeLabel}),
                    Localizer.getInstance().translate("No diagram editor is registered for this type."));
            return;
        }
        // Attached and named before the tree is refreshed, so the tree lists the new diagram by
        // its label before its tab opens.
        project.getModelRepository().attach(diagram, true);
        diagram.setName(typeLabel);
        frame.refreshModelTree();
        frame.addDiagramTab(diagram, editor);
    }

    /**
     * Shows the passwords kept (the user and the server of each, not the password) in a dialog,
     * where the selected ones can be removed.
     */
    public void showSavedPasswords() {
        final SavedPasswords passwords = AppContext.getInstance().getApplication().getSavedPasswords();
        Localizer localizer = Localizer.getInstance();
        final JDialog dialog = new JDialog(frame, localizer.translate("Saved Passwords"), true);
        // The list shows a snapshot of the entries; it is reset from getEntries after each
        // removal.
        final JList list = new JList(passwords.getEntries());
        final JButton remove = new JButton(localizer.translate("Remove"));
        // Remove is enabled only while something is selected.
        remove.setEnabled(false);
        list.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                remove.setEnabled(!list.isSelectionEmpty());
            }
        });
        remove.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Object[] selected = list.getSelectedValues();
                for (int i = 0; i < selected.length; i++) {
                    passwords.remove((SavedPasswords.Entry) selected[i]);
                }
                list.setListData(passwords.getEntries());
            }
        });
        JButton close = new JButton(localizer.translate("Close"));
        close.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dialog.dispose();
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(remove);
        buttons.add(close);
        JScrollPane scroll = new JScrollPane(list);
        scroll.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(8, 8, 0, 8),
                scroll.getBorder()));
        dialog.getContentPane().add(scroll, BorderLayout.CENTER);
        dialog.getContentPane().add(buttons, BorderLayout.SOUTH);
        // Enter closes the dialog.
        dialog.getRootPane().setDefaultButton(close);
        dialog.setSize(360, 240);
        dialog.setLocationRelativeTo(frame);
        // The dialog is modal, so this call returns only after it is disposed.
        dialog.setVisible(true);
    }

    /**
     * Tools > Customize Use Case Ranks...: the use case ranks of the open project by name, in a
     * dialog where a typed name is added as a rank and the selected ranks are removed.
     */
    public void customizeUseCaseRanks() {
        // The ranks come from AppContext's project, not from ProjectSession.
        final ModelRepository2 repository = AppContext.getInstance().getProject().getModelRepository();
        Localizer localizer = Localizer.getInstance();
        final JDialog dialog = new JDialog(frame, localizer.translate("Customize Use Case Ranks"), true);
        final JList list = new JList(ranksOf(repository));
        list.setCellRenderer(new javax.swing.DefaultListCellRenderer() {
            public java.awt.Component getListCellRendererComponent(JList l, Object value, int index,
                    boolean selected, boolean focused) {
                // The list holds the elements themselves and only renders their names, so the
                // selection still gives elements.
                return super.getListCellRendererComponent(l, ((ModelElement2) value).getName(), index, selected, focused);
            }
        });
        final javax.swing.JTextField name = new javax.swing.JTextField(16);
        JButton add = new JButton(localizer.translate("Add"));
        add.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Blank input is ignored. The trimmed text becomes the rank's name.
                if (name.getText().trim().length() > 0) {
                    repository.createElement("UseCaseRank").setName(name.getText().trim());
                    name.setText("");
                    list.setListData(ranksOf(repository));
                }
            }
        });
        JButton remove = new JButton(localizer.translate("Remove"));
        remove.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Object[] selected = list.getSelectedValues();
                for (int i = 0; i < selected.length; i++) {
                    ((ModelElement2) selected[i]).delete(new DeleteOptions());
                }
                // ranksOf leaves out elements marked deleted, so the re-read list no longer shows
                // them.
                list.setListData(ranksOf(repository));
            }
        });
        JButton close = new JButton(localizer.translate("Close"));
        close.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dialog.dispose();
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(name);
        buttons.add(add);
        buttons.add(remove);
        buttons.add(close);
        dialog.getContentPane().add(new JScrollPane(list), BorderLayout.CENTER);
        dialog.getContentPane().add(buttons, BorderLayout.SOUTH);
        dialog.setSize(460, 260);
        dialog.setLocationRelativeTo(frame);
        dialog.setVisible(true);
    }

    private static Object[] ranksOf(ModelRepository2 repository) {
        java.util.List<Object> ranks = new java.util.ArrayList<Object>();
        for (java.util.Iterator i = repository.iteratorFor("UseCaseRank"); i.hasNext();) {
            ModelElement2 rank = (ModelElement2) i.next();
            // The iterator can still give elements marked deleted; they are left out.
            if (!rank.isDeleted()) {
                ranks.add(rank);
            }
        }
        return ranks.toArray();
    }

    private void setProject(Project2 project) {
        // The session takes the project first, then the previous project's undo history is
        // discarded, and only then is the frame told. Otherwise old edits could be undone against
        // the new project.
        ProjectSession.getInstance().setProject(project);
        ChangeRecorder.current().discardAllEdits();
        frame.projectChanged();
    }

    private FileFilter createFilter() {
        return new FileFilter() {
            public boolean accept(File f) {
                // Directories are accepted so the chooser can still be used to navigate.
                return f.isDirectory() || f.getName().toLowerCase().endsWith(PROJECT_EXTENSION);
            }

            public String getDescription() {
                return Localizer.getInstance().translate("Project") + " (*" + PROJECT_EXTENSION + ")";
            }
        };
    }

    private static String format(String pattern, File file) {
        return Localizer.getInstance().format(pattern, new String[] {file.getPath()});
    }

    private void showError(String message, Exception cause) {
        // The exception's message is the detail line; a null message shows as "null".
        showError(message, cause.getMessage());
    }

    private void showError(String message, String detail) {
        DialogUtil.showMessage(frame, message + "\n" + detail, ProductInfo.productName,
                JOptionPane.ERROR_MESSAGE);
    }

    private abstract class CommandAction extends AbstractAction {
        CommandAction(int labelId, char mnemonic) {
            super(frame.getLabel(labelId));
            // Boxed as the char's code, e.g. 'N' gives 78, the same as the key code of that
            // letter.
            putValue(Action.MNEMONIC_KEY, new Integer(mnemonic));
        }
    }
}
