package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The New Label dialog of the Add Label dialog (GlossaryLabelChooser): OK makes a glossary label
 * of the typed name and puts it in the chooser's "Selected" list; it joins the project when the
 * chooser's changes are applied.
 */
class NewLabelPane extends BaseDialogPane {

    private static final long serialVersionUID = 1L;

    private GlossaryLabelChooser chooser;

    private String defaultName;

    JTextField nameField;

    NewLabelPane(GlossaryLabelChooser chooser, String defaultName) {
        // The chooser and default name reach the fields only through setParameters, which reads
        // them back from this array in this order: chooser first, then name.
        super(null, null, DEFAULT_OPTIONS, new Object[] {chooser, defaultName});
    }

    protected void setParameters(Object[] parameters) {
        super.setParameters(parameters);
        chooser = (GlossaryLabelChooser) parameters[0];
        defaultName = (String) parameters[1];
    }

    public Component buildContentPanel() {
        JPanel panel = new JPanel(new BorderLayout(5, 5));
        panel.add(new JLabel(Localizer.getInstance().getText("Name")), BorderLayout.WEST);
        nameField = new JTextField(defaultName);
        panel.add(nameField, BorderLayout.CENTER);
        return panel;
    }

    protected void applyChanges() {
        super.applyChanges();
        String name = nameField.getText().trim();
        // A blank or all-space name returns before setResult and closeDialog, so no label is added
        // and this pane does not close it.
        if (name.length() == 0) {
            return;
        }
        GlossaryLabel label = (GlossaryLabel) SchemaRegistry.getInstance().getElementType("GlossaryLabel").create();
        label.setName(name);
        // The label only enters the chooser's Selected list here; the project gets it when the
        // chooser's changes are applied.
        chooser.selectedList.getModel().add(new LabelItem(label, new ModelFinder(chooser.project.getRoot())));
        setResult(0);
        closeDialog();
    }

    protected void onReset() {
        super.onReset();
        closeDialog();
    }
}
