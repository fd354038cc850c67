package app.ui;

import java.awt.Component;

import javax.swing.JOptionPane;

/** A dialog with the buttons of a JOptionPane option type (2: OK and Cancel) around a content. */
public class ModalDialog {

    private final Component parent;
    private final int optionType;
    private CreateElementDialog content;

    private ModalDialog(Component parent, int optionType) {
        this.parent = parent;
        this.optionType = optionType;
    }

    /** A dialog over the parent; modal is the only kind JOptionPane shows. */
    public static ModalDialog create(Component parent, boolean modal, int optionType) {
        // modal is not kept: showConfirmDialog always blocks until it is answered.
        return new ModalDialog(parent, optionType);
    }

    public void setContent(CreateElementDialog content) {
        this.content = content;
    }

    /** Shows the dialog until it is answered, and tells the content the answer. */
    public void show() {
        int answer = JOptionPane.showConfirmDialog(parent, content, Localizer.getInstance().translate("Create Model Element"),
                optionType, JOptionPane.PLAIN_MESSAGE);
        // The content hears every answer, Cancel and close included. setContent must come before
        // show, or closed is called on null.
        content.closed(answer);
    }
}
