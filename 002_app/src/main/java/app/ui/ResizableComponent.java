package app.ui;

import java.awt.BorderLayout;

import javax.swing.JTextField;

/**
 * The name editor of EditorProvider: a text field in a panel that takes its preferred size after
 * every edit, so it grows or shrinks with its text (ResizeOnEditListener).
 */
public class ResizableComponent extends PropertyEditor {

    private final JTextField field = new JTextField();

    private EditorProvider provider;

    public ResizableComponent() {
        add(field, BorderLayout.CENTER);
        // Added once here; the provider constructor goes through this(), so the listener is never
        // added twice.
        field.getDocument().addDocumentListener(new ResizeOnEditListener(this));
    }

    public ResizableComponent(EditorProvider provider) {
        this();
        // provider stays null when the no-argument constructor is used.
        this.provider = provider;
    }

    public JTextField getTextField() {
        return field;
    }
}
