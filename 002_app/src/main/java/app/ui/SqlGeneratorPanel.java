/*
 * Property editor panel that shows an SQL text property of an element in a text area, together
 * with a check box and a Generate SQL link. generateSqlIfReady checks two things: the project must
 * have at least one connection setting, and the element's tableModel must have DBColumn children.
 * If either is missing it prompts or warns; otherwise showGeneratedSql fills the text area with a
 * label-provider string chosen by the property name. loadFromModel sets the text, enablement,
 * check box and link visibility from the stored value. saveTo and isModified both work with the
 * trimmed text.
 */
package app.ui;

import java.awt.BorderLayout;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Panel For ORM Detail, generating and show sql
 */
public class SqlGeneratorPanel extends PropertyEditorBase {

    /**
     * The component that focus() hands focus to; the constructor sets it to the check box.
     */
    private JComponent focusTarget;
    final JCheckBox checkBox;
    final JComponent sqlButton;
    final JTextArea sqlArea;

    public SqlGeneratorPanel(PropertyEditorHost editor, ModelRepository2 repository, ModelElement2 element) {
        super(editor, repository, element);
        LinkButton linkButton = new LinkButton("Generate SQL");
        linkButton.addMouseListener(new GenerateSqlMouseListener(this));
        JTextArea jTextArea = new JTextArea();
        jTextArea.setRows(4);

        // Labelled with the translated inherited propertyLabel. Its item listener is registered
        // before loading, so the setSelected call in loadFromModel can already notify that
        // listener when the state changes.
        JCheckBox checkBox = new JCheckBox(Localizer.getInstance().translate(propertyLabel));
        checkBox.addItemListener(new ToggleStateListener(this));

        JPanel panel = new JPanel(new BorderLayout());
        JPanel checkBoxPanel = new JPanel(new BorderLayout());
        checkBoxPanel.add(checkBox, BorderLayout.WEST);
        checkBoxPanel.add(linkButton, BorderLayout.EAST);
        panel.add(checkBoxPanel, BorderLayout.NORTH);
        panel.add(new JScrollPane(jTextArea), BorderLayout.CENTER);

        setLayout(new BorderLayout());
        this.add(panel, BorderLayout.CENTER);

        // The fields are assigned only after the layout is built; loadFromModel, called last,
        // relies on all three being set.
        this.checkBox = checkBox;
        this.sqlButton = linkButton;
        this.sqlArea = jTextArea;

        focusTarget = checkBox;
        // Pins the preferred size to the one computed from the layout just built.
        this.setPreferredSize(getPreferredSize());

        loadFromModel();
    }

    /**
     * recursive decides whether the user may still be prompted: only a recursive call shows the
     * no-database dialogs, and the retry after configuring passes false so it never prompts a
     * second time.
     */
    private void generateSqlIfReady(boolean recursive) {
        Project2 project = repository.getProject();
        boolean validConn = false, validColumn = false;
        if (project != null) {
            // A null or empty settings collection counts as no database; a size of 0 leaves
            // validConn false.
            ConnectionSettingsCollection dbSettings = project.getConnectionSettings(false);
            if (dbSettings != null && dbSettings.size() > 0) {
                validConn = true;
            }
        }

        ModelElement2 tableModel = element.getModelPropertyAsMetaModelElement("tableModel");
        // The table counts as usable only when it has at least one DBColumn child.
        if (tableModel != null && tableModel.childrenCount("DBColumn") > 0) {
            validColumn = true;
        }

        // The connection is checked before the columns, so a project without a database never
        // reaches the column warning.
        if (!validConn) {
            if (recursive) {
                // With a project, the user may configure the ORM database, after which the check
                // runs once more; without a project only a warning is shown.
                if (project != null) {
                    if (DialogUtil.showConfirm(this, "Cannot generate SQL, no database selected.\n" +
                            "Do you want to configure the database now?", "Generate SQL", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION) {
                        project.getOrmConfig().configure(this);
                        generateSqlIfReady(false);
                    }
                } else {
                    DialogUtil.showMessage(this, "Cannot generate SQL, no database selected.\n" +
                            "Please select a database in Database Configuration (Tools -> Object-Relational Mapping (ORM) -> Database Configuration).",
                            "Generate SQL", JOptionPane.WARNING_MESSAGE);
                }
            }
        } else if (!validColumn) {
            DialogUtil.showMessage(this, "Cannot generate SQL, no column on this table.", "Generate SQL", JOptionPane.WARNING_MESSAGE);
        } else {
            showGeneratedSql();
        }
    }

    private void showGeneratedSql() {
        ModelElement2 tableModel = element.getModelPropertyAsMetaModelElement("tableModel");
        if (tableModel != null) {
            // The project's ORM configuration supplies the text, and which of its label methods is
            // used depends on the edited property's name.
            ModelLabelProvider labelProvider = repository.getProject().getOrmConfig();
            String msg;
            String propName = propertyKey.getName();
            // For insertSQL the text is getDisplayName of the table model, updateSQL uses
            // getDescription and deleteSQL uses getShortName; any other name puts an error text in
            // the area and logs that name.
            if (propName.equals("insertSQL")) {
                msg = labelProvider.getDisplayName(tableModel);
            } else if (propName.equals("updateSQL")) {
                msg = labelProvider.getDescription(tableModel);
            } else if (propName.equals("deleteSQL")) {
                msg = labelProvider.getShortName(tableModel);
            } else {
                msg = "ERROR - check log please";
                Log.error("Unknown MetaModelElement on generate SQL, propertyName: " + propName);
            }

            sqlArea.setText(msg);
        } else {
            Log.debug("Orm Detail has no Table, can't generate sql");
        }
    }

    @Override
    public void focus() {
        focusTarget.requestFocus();
    }

    @Override
    public void saveTo(ChangeRecorder recorder) {
        String string = sqlArea.getText();
        // Text is trimmed before it is written, so leading and trailing whitespace does not reach
        // the element through this method.
        if (string != null) string = string.trim();
        element.setModelPropertyAsString(propertyKey.getName(), string);
    }

    @Override
    public boolean isModified() {
        String string = sqlArea.getText();
        if (string != null) string = string.trim();
        // Compares the stored value with the trimmed text through the inherited isSameValue, so
        // whitespace added only at the ends does not count as a modification.
        if (!isSameValue(element.getModelPropertyAsString(propertyKey.getName()), string)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isValid(ValidationContext context) {
        // Any text in the area is accepted.
        return true;
    }

    @Override
    public void loadFromModel() {

        String string = element.getModelPropertyAsString(propertyKey.getName());
        // A null or empty stored value disables the text area, clears the check box and hides the
        // link; any non-empty string enables all three.
        boolean enabled = string != null && string.length() > 0;
        sqlArea.setText(string);
        sqlArea.setEnabled(enabled);
        checkBox.setSelected(enabled);
        sqlButton.setVisible(enabled);
    }
}
