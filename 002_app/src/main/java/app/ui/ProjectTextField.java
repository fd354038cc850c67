package app.ui;

import javax.swing.JTextField;

/** A text field a plug-in shows for a project's text (MainFrameAdapter.createTextField). */
public class ProjectTextField extends JTextField {

    /**
     * JTextField is Serializable, so the class keeps a fixed serial version.
     */
    private static final long serialVersionUID = 1L;

    private final Project2 project;

    public ProjectTextField(Project2 project, String text) {
        super(text);
        this.project = project;
    }

    /** The project whose text the field shows. */
    public Project2 getProject() {
        return project;
    }

    /**
     * A read-only field cannot be edited, but its text can still be selected and copied.
     */
    public void setReadOnly(boolean readOnly) {
        setEditable(!readOnly);
    }
}
