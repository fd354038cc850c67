package app.ui;

import java.awt.Component;

import javax.swing.JOptionPane;

/**
 * The session of an element table: the project and the model type its rows are of, the view the
 * table stands in (a SortableElement keeps the table's sort columns), the component messages are
 * shown over, whether the rows may be edited, and the handler of the table's extra columns.
 */
public class ModelContext4 {

    private final Project2 project;
    private final String modelType;
    private final DiagramView view;
    private final EditSupport editSupport;
    private final ColumnHandler columnHandler;
    private Component component;
    private boolean editable = true;

    public ModelContext4(Project2 project, String modelType, DiagramView view, EditSupport editSupport,
            ColumnHandler columnHandler) {
        this.project = project;
        this.modelType = modelType;
        this.view = view;
        this.editSupport = editSupport;
        this.columnHandler = columnHandler;
    }

    public Project2 getProject() {
        return project;
    }

    public String getModelType() {
        return modelType;
    }

    public DiagramView getView() {
        return view;
    }

    public EditSupport getEditSupport() {
        return editSupport;
    }

    public ColumnHandler getColumnHandler() {
        return columnHandler;
    }

    public void setComponent(Component component) {
        this.component = component;
    }

    public Component getComponent() {
        return component;
    }

    public void showError(String text) {
        JOptionPane.showMessageDialog(component, text, null, JOptionPane.ERROR_MESSAGE);
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /** The user's settings, which say whether the table's columns sort its rows. */
    public UserSettings getSortPreferences() {
        return AppContext.getInstance().getSettings();
    }

    /** A row's element was renamed: the project is changed. */
    public void onNameChanged() {
        if (project != null) {
            project.setDirty(true);
        }
    }
}
