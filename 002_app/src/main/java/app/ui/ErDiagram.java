package app.ui;

import java.io.IOException;

/**
 * An entity relationship diagram: its default schema is the schema of the tables on it that have
 * none of their own, as Generate SQL writes them; whether it shows its stored procedures and their
 * stereotypes (a new one takes these from the diagram defaults, DiagramDefaults); and how it shows
 * its tables' columns (ColumnDisplaySettings: types, aligned properties, extra properties, foreign
 * key ends at the columns). They are saved and read back with the diagram.
 */
public class ErDiagram extends Diagram2 implements SchemaContainer, ModelSettings {

    /** The diagram type, also the model type entity relationship diagrams are saved under. */
    public static final String TYPE = "ERDiagram";
    /**
     * Each key names both the saved value and the change event. A renamed key loses that value in
     * diagrams saved under the old one.
     */
    public static final String DEFAULT_SCHEMA_KEY = "defaultSchema";
    public static final String SHOW_STORED_PROCEDURES_KEY = "showStoredProcedures";
    public static final String SHOW_STORED_PROCEDURE_STEREOTYPES_KEY = "showStoredProcedureStereotypes";
    /** The column display options, by the keys their changes are recorded under (ColumnDisplaySettingsAdapter). */
    public static final String SHOW_COLUMN_TYPES_KEY = "_showColumnTypes";
    public static final String ALIGN_COLUMN_PROPERTIES_KEY = "_alignColumnProperties";
    public static final String SHOW_EXTRA_COLUMN_PROPERTIES_KEY = "_showExtraColumnProperties";
    public static final String POINT_FOREIGN_KEY_END_TO_COLUMN_KEY = "_pointForeignKeyEndToColumn";

    private String defaultSchema;
    /** The data model the diagram stands for (ModelSettings): conceptual, logical or physical. */
    private int modelKind = PHYSICAL;
    /**
     * The saved key and event name differ from the field name, and readContent and writeContent
     * both depend on this string.
     */
    public static final String MODEL_KIND_KEY = "dataModel";
    private boolean showStoredProcedures;
    private boolean showStoredProcedureStereotypes;
    /**
     * New diagrams show column types and start with the other column options off.
     */
    private boolean showColumnTypes = true;
    private boolean alignColumnProperties;
    private boolean showExtraColumnProperties;
    private boolean pointForeignKeyEndToColumn;

    /** The repository creates saved diagrams through this constructor; the schema is read back. */
    public ErDiagram(ElementType2 type) {
        super(type);
    }

    public ErDiagram() {
        super(TYPE, TYPE);
        // Only Boolean.TRUE turns an option on, so a missing default leaves it off. The default
        // keys differ from the keys the diagram is saved under.
        showStoredProcedures = Boolean.TRUE.equals(DiagramDefaults.getProperty(TYPE, "_showStoredProcedures"));
        showStoredProcedureStereotypes = Boolean.TRUE.equals(DiagramDefaults.getProperty(TYPE, "_showProcedureStereotypes"));
    }

    public String getDefaultSchema() {
        return defaultSchema;
    }

    public void setDefaultSchema(String value) {
        String oldValue = defaultSchema;
        // Compares with null allowed on either side. Setting an equal value neither marks the
        // diagram modified nor fires an event.
        if (oldValue == null ? value != null : !oldValue.equals(value)) {
            defaultSchema = value;
            // The diagram is marked modified before listeners hear of the change.
            modified();
            r_firePropertyChange(DEFAULT_SCHEMA_KEY, oldValue, value);
        }
    }

    public boolean isShowStoredProcedures() {
        return showStoredProcedures;
    }

    public void setShowStoredProcedures(boolean value) {
        if (showStoredProcedures != value) {
            showStoredProcedures = value;
            modified();
            // The old value is the negation of the new one, because this line runs only on a real
            // change.
            r_firePropertyChange(SHOW_STORED_PROCEDURES_KEY, Boolean.valueOf(!value), Boolean.valueOf(value));
        }
    }

    public boolean isShowStoredProcedureStereotypes() {
        return showStoredProcedureStereotypes;
    }

    public void setShowStoredProcedureStereotypes(boolean value) {
        if (showStoredProcedureStereotypes != value) {
            showStoredProcedureStereotypes = value;
            modified();
            r_firePropertyChange(SHOW_STORED_PROCEDURE_STEREOTYPES_KEY, Boolean.valueOf(!value), Boolean.valueOf(value));
        }
    }

