package app.ui;

import java.io.IOException;

/**
 * An entity relationship diagram: its default schema is the schema of the tables on it that have
 * none of their own, as Generate SQL writes them. It is saved and read back with the diagram.
 */
public class ErDiagram extends Diagram2 implements SchemaContainer {

    /** The diagram type, also the model type entity relationship diagrams are saved under. */
    public static final String TYPE = "ERDiagram";
    public static final String DEFAULT_SCHEMA_KEY = "defaultSchema";

    private String defaultSchema;

    /** The repository creates saved diagrams through this constructor; the schema is read back. */
    public ErDiagram(ElementType2 type) {
        super(type);
    }

    public ErDiagram() {
        super(TYPE, TYPE);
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

    // ---- properties by key ----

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
        return node;
    }

    @Override
    protected void readContent(ModelNode node, ReadFormat format, FeedbackMonitor monitor)
            throws IOException, LoadException {
        super.readContent(node, format, monitor);
        defaultSchema = readString(node, DEFAULT_SCHEMA_KEY, null);
    }
}
