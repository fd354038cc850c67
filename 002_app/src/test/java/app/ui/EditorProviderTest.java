package app.ui;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * EditorProvider gives one shared text editor for text properties, read-only while the property's
 * value is one of its listed values and editable otherwise; a property of no editor kind gets none.
 */
class EditorProviderTest {

    /** A text property (editor kind 2) with the listed values "Open" and "Closed". */
    private static ElementProperty textProperty(final String value) {
        return new ElementProperty() {
            public String getValue() {
                return value;
            }

            public int getEditorKind() {
                return 2;
            }

            public String[] getValues() {
                return new String[] {"Open", "Closed"};
            }
        };
    }

    @Test
    void textEditorIsReadOnlyOnAListedValue() {
        // The provider is built with neither collaborator; the text editor here needs only the
        // property.
        EditorProvider provider = new EditorProvider(null, null);
        TextPropertyEditor listed = (TextPropertyEditor) provider.getEditor(textProperty("Open"), null);
        assertFalse(listed.isEditable());
        TextPropertyEditor free = (TextPropertyEditor) provider.getEditor(textProperty("Pending"), null);
        // Every text property gets the same editor instance, so its editable state follows the
        // property it was last given.
        assertSame(listed, free);
        assertTrue(free.isEditable());
        // A property that gives no editor kind gets no editor at all.
        assertNull(provider.getEditor(new ElementProperty() {
            public String getValue() {
                return null;
            }
        }, null));
    }
}
