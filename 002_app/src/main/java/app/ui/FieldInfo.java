package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The kind of one field of a stored end (ConnectorEnd.getFields): its flag, 'U' for a field whose
 * value is kept unique (IdGeneratorBase.isSelectable).
 */
public class FieldInfo {

    /**
     * Key of the field in Table; a later field of the same name replaces an earlier one.
     */
    private final String name;
    private final char flag;

    public FieldInfo(String name, char flag) {
        this.name = name;
        this.flag = flag;
    }

    public String getName() {
        return name;
    }

    public char getFlag() {
        return flag;
    }

    /** The fields of a stored end by name. */
    public static class Table {
        /**
         * A linked map keeps the fields in the order they were first added.
         */
        private final Map<String, FieldInfo> fields = new LinkedHashMap<String, FieldInfo>();

        public void add(FieldInfo field) {
            // A name already present keeps its place in the order but takes the new field.
            fields.put(field.getName(), field);
        }

        /** The field with the name; null where the end has none. */
        public FieldInfo getField(String name) {
            return fields.get(name);
        }
    }
}
