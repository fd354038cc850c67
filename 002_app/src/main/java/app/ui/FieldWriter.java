package app.ui;

import java.io.IOException;

import oracle.jdeveloper.jot.JotClass;
import oracle.jdeveloper.jot.JotField;
import oracle.jdeveloper.jot.JotFile;

/**
 * Writes a changed attribute into its field: the field takes the attribute's name and type; with
 * save, the file is written at once.
 */
public class FieldWriter {

    public void writeField(JotFile file, JotClass clazz, JotField field, UmlAttribute attribute, boolean save) {
        field.setName(attribute.getName());
        field.setType(attribute.getTypeName());
        // Without save, the file is left unsaved; a failed save is logged, so the caller is not
        // told.
        if (save) {
            try {
                file.save();
            } catch (IOException e) {
                DebugLog.error(e);
            }
        }
    }
}
