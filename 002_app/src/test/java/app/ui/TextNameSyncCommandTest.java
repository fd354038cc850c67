package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

/**
 * TextNameSyncCommand applies the text typed for a part to its model element; the name follows
 * the text where it was the same (or one of them empty), else it stays.
 */
class TextNameSyncCommandTest {

    @Test
    void theNameFollowsTheTextOnlyWhereItWasTheSame() {
        ModelRepository2 repository = new Project2().getModelRepository();
        Diagram2 diagram = repository.createDiagram("ClassDiagram");
        NoteModel note = (NoteModel) repository.createElement("Note");
        note.setName("Check stock");
        note.setHtmlText("Check stock");
        ActivityNode shape = (ActivityNode) diagram.createNode("NOTE");
        shape.setModelElement(note);

        TextNameSyncCommand command = new TextNameSyncCommand(new EditPart(shape), true, false);
        // The spaces around the typed text are trimmed.
        command.setEditedValue("  Order goods ");
        command.execute(false);
        assertEquals("Order goods", note.getText(true));
        // The name followed because it matched the text before the edit.
        assertEquals("Order goods", note.getName());
        assertFalse(command.isEditing());

        // Name and text now differ, so the next edit leaves the name alone.
        note.setName("Purchase");
        command.setEditedValue("Pay");
        command.execute(false);
        assertEquals("Pay", note.getText(true));
        assertEquals("Purchase", note.getName());
    }
}
