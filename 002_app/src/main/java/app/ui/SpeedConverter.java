package app.ui;

/**
 * Turns the simulation speed of the options into the speed scale a simulation's details store.
 */
public final class SpeedConverter {

    private SpeedConverter() {
    }

    /** The speed scale, as a number of the property-defaults table (a Long). */
    public static Object convert(int speed) {
        // No scaling takes place: speed 5 becomes Long 5.
        return Long.valueOf(speed);
    }

    /**
     * The position of a schema element in a business process: the index, among the process's
     * activity nodes, of the first one whose element (else the shape itself) has the schema
     * element's name (its "name" attribute); -1 when the process holds none of that name, or
     * there is no process or element.
     */
    public static int positionOf(ProcessInfo process, ModelElementWrapper element) {
        if (process == null || element == null) {
            return -1;
        }
        // Read from the schema element's "name" nick property; with no name there is no position.
        String name = element.getNickPropertyValue("name");
        if (name == null) {
            return -1;
        }
        ActivityNode[] nodes = process.getActivityNodes();
        for (int i = 0; i < nodes.length; i++) {
            ModelElement2 model = nodes[i].getModelElement();
            // A node's model element name is used before its own name; only a node without a model
            // element is matched by its shape name.
            if (name.equals(model != null ? model.getName() : nodes[i].getName())) {
                return i;
            }
        }
        return -1;
    }

    // ---- the speeds of simulated nodes (PostCopyProcessor copies them) ----

    /** The kinds of node (getTypeName) that have a speed setting: the ones that take time (as TYPE_NAMES_A). */
    public static final String[] FIRST_NAMES = {TaskShape.ELEMENT_TYPE, SubProcessShape.ELEMENT_TYPE};

    /** The kinds of node (getTypeName) that have a speed rate: the ones that start a process (as TYPE_NAMES_B). */
    public static final String[] SECOND_NAMES = {StartEvent.ELEMENT_TYPE};

    /**
     * Weak keys: an entry goes once its node is no longer reachable elsewhere. The synchronized
     * wrapper guards each single call, not a get followed by a put.
     */
    private static final java.util.Map<ActivityNode, SpeedSetting> SETTINGS =
            java.util.Collections.synchronizedMap(new java.util.WeakHashMap<ActivityNode, SpeedSetting>());

    private static final java.util.Map<ActivityNode, SpeedRate> RATES =
            java.util.Collections.synchronizedMap(new java.util.WeakHashMap<ActivityNode, SpeedRate>());

    /** The speed setting of the node; create: made where it has none yet; else null. */
    public static SpeedSetting getSetting(ActivityNode node, boolean create) {
        SpeedSetting setting = SETTINGS.get(node);
        if (setting == null && create) {
            setting = new SpeedSetting();
            SETTINGS.put(node, setting);
        }
        return setting;
    }

    public static void setSetting(ActivityNode node, SpeedSetting setting) {
        // A null setting removes the entry instead of storing null.
        if (setting == null) {
            SETTINGS.remove(node);
        }
        else {
            SETTINGS.put(node, setting);
        }
    }

    /** The speed rate of the node; create: made where it has none yet; else null. */
    public static SpeedRate getRate(ActivityNode node, boolean create) {
        SpeedRate rate = RATES.get(node);
        if (rate == null && create) {
            rate = new SpeedRate();
            RATES.put(node, rate);
        }
        return rate;
    }

    public static void setRate(ActivityNode node, SpeedRate rate) {
        // A null rate removes the entry instead of storing null.
        if (rate == null) {
            RATES.remove(node);
        }
        else {
            RATES.put(node, rate);
        }
    }

    // ---- where a shape's simulation details are (ElementCollector) ----

    /** The kinds of shape whose model element keeps the address of their simulation model. */
    public static final String[] TYPE_NAMES_A = {TaskShape.ELEMENT_TYPE, SubProcessShape.ELEMENT_TYPE};

    /** The kinds of shape that keep the address of their simulation model themselves. */
    public static final String[] TYPE_NAMES_B = {StartEvent.ELEMENT_TYPE};

    /** The key the address of a simulation model is kept under. */
    static final String SIMULATION_MODEL_KEY = "simulacianModelAddress";

    /**
     * The simulation model of a shape of TYPE_NAMES_A: the element at the address its model
     * element keeps; null where there is none (no simulation model is made, create or not).
     */
    public static ModelElement2 addressOfA(ActivityNode node, boolean create) {
        // create is not used here: nothing is made, and a missing address gives null.
        ModelElement2 element = node.getModelElement();
        return find(node, element == null ? null : element.getModelPropertyAsString(SIMULATION_MODEL_KEY));
    }

    /** The simulation model of a shape of TYPE_NAMES_B: the element at the address it keeps. */
    public static ModelElement2 addressOfB(ActivityNode node, boolean create) {
        return find(node, node.getProperty(SIMULATION_MODEL_KEY));
    }

    private static ModelElement2 find(ActivityNode node, String address) {
        Diagram2 diagram = node.getDiagram();
        Project2 project = diagram == null ? null : diagram.getProject();
        // A null address, or a node without a diagram or project, gives null without a search.
        return address == null || project == null ? null : project.getModelRepository().findItem(address);
    }
}
