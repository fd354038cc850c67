package app.ui;

import oracle.jdeveloper.jot.JotClass;
import oracle.jdeveloper.jot.JotFile;

/** Adds a model field to its class's source: a private field of the attribute's type and name. */
public class FieldBuilder {

    public void addField(JotFile file, JotClass clazz, FieldElement field) {
        // Passes the field's type name before its name.
        clazz.addField(field.getTypeName(), field.getName());
    }
}
