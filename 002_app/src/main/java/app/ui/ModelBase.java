package app.ui;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The display options of a diagram kept as a model of their own: on/off and number options by
 * key, written to and read from a ModelNode (writeNode, readNode, readChildren). While it uses
 * the defaults, an option not set reads as its default (off, 0). A kind of diagram that shows
 * columns says so (supportsColumnDisplay) and gives its column options.
 */
public abstract class ModelBase {

    private Diagram2 diagram;

    private boolean useDefaults;

    private final Map<String, Object> options = new LinkedHashMap<String, Object>();

    /** The prefix of the key an option set by key is stored under in the node. */
    private static final String OPTION_PREFIX = "_option.";

    public boolean supportsColumnDisplay() {
        return false;
    }

    public Diagram2 getDiagram() {
        return diagram;
    }

    public void setDiagram(Diagram2 diagram) {
        this.diagram = diagram;
    }

    /** While true, options not set read as their defaults. */
    public boolean isUseDefaults() {
        return useDefaults;
    }

    public void setUseDefaults(boolean useDefaults) {
        this.useDefaults = useDefaults;
    }

    // ---- options by key ----

    public boolean hasProperty(String key) {
        return options.containsKey(key);
    }

    /** The on/off option of the key: a column option as the getters give it, another as set (off where not set). */
    public boolean getBooleanProperty(String key) {
        if (ColumnOptionsHelper.SHOW_COLUMN_TYPES.equals(key)) {
            return isShowColumnTypes();
        } else if (ColumnOptionsHelper.SHOW_COLUMN_USER_TYPE.equals(key)) {
            return isShowColumnUserType();
        } else if (ColumnOptionsHelper.SHOW_EXTRA_COLUMN_PROPERTIES.equals(key)) {
            return isShowExtraColumnProperties();
        } else if (ColumnOptionsHelper.POINT_FOREIGN_KEY_END_TO_COLUMN.equals(key)) {
            return isPointForeignKeyEndToColumn();
        } else if (ColumnOptionsHelper.ALIGN_COLUMN_PROPERTIES.equals(key)) {
            return isAlignColumnProperties();
        } else if (ColumnOptionsHelper.SHOW_FOREIGN_KEY_NAMES.equals(key)) {
            return isShowForeignKeyNames();
        }
        Object value = options.get(key);
        return value instanceof Boolean && ((Boolean) value).booleanValue();
    }

    public void setProperty(String key, boolean property) {
        options.put(key, Boolean.valueOf(property));
    }

    /** The number option; 0 where it is not set. */
    public int getIntProperty(String key) {
        Object value = options.get(key);
        return value instanceof Integer ? ((Integer) value).intValue() : 0;
    }

    public void setIntProperty(String key, int value) {
        options.put(key, Integer.valueOf(value));
    }

    // ---- the column options of a diagram that shows columns (off here) ----

    public boolean isShowColumnTypes() {
        return false;
    }

    public boolean isShowColumnUserType() {
        return false;
    }

    public int getColumnConstraintsDisplayOption() {
        return 0;
    }

    public boolean isPointForeignKeyEndToColumn() {
        return false;
    }

    public boolean isShowForeignKeyNames() {
        return false;
    }

    public boolean isAlignColumnProperties() {
        return false;
    }

    public boolean isShowExtraColumnProperties() {
        return false;
    }

    // ---- persistence ----

    /** A node of the options: whether they use the defaults, and each option set by key (under OPTION_PREFIX and its key). */
    protected ModelNode writeNode(PersistenceFormat format) throws java.io.IOException {
        ModelNode node = new ModelNode();
        node.setType(getClass().getSimpleName());
        putBoolean(node, "_useDefaults", useDefaults);
        for (Map.Entry<String, Object> option : options.entrySet()) {
            node.setProperty(OPTION_PREFIX + option.getKey(), String.valueOf(option.getValue()));
        }
        return node;
    }

    public void readNode(ModelNode node, ReadContext context) throws java.io.IOException, LoadException {
        setUseDefaults(getBoolean(node, "_useDefaults", useDefaults));
        for (String key : node.getPropertyNames()) {
            if (key.startsWith(OPTION_PREFIX)) {
                String value = String.valueOf(node.getPropertyValue(key));
                options.put(key.substring(OPTION_PREFIX.length()), "true".equals(value) || "false".equals(value)
                        ? (Object) Boolean.valueOf(value) : (Object) Integer.valueOf(getInt(node, key, 0)));
            }
        }
    }

    /** Reads what the options refer to (after every element is read); nothing here. */
    protected void readChildren(ModelNode node, ReadContext context) throws java.io.IOException, LoadException {
    }

    /** The options as properties (ShapeEnd), as the copy and the clipboard see them. */
    protected void collectProperties(Collection properties) {
    }

    protected static void putBoolean(ModelNode node, String key, boolean value) {
        node.setProperty(key, String.valueOf(value));
    }

    protected static void putInt(ModelNode node, String key, int value) {
        node.setProperty(key, String.valueOf(value));
    }

    protected static boolean getBoolean(ModelNode node, String key, boolean defaultValue) {
        Object value = node.getPropertyValue(key);
        return value == null ? defaultValue : Boolean.parseBoolean(value.toString());
    }

    protected static int getInt(ModelNode node, String key, int defaultValue) {
        Object value = node.getPropertyValue(key);
        try {
            return value == null ? defaultValue : Integer.parseInt(value.toString().trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /** Writes the ids of the elements, separated by commas, under the key. */
    protected static void putArray(ModelNode node, String key, DiagramElement[] elements, ModelBase owner) {
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < elements.length; i++) {
            ids.append(i == 0 ? "" : ",").append(elements[i].getId());
        }
        node.setProperty(key, ids.toString());
    }

    /**
     * The diagram elements whose ids are stored under the key, as the context resolves them (an id
     * of no element is left out); null where the key is not stored. type, where given, keeps only
     * elements of that model type; with required, an id of no element fails the read.
     */
    protected static DiagramElement[] readArray(ModelNode node, ReadContext context, ModelBase owner, String key, String type,
            boolean required) throws LoadException {
        Object value = node.getPropertyValue(key);
        if (value == null) {
            return null;
        }
        java.util.List<DiagramElement> elements = new java.util.ArrayList<DiagramElement>();
        for (String id : value.toString().split(",")) {
            if (id.length() == 0) {
                continue;
            }
            ModelElement2 element = context.resolveReference(id);
            if (element instanceof DiagramElement && (type == null || type.equals(element.getModelType()))) {
                elements.add((DiagramElement) element);
            } else if (required) {
                throw new LoadException("no diagram element " + id + " for " + key);
            }
        }
        return elements.toArray(new DiagramElement[elements.size()]);
    }
}
