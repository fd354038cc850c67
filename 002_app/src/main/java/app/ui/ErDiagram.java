package app.ui;

import java.io.IOException;

/**
 * An entity relationship diagram: its default schema is the schema of the tables on it that have
 * none of their own, as Generate SQL writes them; whether it shows its stored procedures and their
 * stereotypes (a new one takes these from the diagram defaults, DiagramDefaults). They are saved
 * and read back with the diagram.
 */
public class ErDiagram extends Diagram2 implements SchemaContainer {

    /** The diagram type, also the model type entity relationship diagrams are saved under. */
    public static final String TYPE = "ERDiagram";
    public static final String DEFAULT_SCHEMA_KEY = "defaultSchema";
    public static final String SHOW_STORED_PROCEDURES_KEY = "showStoredProcedures";
    public static final String SHOW_STORED_PROCEDURE_STEREOTYPES_KEY = "showStoredProcedureStereotypes";

    private String defaultSchema;
    private boolean showStoredProcedures;
    private boolean showStoredProcedureStereotypes;

    /** The repository creates saved diagrams through this constructor; the schema is read back. */
    public ErDiagram(ElementType2 type) {
        super(type);
    }

    public ErDiagram() {
        super(TYPE, TYPE);
        showStoredProcedures = Boolean.TRUE.equals(DiagramDefaults.getProperty(TYPE, "_showStoredProcedures"));
        showStoredProcedureStereotypes = Boolean.TRUE.equals(DiagramDefaults.getProperty(TYPE, "_showProcedureStereotypes"));
    }

    public String getDefaultSchema() {
        return defaultSchema;
    }

    public void setDefaultSchema(String value) {
        String oldValue = defaultSchema;
        if (oldValue == null ? value != null : !oldValue.equals(value)) {
            defaultSchema = value;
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

    // ---- properties by key ----

    @Override
    public boolean getModelPropertyAsBoolean(String key) {
        if (SHOW_STORED_PROCEDURES_KEY.equals(key)) {
            return showStoredProcedures;
        } else if (SHOW_STORED_PROCEDURE_STEREOTYPES_KEY.equals(key)) {
            return showStoredProcedureStereotypes;
        }
        return super.getModelPropertyAsBoolean(key);
    }

    @Override
    public boolean setModelPropertyAsBoolean(String key, boolean value) {
        if (SHOW_STORED_PROCEDURES_KEY.equals(key)) {
            setShowStoredProcedures(value);
            return true;
        } else if (SHOW_STORED_PROCEDURE_STEREOTYPES_KEY.equals(key)) {
            setShowStoredProcedureStereotypes(value);
            return true;
        }
        return super.setModelPropertyAsBoolean(key, value);
    }

    @Override
    public String getModelPropertyAsString(String key) {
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
        if (defaultSchema != null) {
            writeString(node, DEFAULT_SCHEMA_KEY, defaultSchema);
        }
        writeBoolean(node, SHOW_STORED_PROCEDURES_KEY, showStoredProcedures);
        writeBoolean(node, SHOW_STORED_PROCEDURE_STEREOTYPES_KEY, showStoredProcedureStereotypes);
        return node;
    }

    @Override
    protected void readContent(ModelNode node, ReadFormat format, FeedbackMonitor monitor)
            throws IOException, LoadException {
        super.readContent(node, format, monitor);
        defaultSchema = readString(node, DEFAULT_SCHEMA_KEY, null);
        showStoredProcedures = readBoolean(node, SHOW_STORED_PROCEDURES_KEY, true);
        showStoredProcedureStereotypes = readBoolean(node, SHOW_STORED_PROCEDURE_STEREOTYPES_KEY, true);
    }
}
