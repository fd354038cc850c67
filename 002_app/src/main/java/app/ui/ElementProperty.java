package app.ui;

/**
 * A property of a model element that an import sets the elements it makes into
 * (UmlImporter.resolveModelElement), and that EditorProvider gives an editor for: its value, its
 * editor kind (-1 none, 0 name, 2 text, 3 dropdown, 4 combo, 5 integer, 6 decimal), the values
 * listed for it, whether it may be edited and the type of element it names.
 */
public interface ElementProperty {

    /** The value, as text: a refactoring's collection reads it as the id of a diagram (ElementCollector). */
    String getValue();

    default int getEditorKind() {
        // -1 means no editor, so by default a property gets none.
        return -1;
    }

    /** The values listed for the property; null where none are. */
    default String[] getValues() {
        return null;
    }

    default boolean isEditable() {
        // Editable by default, even though the default editor kind is none.
        return true;
    }

    /** The type of element the property names; null where it names none. */
    default ElementType2 getElementType() {
        return null;
    }
}
