package app.ui;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The content of the dialog CreateElementMenu shows for an element it creates that has a pane: the
 * new element's name, the sub-diagram it is made in and, for a lifeline, its classifier. Closed with
 * 0 (OK), the name typed is given to the element; the result is the answer.
 */
public class CreateElementDialog extends JPanel {

    private static final long serialVersionUID = 1L;

    private final ModelElement2 created;
    private final CreateElementPanel panel = new CreateElementPanel();
    private final JTextField nameField;
    private int result = -1;

    public CreateElementDialog(Project2 context, ModelElement2 selected, ModelElement2 created, ModelElement2 parent) {
        super(new BorderLayout());
        this.created = created;
        // The field starts with the element's current name and is 24 columns wide.
        nameField = new JTextField(created.getName(), 24);
        panel.addField("General", "name", nameField);
        if (parent != null) {
            JTextField owner = new JTextField(parent.getName());
            // The parent is shown for reference and cannot be edited here.
            owner.setEditable(false);
            panel.addField("General", "parent", owner);
        }
        if (created instanceof ClassifierFigure) {
            ModelElement2 base = created.getModelPropertyAsMetaModelElement(ClassifierFigure.BASE_CLASSIFIER_KEY);
            // Only classifier figures show a base classifier. The field is empty when there is
            // none.
            panel.addField("General", ClassifierFigure.BASE_CLASSIFIER_KEY, new JTextField(base == null ? null : base.getName()));
        }
        add(panel, BorderLayout.CENTER);
    }

    public CreateElementPanel getPanel() {
        return panel;
    }

    /** The answer the dialog was closed with (0 for OK); -1 while it is open. */
    public int getResult() {
        return result;
    }

    /** The dialog was closed with the answer. */
    void closed(int answer) {
        result = answer;
        // Only OK (0) with a non-blank name renames the element; any other answer keeps the
        // created name. The text is trimmed, so "  Foo " becomes "Foo".
        if (answer == 0 && nameField.getText().trim().length() > 0) {
            created.setNameForCreate(nameField.getText().trim());
        }
    }
}
