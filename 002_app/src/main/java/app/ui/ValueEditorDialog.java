package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class ValueEditorDialog extends BaseDialog {

    ValueEditorPane valueEditor;

    private String name;
    private String value;
    /*
    ########################################
    Constructors
    ########################################
    */
    public ValueEditorDialog(
            String name,
            String value,
            Project2 project) {

        super();
        this.name = name;
        this.value = value;

        // layout the editor
        setLayout(new BorderLayout());
        Localizer i18n = Localizer.getInstance();
        add("Center", createValuePanel(i18n, project));
        add("South", this.createButtonPanel(i18n));

        setDialogTitle(i18n.translate("Edit Value"));
        setDialogStyle(4);
        setDialogSize(450, 350);
        setModalDialog(true);

        // set values for modification
        doImportantStuff();

        SwingUtilities.invokeLater(new FocusEditorTask(this));
    }

    private void doImportantStuff() {
        valueEditor.getEditor().setValue(this.value);
    }

    /**
     * Returns the current value of the editor.
     */
    public String getEditedValue() {
        return valueEditor.getEditor().getValue();
    }

    /**
     * Returns the current text of the editor.
     */
    public String getEditedText() {
        return valueEditor.getEditor().getText();
    }
    /*
    ########################################
    Implementation
    ########################################
    */
    private Component createButtonPanel(Localizer i18n) {
        JPanel panelButtons = new JPanel();

        panelButtons.setLayout(new FlowLayout(FlowLayout.RIGHT));

        // OK button
        JButton btnOK = new JButton(i18n.translate("OK"));
        panelButtons.add(btnOK);
        setOkButton(btnOK);
        btnOK.setMnemonic('o');
        btnOK.addActionListener(new OkActionListener(this));

        // cancel button
        JButton btnCancel = new JButton(i18n.translate("Cancel"));
        panelButtons.add(btnCancel);
        setCancelButton(btnCancel);
        btnCancel.setMnemonic('c');
        btnCancel.addActionListener(new CancelActionListener(this));

        ButtonSizer dialogSizer = new ButtonSizer();
        dialogSizer.setButtons(new JComponent[]{
                btnOK, btnCancel});
        dialogSizer.setMinimumWidth(75);

        return panelButtons;
    }

    private Component createValuePanel(Localizer i18n, Project2 project) {
        JPanel root = new JPanel();
        root.setLayout(new BorderLayout());

        // add value component
        valueEditor = new ValueEditorPane(project, 1);
        root.add("Center", valueEditor);
        valueEditor.setRestricted(project.getKind() == '\u0001');

        // add value label
        JLabel lbl = new JLabel(new StringBuffer(i18n.translate("Default value")).append(": ").toString());
        lbl.setDisplayedMnemonic('d');
        root.add("North", lbl);

        valueEditor.setLabel(lbl);
        return root;
    }

}
