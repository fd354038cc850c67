package app.ui;

/**
 * The options of the model's element kinds that new elements take their defaults from: the
 * activity options and the business process simulation options.
 */
public class ModelRegistry {

    /**
     * Made once when the class loads; instance and getInstance both return this object.
     */
    private static final ModelRegistry INSTANCE = new ModelRegistry();

    private final ActivityOptions activityOptions = new ActivityOptions();

    private final SimulationOptions simulationOptions = new SimulationOptions();

    private ModelRegistry() {
    }

    public static ModelRegistry instance() {
        return INSTANCE;
    }

    public static ModelRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * The model's meta element of the type name: a list holding a new element of that type (not
     * top-level in any project); empty for a type the schema does not know.
     */
    public MetaModelElement lookup(String typeName) {
        // A new list with a new element on every call; nothing is kept between calls.
        ElementCollection result = new ElementCollection();
        ElementType2 type = SchemaRegistry.getInstance().getElementType(typeName);
        if (type != null) {
            result.add(type.create());
        }
        return result;
    }

    public ActivityOptions getActivityOptions() {
        return activityOptions;
    }

    public SimulationOptions getSimulationOptions() {
        return simulationOptions;
    }

    /** Activity options: the font size of an activity's body. */
    public static class ActivityOptions {

        /**
         * 11 unless something in this class changes it.
         */
        private int bodyFontSize = 11;

        public int getBodyFontSize() {
            return bodyFontSize;
        }
    }

    /** Simulation options: the currency of costs and the speed a simulation runs at. */
    public static class SimulationOptions {

        private String currency = "";

        private int speed = 1;

        public String getCurrency() {
            return currency;
        }

        public int getSpeed() {
            return speed;
        }
    }

    /** The node of the code the resolver knows by the type name; null where there is none. */
    public ModelNode findNode(ModelResolver resolver, String typeName) {
        // A null resolver finds nothing instead of throwing.
        return resolver == null ? null : resolver.findNode(typeName);
    }

    /** The member of the entity node with the name; null where there is none. */
    public ModelLink findMember(ModelNode node, String name) {
        // Only an EntityBean has members: any other node, or a null name, finds nothing.
        if (node instanceof EntityBean && name != null) {
            ModelLink[] members = ((EntityBean) node).getMembers();
            for (int i = 0; i < members.length; i++) {
                // The first member with an equal name is returned; names are compared
                // case-sensitively.
                if (name.equals(members[i].getName())) {
                    return members[i];
                }
            }
        }
        return null;
    }
}