    public boolean isShowColumnTypes() {
        return showColumnTypes;
    }

    public void setShowColumnTypes(boolean value) {
        if (showColumnTypes != value) {
            showColumnTypes = value;
            columnDisplayChanged(SHOW_COLUMN_TYPES_KEY, value);
        }
    }

    public boolean isAlignColumnProperties() {
        return alignColumnProperties;
    }

    public void setAlignColumnProperties(boolean value) {
        if (alignColumnProperties != value) {
            alignColumnProperties = value;
            columnDisplayChanged(ALIGN_COLUMN_PROPERTIES_KEY, value);
        }
    }

    public boolean isShowExtraColumnProperties() {
        return showExtraColumnProperties;
    }

    public void setShowExtraColumnProperties(boolean value) {
        if (showExtraColumnProperties != value) {
            showExtraColumnProperties = value;
            columnDisplayChanged(SHOW_EXTRA_COLUMN_PROPERTIES_KEY, value);
        }
    }

    public boolean isPointForeignKeyEndToColumn() {
        return pointForeignKeyEndToColumn;
    }

    public void setPointForeignKeyEndToColumn(boolean value) {
        if (pointForeignKeyEndToColumn != value) {
            pointForeignKeyEndToColumn = value;
            columnDisplayChanged(POINT_FOREIGN_KEY_END_TO_COLUMN_KEY, value);
        }
    }

    /**
     * Shared by the four column options. The caller has already stored the new value, so !value is
     * the old one.
     */
    private void columnDisplayChanged(String key, boolean value) {
        modified();
        r_firePropertyChange(key, Boolean.valueOf(!value), Boolean.valueOf(value));
    }

    public int getModelKind() {
        return modelKind;
    }

    /**
     * Takes any int as given. Only a change marks the diagram modified and fires an event carrying
     * the old and new kinds.
     */
    public void setModelKind(int kind) {
        if (modelKind != kind) {
            int oldValue = modelKind;
            modelKind = kind;
            modified();
            r_firePropertyChange(MODEL_KIND_KEY, Integer.valueOf(oldValue), Integer.valueOf(kind));
        }
    }

    /** The key of the toggle option (ErToggleOptionAction), saved with the diagram. */
    public static final String TOGGLE_OPTION_KEY = "toggleOption";

    private boolean toggleOption;

    public boolean isToggleOption() {
        return toggleOption;
    }

    public void setToggleOption(boolean value) {
        if (toggleOption != value) {
            toggleOption = value;
            modified();
            r_firePropertyChange(TOGGLE_OPTION_KEY, Boolean.valueOf(!value), Boolean.valueOf(value));
        }
    }

    // ---- properties by key ----

    @Override
    public boolean getModelPropertyAsBoolean(String key) {
        // Must answer every key that setModelPropertyAsBoolean handles, because
        // ErDiagramOptionController reads the value back through this method when it resets a
        // check box.
        if (SHOW_STORED_PROCEDURES_KEY.equals(key)) {
            return showStoredProcedures;
        } else if (SHOW_STORED_PROCEDURE_STEREOTYPES_KEY.equals(key)) {
            return showStoredProcedureStereotypes;
        } else if (SHOW_COLUMN_TYPES_KEY.equals(key)) {
            return showColumnTypes;
        } else if (ALIGN_COLUMN_PROPERTIES_KEY.equals(key)) {
            return alignColumnProperties;
        } else if (SHOW_EXTRA_COLUMN_PROPERTIES_KEY.equals(key)) {
            return showExtraColumnProperties;
        } else if (POINT_FOREIGN_KEY_END_TO_COLUMN_KEY.equals(key)) {
            return pointForeignKeyEndToColumn;
        } else if (TOGGLE_OPTION_KEY.equals(key)) {
            return toggleOption;
        }
        // Keys not handled here go to the superclass.
        return super.getModelPropertyAsBoolean(key);
    }

