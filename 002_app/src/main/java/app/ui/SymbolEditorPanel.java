package app.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.text.JTextComponent;

/**
 * The content of a model element's Documentation dialog (the shape menu's Documentation...): the
 * element's documentation in a text area, with buttons above it that insert the brackets of UML
 * notation (InsertSymbolAction: a pair is inserted with the caret between its two halves). OK
 * writes the text back as the element's documentation, one undo step.
 */
public class SymbolEditorPanel extends ActionDialog {

    private static final long serialVersionUID = 1L;

    static final String DOCUMENTATION_KEY = "documentation";

    /** The brackets the buttons insert: stereotype, constraint and guard. */
    static final String[] SYMBOLS = {"\u00ab\u00bb", "{}", "[]"};

    private final ModelElement2 element;
    final JTextComponent textComponent;

    public SymbolEditorPanel(ModelElement2 element) {
        this.element = element;
        String text = element.getModelPropertyAsString(DOCUMENTATION_KEY);
        // No documentation shows as empty text. perform compares against "" in the same way, so
        // just opening and closing the dialog records no change. The area is 8 rows by 40 columns.
        JTextArea area = new JTextArea(text == null ? "" : text, 8, 40);
        area.setLineWrap(true);
        area.setWrapStyleWord(true);
        textComponent = area;
        JPanel symbols = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 0));
        for (int i = 0; i < SYMBOLS.length; i++) {
            JButton button = new JButton(new InsertSymbolAction(this, SYMBOLS[i]));
            // The buttons are not focusable, so clicking one leaves focus and the caret in the
            // text area, where the symbol is inserted.
            button.setFocusable(false);
            symbols.add(button);
        }
        JPanel body = new JPanel(new BorderLayout(0, 4));
        body.add(symbols, BorderLayout.NORTH);
        body.add(new JScrollPane(area), BorderLayout.CENTER);
        setBody(body);
    }

    /** OK: the text becomes the element's documentation, one undo step where it changed. */
    protected boolean perform() {
        String text = textComponent.getText();
        String old = element.getModelPropertyAsString(DOCUMENTATION_KEY);
        // Unchanged text makes no undo step, and this includes null documentation left empty. The
        // method still returns true.
        if (!text.equals(old == null ? "" : old)) {
            CompoundEdit edit = new CompoundEdit();
            edit.setDescriptor(new MenuItemDescriptor(element, Localizer.getInstance().translate("Documentation"), 0));
            edit.begin(0);
            try {
                // The TextEdit must be recorded before the property is set, because its
                // constructor saves the value as it is now. Recorded afterwards, it would save the
                // new text and undo would restore nothing.
                ChangeRecorder.current().record(new TextEdit(element));
                element.setModelPropertyAsString(DOCUMENTATION_KEY, text);
            } finally {
                // end runs in finally so that a failing set does not leave the compound edit open.
                edit.end();
            }
        }
        return true;
    }

    /** Puts the documentation's plain text back, and forward again on redo. */
    private static final class TextEdit extends ChangeRecorder.SwapEdit {
        private static final long serialVersionUID = 1L;
        private final ModelElement2 owner;

        TextEdit(ModelElement2 owner) {
            this.owner = owner;
            // Captures the old text at construction, before the caller changes it.
            save();
        }

        protected Object current() {
            return owner.getModelPropertyAsString(DOCUMENTATION_KEY);
        }

        protected void restore(Object value) {
            // The value is null when the element had no documentation before.
            owner.setModelPropertyAsString(DOCUMENTATION_KEY, (String) value);
        }
    }
}
