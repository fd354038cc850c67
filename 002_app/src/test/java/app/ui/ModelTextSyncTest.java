package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Font;

import org.junit.jupiter.api.Test;

/**
 * ModelTextSync writes the text of a note, a label and a class's shape in the shape's font as
 * HTML, as one undo step; syncing again changes nothing, and undo puts the old text back.
 */
class ModelTextSyncTest {

    private final ModelRepository2 repository = new Project2().getModelRepository();

    @Test
    void noteTextTakesTheShapesFontAndUndoPutsItBack() {
        NoteModel note = (NoteModel) repository.createElement("Note");
        note.setHtmlText("Check <stock>");
        NoteShape shape = new NoteShape();
        shape.setModelElement(note);
        shape.setFont(new Font("Serif", Font.BOLD | Font.ITALIC, 14));
        shape.setForeground(Color.RED);

        ModelTextSync.syncText(shape);
        String html = note.getText(true);
        // Bold and italic both appear in the style, red becomes #ff0000, and the text's < and >
        // are escaped.
        assertEquals("<html><body><span style=\"font-family:Serif;font-size:14pt;font-weight:bold;font-style:italic;color:#ff0000;\">"
                + "Check &lt;stock&gt;</span></body></html>", html);
        // The plain text comes back unescaped.
        assertEquals("Check <stock>", note.getText(false));

        // A second sync with the same font must record nothing, otherwise one undo would not get
        // back to the original text.
        int changes = ChangeRecorder.current().getChangeCount();
        ModelTextSync.syncText(shape);
        assertEquals(html, note.getText(true));
        assertEquals(changes, ChangeRecorder.current().getChangeCount(), "nothing to record the second time");

        // One undo restores the text as it was before any sync, not wrapped in HTML.
        ChangeRecorder.current().undo();
        assertEquals("Check <stock>", note.getText(true));
    }

    @Test
    void labelAndClassTextsAreFormatted() {
        LabelElement label = new LabelElement();
        label.setText("Name:\nAddress");
        label.setFont(new Font("Dialog", Font.PLAIN, 10));
        ModelTextSync.syncText(label);
        assertFalse(label.isPlainText());
        assertEquals("Name:\nAddress", label.getPlainText());
        // Line breaks become <br> in the HTML while the plain text keeps its newline.
        assertTrue(label.getText().contains("Name:<br>Address"));
        ChangeRecorder.current().undo();
        assertEquals("Name:\nAddress", label.getText());

        ModelElement2 order = repository.createElement("Class");
        assertTrue(order instanceof ClassElement);
        order.setModelPropertyAsString("documentation", "An order");
        NOTEModel shape = new NOTEModel("Class");
        shape.setModelElement(order);
        shape.setFont(new Font("Dialog", Font.PLAIN, 11));
        // A plain font with no foreground set gives no weight, style or color entries.
        ModelTextSync.syncText(shape, false);
        assertEquals("<html><body><span style=\"font-family:Dialog;font-size:11pt;\">An order</span></body></html>",
                order.getModelPropertyAsString("documentation"));
    }
}
