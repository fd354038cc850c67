package app.ui;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * The editor of a value in the Edit Value dialog (ValueEditorDialog): a text editor of the given
 * number of rows, scrolled; restricted (a value of a project linked into another), it is not
 * edited.
 */
public class ValueEditorPane extends JPanel {

    private static final long serialVersionUID = 1L;

    private final Project2 project;
    private final ValueTextEditor editor;

    public ValueEditorPane(Project2 project, int rows) {
        super(new BorderLayout());
        this.project = project;
        editor = new ValueTextEditor(rows);
        // The editor sits in a scroll pane, so text longer than its rows scrolls instead of
        // growing the pane.
        add(new JScrollPane(editor), BorderLayout.CENTER);
    }

    public ValueTextEditor getEditor() {
        return editor;
    }

    public Project2 getProject() {
        return project;
    }

    public void setRestricted(boolean restricted) {
        // Restricted only stops editing; the text still shows and can be selected.
        editor.setEditable(!restricted);
    }

    /** The label that names the editor (its mnemonic focuses it). */
    public void setLabel(JLabel label) {
        label.setLabelFor(editor);
    }
}