    @Override
    public boolean setModelPropertyAsBoolean(String key, boolean value) {
        // True means this class handled the key. The setters fire only on a change, so repeating
        // the same value does nothing.
        if (SHOW_STORED_PROCEDURES_KEY.equals(key)) {
            setShowStoredProcedures(value);
            return true;
        } else if (SHOW_STORED_PROCEDURE_STEREOTYPES_KEY.equals(key)) {
            setShowStoredProcedureStereotypes(value);
            return true;
        } else if (SHOW_COLUMN_TYPES_KEY.equals(key)) {
            setShowColumnTypes(value);
            return true;
        } else if (ALIGN_COLUMN_PROPERTIES_KEY.equals(key)) {
            setAlignColumnProperties(value);
            return true;
        } else if (SHOW_EXTRA_COLUMN_PROPERTIES_KEY.equals(key)) {
            setShowExtraColumnProperties(value);
            return true;
        } else if (POINT_FOREIGN_KEY_END_TO_COLUMN_KEY.equals(key)) {
            setPointForeignKeyEndToColumn(value);
            return true;
        } else if (TOGGLE_OPTION_KEY.equals(key)) {
            setToggleOption(value);
            return true;
        }
        return super.setModelPropertyAsBoolean(key, value);
    }

    @Override
    public String getModelPropertyAsString(String key) {
        // Only the default schema is handled as a string here, and every other key goes to the
        // superclass.
        return DEFAULT_SCHEMA_KEY.equals(key) ? defaultSchema : super.getModelPropertyAsString(key);
    }

    @Override
    public boolean setModelPropertyAsString(String key, String value) {
        if (DEFAULT_SCHEMA_KEY.equals(key)) {
            setDefaultSchema(value);
            return true;
        }
        return super.setModelPropertyAsString(key, value);
    }

    // ---- persistence ----

    @Override
    protected ModelNode writeContent(PersistenceFormat format) throws IOException {
        ModelNode node = super.writeContent(format);
        // A null schema is left out of the file, and reading gives null back where the key is
        // absent.
        if (defaultSchema != null) {
            writeString(node, DEFAULT_SCHEMA_KEY, defaultSchema);
        }
        // The booleans are always written, so their read defaults apply only to files written
        // without them.
        writeBoolean(node, SHOW_STORED_PROCEDURES_KEY, showStoredProcedures);
        writeBoolean(node, SHOW_STORED_PROCEDURE_STEREOTYPES_KEY, showStoredProcedureStereotypes);
        writeBoolean(node, SHOW_COLUMN_TYPES_KEY, showColumnTypes);
        writeBoolean(node, ALIGN_COLUMN_PROPERTIES_KEY, alignColumnProperties);
        writeBoolean(node, SHOW_EXTRA_COLUMN_PROPERTIES_KEY, showExtraColumnProperties);
        writeBoolean(node, POINT_FOREIGN_KEY_END_TO_COLUMN_KEY, pointForeignKeyEndToColumn);
        writeBoolean(node, TOGGLE_OPTION_KEY, toggleOption);
        writeInt(node, MODEL_KIND_KEY, modelKind);
        return node;
    }

    @Override
    protected void readContent(ModelNode node, ReadFormat format, FeedbackMonitor monitor)
            throws IOException, LoadException {
        // The superclass reads its content first, then this class reads its own options.
        super.readContent(node, format, monitor);
        defaultSchema = readString(node, DEFAULT_SCHEMA_KEY, null);
        // A file without these keys shows stored procedures and their stereotypes, whatever the
        // diagram defaults say.
        showStoredProcedures = readBoolean(node, SHOW_STORED_PROCEDURES_KEY, true);
        showStoredProcedureStereotypes = readBoolean(node, SHOW_STORED_PROCEDURE_STEREOTYPES_KEY, true);
        showColumnTypes = readBoolean(node, SHOW_COLUMN_TYPES_KEY, true);
        alignColumnProperties = readBoolean(node, ALIGN_COLUMN_PROPERTIES_KEY, false);
        showExtraColumnProperties = readBoolean(node, SHOW_EXTRA_COLUMN_PROPERTIES_KEY, false);
        pointForeignKeyEndToColumn = readBoolean(node, POINT_FOREIGN_KEY_END_TO_COLUMN_KEY, false);
        toggleOption = readBoolean(node, TOGGLE_OPTION_KEY, false);
        // A missing kind reads as PHYSICAL, the same kind a new diagram starts with.
        modelKind = readInt(node, MODEL_KIND_KEY, PHYSICAL);
    }
}
