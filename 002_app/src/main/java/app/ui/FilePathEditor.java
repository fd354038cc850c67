package app.ui;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * A file's path, typed in its field or chosen through the button beside it (an open or a save
 * file chooser: OpenFileAction, SaveFileAction). The path typed is taken (commitPath) as keys are
 * released and when the field loses the focus; listeners of the "path" property hear of each new
 * path.
 */
public class FilePathEditor extends JPanel {

    private static final long serialVersionUID = 1L;

    public static final String PATH_PROPERTY = "path";

    private final JTextField pathField = new JTextField(24);

    private String path = "";

    /** With save, the button asks for a file to write; else for one to read. */
    public FilePathEditor(boolean save) {
        super(new BorderLayout(4, 0));
        add(pathField, BorderLayout.CENTER);
        JButton browse = new JButton("...");
        browse.addActionListener(save ? (java.awt.event.ActionListener) new SaveFileAction(this)
                : new OpenFileAction(this));
        add(browse, BorderLayout.EAST);
        pathField.addFocusListener(new FilePathEditorFocusListener(this));
        pathField.addKeyListener(new EditorKeyListener(this));
    }

    /** The path taken last. */
    public String getPath() {
        return path;
    }

    public void setPath(String value) {
        pathField.setText(value == null ? "" : value);
        commitPath(this);
    }

    static JTextField getPathField(FilePathEditor editor) {
        return editor.pathField;
    }

    /** Takes the path in the field, telling the listeners where it changed. */
    static void commitPath(FilePathEditor editor) {
        String oldPath = editor.path;
        editor.path = editor.pathField.getText();
        editor.firePropertyChange(PATH_PROPERTY, oldPath, editor.path);
    }
}
