package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.io.File;

import javax.swing.JTextField;

/**
 * The focus listener of Export XPDL's file path field: when the field loses the focus, a path
 * typed there is made absolute, with ".xpdl" added to a name without an extension
 * (ExportXpdlDialog.toXpdlPath).
 */
class KitFocusAdapter2 extends FocusAdapter {

    private final ExportXpdlDialog owner;

    KitFocusAdapter2(ExportXpdlDialog owner) {
        this.owner = owner;
    }

    public void focusLost(FocusEvent e) {
        JTextField field = (JTextField) ExportXpdlDialog.getPathCombo(owner).getEditor().getEditorComponent();
        String text = field.getText().trim();
        // A blank field is left as it is.
        if (text.length() > 0) {
            String path = owner.toXpdlPath(new File(text));
            // Set only when the path changed, since setText replaces the text and fires document
            // events each time.
            if (!path.equals(field.getText())) {
                field.setText(path);
            }
        }
    }
}
